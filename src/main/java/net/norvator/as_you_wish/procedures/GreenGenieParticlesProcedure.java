/*
 * Runs repeatedly on a GreenGenieEntity to show ambient particles and, once a wish has been made,
 * to count down to its removal. While DATA_hasWished is true, DATA_despawnTime in the entity's
 * data drops by 1 per call. At zero or below, the entity gets m_146870_ and three bursts of 90
 * particles. The ambient particle step runs on every call, including the one that removes the
 * entity.
 */
package net.norvator.as_you_wish.procedures;

import net.norvator.as_you_wish.entity.GreenGenieEntity;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;

public class GreenGenieParticlesProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		double typespawn = 0;
		// Any entity that is not a GreenGenieEntity reads false here and skips the countdown.
		if (entity instanceof GreenGenieEntity _datEntL0 ? _datEntL0.m_20088_().m_135370_(GreenGenieEntity.DATA_hasWished) : false) {
			// Count down to despawn once a wish has been granted
			if (entity instanceof GreenGenieEntity _datEntSetI)
				_datEntSetI.m_20088_().m_135381_(GreenGenieEntity.DATA_despawnTime,
						(entity instanceof GreenGenieEntity _datEntI ? _datEntI.m_20088_().m_135370_(GreenGenieEntity.DATA_despawnTime) : 0) - 1);
			// Because the test is <= rather than ==, a time that is already at or below zero, for
			// example 0 decremented to -1, still triggers removal.
			if ((entity instanceof GreenGenieEntity _datEntI ? _datEntI.m_20088_().m_135370_(GreenGenieEntity.DATA_despawnTime) : 0) <= 0) {
				// m_146870_ depends on m_5776_ being false on the entity's level, while the bursts
				// depend only on the ServerLevel check.
				if (!entity.m_9236_().m_5776_())
					entity.m_146870_();
				if (world instanceof ServerLevel _level)
					_level.m_8767_(ParticleTypes.f_123746_, x, y, z, 90, 1, 1, 1, 0);
				if (world instanceof ServerLevel _level)
					_level.m_8767_(ParticleTypes.f_235898_, x, y, z, 90, 1, 1, 1, 0);
				if (world instanceof ServerLevel _level)
					_level.m_8767_(ParticleTypes.f_123765_, x, y, z, 90, 1, 1, 1, 0);
			}
		}
		typespawn = Math.random();
		if (typespawn < 0.5) {
			if (world instanceof ServerLevel _level)
				_level.m_8767_(ParticleTypes.f_123746_, x, y + 0.75, z, 2, 0.35, 0.05, 0.35, 0);
		} else if (typespawn >= 0.5) {
			if (world instanceof ServerLevel _level)
				_level.m_8767_(ParticleTypes.f_123745_, x, y + 0.75, z, 2, 0.35, 0.05, 0.35, 0);
		}
	}
}
