/*
 * Plays the shared particle, sound and player step, then runs four drop loops two blocks above the
 * given point: three block kinds, each in a loop bounded by 1 and 4, and one item kind in a loop
 * bounded by 4 and 8.
 */
package net.norvator.as_you_wish.procedures;

import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Blocks;
import net.minecraftforge.registries.ForgeRegistries;

public class GetPumpkinProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		if (world instanceof ServerLevel _level)
			_level.m_8767_(ParticleTypes.f_123808_, x, y, z, 16, 0, 0, 0, 0.5);
		if (world instanceof Level _level) {
			if (_level.m_5776_())
				_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.player.levelup")), SoundSource.PLAYERS, 1, 1, false);
		}
		if (entity instanceof Player _player)
			_player.m_6915_();
		// Each loop condition calls m_216271_ again before every pass with a fresh random source,
		// so a loop's length follows a run of draws rather than a single count fixed up front.
		for (int index0 = 0; index0 < Mth.m_216271_(RandomSource.m_216327_(), 1, 4); index0++) {
			if (world instanceof ServerLevel _level) {
				// ItemStack accepts a block because a block is item-like, so the drop is that
				// block's item form.
				ItemEntity entityToSpawn = new ItemEntity(_level, x, y + 2, z, new ItemStack(Blocks.f_50133_));
				entityToSpawn.m_32010_(10);
				_level.m_7967_(entityToSpawn);
			}
		}
		for (int index1 = 0; index1 < Mth.m_216271_(RandomSource.m_216327_(), 1, 4); index1++) {
			if (world instanceof ServerLevel _level) {
				ItemEntity entityToSpawn = new ItemEntity(_level, x, y + 2, z, new ItemStack(Blocks.f_50143_));
				entityToSpawn.m_32010_(10);
				_level.m_7967_(entityToSpawn);
			}
		}
		for (int index2 = 0; index2 < Mth.m_216271_(RandomSource.m_216327_(), 1, 4); index2++) {
			if (world instanceof ServerLevel _level) {
				ItemEntity entityToSpawn = new ItemEntity(_level, x, y + 2, z, new ItemStack(Blocks.f_50144_));
				entityToSpawn.m_32010_(10);
				_level.m_7967_(entityToSpawn);
			}
		}
		// This loop's bounds are higher than the three block loops, and it spawns at the same y +
		// 2 point as them.
		for (int index3 = 0; index3 < Mth.m_216271_(RandomSource.m_216327_(), 4, 8); index3++) {
			if (world instanceof ServerLevel _level) {
				ItemEntity entityToSpawn = new ItemEntity(_level, x, y + 2, z, new ItemStack(Items.f_42687_));
				entityToSpawn.m_32010_(10);
				_level.m_7967_(entityToSpawn);
			}
		}
	}
}
