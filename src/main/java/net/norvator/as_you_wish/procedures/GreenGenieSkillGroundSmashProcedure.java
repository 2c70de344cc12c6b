/*
 * Runs a delayed area attack around the point x, y, z. A LivingEntity caster first gets a 35-long
 * f_19619_ effect, applied only where m_5776_ is false. Then a task queued with queueServerWork
 * hits every other entity near the point, or only plays a block sound while the caster's m_21254_
 * holds. The task ends with particle bursts and break sounds. The lambda captures world, x, y, z
 * and the caster, so the task uses them as they are when it runs.
 */
package net.norvator.as_you_wish.procedures;

import java.util.Comparator;
import java.util.List;

import net.norvator.as_you_wish.AsYouWishMod;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.registries.ForgeRegistries;

public class GreenGenieSkillGroundSmashProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		// The effect length of 35 is the same 35 passed as the delay to queueServerWork below.
		if (entity instanceof LivingEntity livingEntity && !livingEntity.m_9236_().m_5776_())
			livingEntity.m_7292_(new MobEffectInstance(MobEffects.f_19619_, 35, 0));
		// pre calculate the search point
		Vec3 searchCenter = new Vec3(x, y, z);
		// radius of the smash
		double searchRadius = 3;

		AsYouWishMod.queueServerWork(35, () -> {
			// search for entities in the radius
			List<Entity> nearbyEntities = world.m_6443_(Entity.class, new AABB(searchCenter, searchCenter).m_82400_(searchRadius), e -> true).stream()
					.sorted(Comparator.comparingDouble(candidate -> candidate.m_20238_(searchCenter))).toList();
			// Targets come from the box of searchCenter grown by searchRadius 3, taken in
			// ascending m_20238_ against searchCenter, so nearer entities are handled first.
			for (Entity targetEntity : nearbyEntities) {
				// The caster may lie inside its own box, so it is skipped.
				if (targetEntity != entity) {
					// while the caster blocks, targets only get the block sound
					if (entity instanceof LivingEntity livingEntity && livingEntity.m_21254_()) {
						// m_21254_ is read when the task runs, not at cast time, and this sound
						// plays once for each target found.
						if (world instanceof Level level) {
							if (level.m_5776_()) {
								level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("item.shield.block")),
										SoundSource.HOSTILE, 1, 1, false);
							} else {
								level.m_6263_(null, x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("item.shield.block")),
										SoundSource.HOSTILE, 1, 1);
							}
						}
					} else {
						// Deals 8 with a DamageSource typed from the world's registry and caused
						// by the caster.
						targetEntity
								.m_6469_(new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(DamageTypes.f_268679_), entity), 8);
						// The result is the caster's m_20184_ plus its m_20154_ scaled by 1 in x
						// and z and 0.125 in y, with 1.25 added to y; for example, m_20184_ of
						// zero and m_20154_ of (0, 0, 1) give (0, 1.25, 1).
						targetEntity.m_20256_(new Vec3(entity.m_20184_().m_7096_() + entity.m_20154_().f_82479_ * 1, entity.m_20184_().m_7098_() + 1.25 + entity.m_20154_().f_82480_ * 0.125, entity.m_20184_().m_7094_() + entity.m_20154_().f_82481_ * 1));
					}
				}
			}
			if (world instanceof ServerLevel _level)
				_level.m_8767_(ParticleTypes.f_123744_, x, y, z, 80, 1, 0, 1, 0.35);
			if (world instanceof ServerLevel _level)
				_level.m_8767_(ParticleTypes.f_123746_, x, y, z, 80, 1, 0, 1, 0.35);
			if (world instanceof ServerLevel _level)
				_level.m_8767_(ParticleTypes.f_123799_, x, y, z, 80, 1, 0, 1, 0.35);
			// These sounds sit outside the loop, so they play even when every target was blocked
			// or none was found.
			if (world instanceof Level level) {
				if (level.m_5776_()) {
					level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("item.shield.break")),
							SoundSource.HOSTILE, 1, 1, false);
				} else {
					level.m_6263_(null, x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("item.shield.break")),
							SoundSource.HOSTILE, 1, 1);
				}
			}
			if (world instanceof Level level) {
				if (level.m_5776_()) {
					level.m_7785_(x, y, z,
							ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.zombie.break_wooden_door")),
							SoundSource.HOSTILE, 1, 1, false);
				} else {
					level.m_6263_(null, x, y, z,
							ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.zombie.break_wooden_door")),
							SoundSource.HOSTILE, 1, 1);
				}
			}
		});
	}
}
