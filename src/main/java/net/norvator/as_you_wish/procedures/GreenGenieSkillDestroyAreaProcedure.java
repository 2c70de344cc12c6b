/*
 * Performs a delayed area skill. At the cast point it emits two 64-particle bursts and plays the
 * beacon power_select sound. It then sets the caster's motion, adds a 40-tick effect to living
 * casters, and queues an explosion at the same point. The sound goes through m_7785_ when m_5776_
 * is true and otherwise through m_6263_ with a null first argument.
 */
package net.norvator.as_you_wish.procedures;

import net.norvator.as_you_wish.AsYouWishMod;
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

public class GreenGenieSkillDestroyAreaProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		if (world instanceof ServerLevel _level)
			_level.m_8767_(ParticleTypes.f_123746_, x, y, z, 64, 1, 1, 1, 0.15);
		if (world instanceof ServerLevel _level)
			_level.m_8767_(ParticleTypes.f_123745_, x, y, z, 64, 1, 1, 1, 0.15);
		if (world instanceof Level _level && _level.m_5776_()) {
			_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.beacon.power_select")), SoundSource.NEUTRAL, 1, 1, false);
		} else if (world instanceof Level _level) {
			_level.m_6263_(null, x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.beacon.power_select")), SoundSource.NEUTRAL, 1, 1);
		}
		// Each axis of the new motion is the matching component of m_20154_ plus 0.6. For example,
		// (0, 0, 1) becomes (0.6, 0.6, 1.6).
		entity.m_20256_(new Vec3((entity.m_20154_().f_82479_ + 0.6), (entity.m_20154_().f_82480_ + 0.6), (entity.m_20154_().f_82481_ + 0.6)));
		if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
			_entity.m_7292_(new MobEffectInstance(MobEffects.f_19619_, 40, 0));
		// Explode at the cast position after 40 ticks
		AsYouWishMod.queueServerWork(40, () -> {
			// x, y and z are captured when the work is queued, so the blast stays at the cast
			// point even if the entity moves. The check runs when the work executes, and a Level
			// with m_5776_ true gets no explosion. The explosion uses size 2 and a null source.
			if (world instanceof Level _level && !_level.m_5776_())
				_level.m_254849_(null, x, y, z, 2, Level.ExplosionInteraction.MOB);
		});
	}
}
