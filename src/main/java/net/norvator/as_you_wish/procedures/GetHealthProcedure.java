/*
 * Applies two timed effects to a living entity, then plays the shared particle, sound and player
 * step; a non-living entity gets only the latter.
 */
package net.norvator.as_you_wish.procedures;

import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.registries.ForgeRegistries;

public class GetHealthProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		// Each effect is applied only when m_5776_ on the entity's own level returns false; 60
		// ticks is 3 seconds at 20 ticks per second, and amplifier 3 means level 4.
		if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
			_entity.m_7292_(new MobEffectInstance(MobEffects.f_19605_, 60, 3));
		if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
			_entity.m_7292_(new MobEffectInstance(MobEffects.f_19618_, 60, 0));
		if (world instanceof ServerLevel _level)
			_level.m_8767_(ParticleTypes.f_123808_, x, y, z, 16, 0, 0, 0, 0.5);
		if (world instanceof Level _level) {
			if (_level.m_5776_())
				_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.player.levelup")), SoundSource.PLAYERS, 1, 1, false);
		}
		if (entity instanceof Player _player)
			_player.m_6915_();
	}
}
