/*
 * Drops one stack of the INSTANT_WISH item two blocks above the given point, then plays the shared
 * particle, sound and player step.
 */
package net.norvator.as_you_wish.procedures;

import net.norvator.as_you_wish.init.AsYouWishModItems;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.registries.ForgeRegistries;

public class GetInstantWishProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		if (world instanceof ServerLevel _level) {
			// The item spawns at y + 2 while the particles and sound use y itself, so the drop
			// appears above the burst.
			ItemEntity entityToSpawn = new ItemEntity(_level, x, y + 2, z, new ItemStack(AsYouWishModItems.INSTANT_WISH.get()));
			entityToSpawn.m_32010_(10);
			_level.m_7967_(entityToSpawn);
		}
		if (world instanceof ServerLevel _level)
			_level.m_8767_(ParticleTypes.f_123808_, x, y, z, 16, 0, 0, 0, 0.5);
		if (world instanceof Level _level) {
			if (_level.m_5776_())
				_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.player.levelup")), SoundSource.PLAYERS, 1, 1, false);
		}
		// Coming after the drop, this step runs m_6915_ on the player once the item already
		// exists.
		if (entity instanceof Player _player)
			_player.m_6915_();
	}
}
