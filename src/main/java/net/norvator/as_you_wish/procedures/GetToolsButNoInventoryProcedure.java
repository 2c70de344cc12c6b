/*
 * Grants a wish that drops three item stacks while adding the mod's NO_INVENTORY effect for 800
 * ticks at amplifier 0. After the shared particle, sound and m_6915_ feedback, each item is
 * spawned as its own ItemEntity at x, y, z, and each gets the same value 10 passed to m_32010_.
 * The effect reaches only living entities whose level has m_5776_ false. The drops need a
 * ServerLevel.
 */
package net.norvator.as_you_wish.procedures;

import net.norvator.as_you_wish.init.AsYouWishModMobEffects;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.registries.ForgeRegistries;

public class GetToolsButNoInventoryProcedure {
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
		// At the standard 20 ticks per second, 800 ticks is 40 seconds.
		if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
			_entity.m_7292_(new MobEffectInstance(AsYouWishModMobEffects.NO_INVENTORY.get(), 800, 0));
		// The three spawn blocks share no state, so reordering them changes only the order in
		// which the items appear.
		if (world instanceof ServerLevel _serverLevel) {
			ItemEntity entityToSpawn = new ItemEntity(_serverLevel, x, y, z, new ItemStack(Items.f_42388_));
			entityToSpawn.m_32010_(10);
			_serverLevel.m_7967_(entityToSpawn);
		}
		if (world instanceof ServerLevel _serverLevel) {
			ItemEntity entityToSpawn = new ItemEntity(_serverLevel, x, y, z, new ItemStack(Items.f_42391_));
			entityToSpawn.m_32010_(10);
			_serverLevel.m_7967_(entityToSpawn);
		}
		if (world instanceof ServerLevel _serverLevel) {
			ItemEntity entityToSpawn = new ItemEntity(_serverLevel, x, y, z, new ItemStack(Items.f_42390_));
			entityToSpawn.m_32010_(10);
			_serverLevel.m_7967_(entityToSpawn);
		}
	}
}
