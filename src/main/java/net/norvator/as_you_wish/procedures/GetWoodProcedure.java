/*
 * Grants a wood wish by dropping three kinds of block items, each kind from its own loop. Every
 * item is a separate ItemEntity spawned at y + 2, two blocks above the given point. The feedback
 * steps match the other wish procedures and run first. The loops still run without a ServerLevel,
 * but in that case they spawn nothing.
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
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Blocks;
import net.minecraftforge.registries.ForgeRegistries;

public class GetWoodProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		if (world instanceof ServerLevel _level)
			_level.m_8767_(ParticleTypes.f_123808_, x, y, z, 16, 0, 0, 0, 0.5);
		if (world instanceof Level _level && _level.m_5776_()) {
			_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.player.levelup")), SoundSource.PLAYERS, 1, 1, false);
		}
		if (entity instanceof Player _player)
			_player.m_6915_();
		// The loop bound is re-rolled on every iteration
		for (int index0 = 0; index0 < Mth.m_216271_(RandomSource.m_216327_(), 8, 16); index0++) {
			if (world instanceof ServerLevel _serverLevel) {
				// ItemStack built from a block defaults to a count of one, so each loop pass drops
				// a single item.
				ItemEntity entityToSpawn = new ItemEntity(_serverLevel, x, y + 2, z, new ItemStack(Blocks.f_49999_));
				entityToSpawn.m_32010_(10);
				_serverLevel.m_7967_(entityToSpawn);
			}
		}
		// Each pass draws a new bound from 8 to 16, so the loop stops at the first index that
		// reaches its fresh bound. The total is therefore at least 8 and at most 16, but not
		// uniform. For example, after 8 drops the loop ends only if the next roll is 8, a 1 in 9
		// chance, and 10 drops is the most common total.
		for (int index1 = 0; index1 < Mth.m_216271_(RandomSource.m_216327_(), 8, 16); index1++) {
			if (world instanceof ServerLevel _serverLevel) {
				ItemEntity entityToSpawn = new ItemEntity(_serverLevel, x, y + 2, z, new ItemStack(Blocks.f_50001_));
				entityToSpawn.m_32010_(10);
				_serverLevel.m_7967_(entityToSpawn);
			}
		}
		for (int index2 = 0; index2 < Mth.m_216271_(RandomSource.m_216327_(), 8, 16); index2++) {
			if (world instanceof ServerLevel _serverLevel) {
				ItemEntity entityToSpawn = new ItemEntity(_serverLevel, x, y + 2, z, new ItemStack(Blocks.f_271170_));
				entityToSpawn.m_32010_(10);
				_serverLevel.m_7967_(entityToSpawn);
			}
		}
	}
}
