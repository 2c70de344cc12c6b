/*
 * Does the same as the run-front skill, setting m_20256_ from m_20154_ and playing the same two
 * bursts and throw sound, with one addition. A LivingEntity also gets a 20-long f_19609_ effect
 * first.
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
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.registries.ForgeRegistries;

public class GreenGenieSkillTeleportProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		// The effect is added only where m_9236_().m_5776_() is false; the motion, particles and
		// sound below run for any entity.
		if (entity instanceof LivingEntity livingEntity && !livingEntity.m_9236_().m_5776_())
			livingEntity.m_7292_(new MobEffectInstance(MobEffects.f_19609_, 20, 0));
		// Only m_20154_'s components go into the Vec3, so the result does not depend on m_20184_.
		entity.m_20256_(new Vec3(entity.m_20154_().f_82479_, entity.m_20154_().f_82480_, entity.m_20154_().f_82481_));
		// Particles need a ServerLevel, while the sound below works with any Level.
		if (world instanceof ServerLevel _level)
			_level.m_8767_(ParticleTypes.f_123744_, x, y, z, 48, 0, 0, 0, 0.35);
		if (world instanceof ServerLevel _level)
			_level.m_8767_(ParticleTypes.f_123746_, x, y, z, 64, 0, 0, 0, 0.35);
		if (world instanceof Level level) {
			if (level.m_5776_()) {
				level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.experience_bottle.throw")),
						SoundSource.HOSTILE, 1, 1, false);
			} else {
				level.m_6263_(null, x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.experience_bottle.throw")),
						SoundSource.HOSTILE, 1, 1);
			}
		}
	}
}
