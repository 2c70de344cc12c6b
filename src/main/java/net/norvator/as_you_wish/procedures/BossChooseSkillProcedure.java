package net.norvator.as_you_wish.procedures;

import net.norvator.as_you_wish.entity.GreenGenieLightningEntity;
import net.norvator.as_you_wish.init.AsYouWishModEntities;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;

/**
 * The boss uses one of its five skills, drawn at random: destroy area, ground smash, run front,
 * teleport, or a green genie lightning shot at its target.
 */
public class BossChooseSkillProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		double skill = 0;
		skill = Mth.m_216271_(RandomSource.m_216327_(), 1, 5);
		if (skill == 1) {
			GreenGenieSkillDestroyAreaProcedure.execute(world, x, y, z, entity);
		} else if (skill == 2) {
			GreenGenieSkillGroundSmashProcedure.execute(world, x, y, z, entity);
		} else if (skill == 3) {
			GreenGenieSkillRunFrontProcedure.execute(world, x, y, z, entity);
		} else if (skill == 4) {
			GreenGenieSkillTeleportProcedure.execute(world, x, y, z, entity);
		} else {
			// The shot leaves from 1 block above the boss's feet toward the same height on the
			// target, at 1 block a tick.
			LivingEntity target = entity instanceof Mob _mob ? _mob.m_5448_() : null;
			if (target != null && world instanceof Level projectileLevel && !projectileLevel.m_5776_()) {
				GreenGenieLightningEntity _entityToSpawn = new GreenGenieLightningEntity(AsYouWishModEntities.GREEN_GENIE_LIGHTNING.get(), projectileLevel);
				_entityToSpawn.m_5602_(entity);
				_entityToSpawn.m_6034_(x, (y + 1), z);
				_entityToSpawn.m_6686_((target.m_20185_() - x), (target.m_20186_() - y), (target.m_20189_() - z), 1, 0);
				projectileLevel.m_7967_(_entityToSpawn);
			}
		}
	}
}
