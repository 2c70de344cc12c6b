/*
 * Drives the boss's repeated behaviour across calls. Each call emits one of two particle types
 * with equal odds, pushes the entity down after it has stayed off the ground for a while, and
 * advances a skill timer that triggers BossChooseSkillProcedure. Both counters are kept as doubles
 * in the entity's persistent data under "GoDown" and "SkillTime". They survive between calls, so
 * the method must run repeatedly for either counter to advance.
 */
package net.norvator.as_you_wish.procedures;

import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.Vec3;

public class GreenGenieBossSkillSummonProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		double typespawn = 0;
		typespawn = Math.random();
		if (typespawn < 0.5) {
			if (world instanceof ServerLevel _level)
				_level.m_8767_(ParticleTypes.f_123746_, x, y + 0.75, z, 2, 0.35, 0.05, 0.35, 0);
		} else if (typespawn >= 0.5) {
			if (world instanceof ServerLevel _level)
				_level.m_8767_(ParticleTypes.f_123745_, x, y + 0.75, z, 2, 0.35, 0.05, 0.35, 0);
		}
		// When m_20096_ is true, GoDown resets to 0. Otherwise it counts up; at 10 the motion is
		// set to (0, -1, 0), and at 20 the counter wraps to 0. The push therefore repeats once
		// every 20 consecutive calls with m_20096_ false.
		if (entity.m_20096_()) {
			entity.getPersistentData().m_128347_("GoDown", 0);
		} else if (!entity.m_20096_()) {
			entity.getPersistentData().m_128347_("GoDown", (entity.getPersistentData().m_128459_("GoDown") + 1));
			if (entity.getPersistentData().m_128459_("GoDown") == 10) {
				entity.m_20256_(new Vec3(0, -1, 0));
			} else if (entity.getPersistentData().m_128459_("GoDown") == 20) {
				entity.getPersistentData().m_128347_("GoDown", 0);
			}
		}
		// SkillTime advances only while the entity is a Mob whose m_5448_ is non-null; otherwise
		// the timer holds its value.
		if ((((entity instanceof Mob _entity) ? _entity.m_5448_() : null)) != null) {
			entity.getPersistentData().m_128347_("SkillTime", (entity.getPersistentData().m_128459_("SkillTime") + 1));
		}
		// SkillTime rises by exactly 1, so the == checks are always hit. While the condition
		// holds, a skill is chosen on the 50th counted call after each reset, and the timer resets
		// at 120, giving one skill per 120 counted calls.
		if (entity.getPersistentData().m_128459_("SkillTime") == 50) {
			BossChooseSkillProcedure.execute(world, x, y, z, entity);
		} else if (entity.getPersistentData().m_128459_("SkillTime") == 120) {
			entity.getPersistentData().m_128347_("SkillTime", 0);
		}
	}
}
