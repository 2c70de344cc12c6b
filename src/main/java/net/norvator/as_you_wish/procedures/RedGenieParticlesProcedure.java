/*
 * Runs per call for a red genie. Once DATA_hasWished is set, each call lowers DATA_timeToDespawn
 * by 1. When it reaches 0 or below, the entity is removed and three large particle bursts are
 * sent. Every call also emits a small random particle puff.
 */
package net.norvator.as_you_wish.procedures;

import net.norvator.as_you_wish.entity.RedGenieEntity;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;

public class RedGenieParticlesProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		double typespawn = 0;
		if (entity instanceof RedGenieEntity _datEntS && _datEntS.m_20088_().m_135370_(RedGenieEntity.DATA_hasWished)) {
			if (entity instanceof RedGenieEntity _datEntSetI)
				_datEntSetI.m_20088_().m_135381_(RedGenieEntity.DATA_timeToDespawn, ((entity instanceof RedGenieEntity _datEntI ? _datEntI.m_20088_().m_135370_(RedGenieEntity.DATA_timeToDespawn) : 0) - 1));
			if ((entity instanceof RedGenieEntity _datEntI ? _datEntI.m_20088_().m_135370_(RedGenieEntity.DATA_timeToDespawn) : 0) <= 0) {
				// Removal happens only where m_5776_ is false, while the bursts need a
				// ServerLevel.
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
		// Each type has an even chance: below 0.5 gives f_123746_, otherwise f_123745_, two
		// particles each at y + 0.75.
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
