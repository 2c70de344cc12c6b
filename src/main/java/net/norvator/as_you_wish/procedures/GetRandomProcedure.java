/*
 * Picks one wish procedure at random and passes the same world, position and entity to it, so the
 * chosen procedure decides every effect. A single rolled integer selects exactly one branch of an
 * if-else chain. Every outcome from 1 to 36 has a branch, and two of the outcomes call the same
 * ores procedure. Nothing is kept between calls.
 */
package net.norvator.as_you_wish.procedures;

import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;

public class GetRandomProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		// A null entity ends the call before the roll, so no wish procedure runs.
		if (entity == null)
			return;
		// The roll is held in a double, but whole numbers this small convert exactly, so each ==
		// test below still matches the rolled integer.
		double rng = 0;
		// Roll 1..36 and grant the matching wish
		rng = Mth.m_216271_(RandomSource.m_216327_(), 1, 36);
		// Branch order carries no weight because each value maps to one procedure. With 36 equal
		// outcomes, each wish that owns a single value has a 1 in 36 chance.
		if (rng == 1) {
			GetFriendProcedure.execute(world, x, y, z, entity);
		} else if (rng == 36) {
			GetPumpkinProcedure.execute(world, x, y, z, entity);
		} else if (rng == 35) {
			GetGhostsProcedure.execute(world, x, y, z, entity);
		} else if (rng == 34) {
			GetBunnyProcedure.execute(world, x, y, z, entity);
		} else if (rng == 33) {
			GetWoodProcedure.execute(world, x, y, z, entity);
		} else if (rng == 32) {
			GetTNTProcedure.execute(world, x, y, z, entity);
		} else if (rng == 31) {
			GetHasteProcedure.execute(world, x, y, z, entity);
		} else if (rng == 30) {
			GetGuardProcedure.execute(world, x, y, z, entity);
		} else if (rng == 29) {
			GetKnowledgeProcedure.execute(world, x, y, z, entity);
		} else if (rng == 28) {
			GetFinsProcedure.execute(world, x, y, z, entity);
		} else if (rng == 27) {
			GetHunterProcedure.execute(world, x, y, z, entity);
		} else if (rng == 26) {
			GetHungerProcedure.execute(world, x, y, z, entity);
		} else if (rng == 25) {
			GetFeastProcedure.execute(world, x, y, z, entity);
		} else if (rng == 24) {
			GetNightVisionProcedure.execute(world, x, y, z, entity);
		} else if (rng == 23) {
			GetFirewalkProcedure.execute(world, x, y, z, entity);
		} else if (rng == 22) {
			GetStormProcedure.execute(world, x, y, z, entity);
		} else if (rng == 21) {
			GetExcaliburProcedure.execute(world, x, y, z, entity);
		} else if (rng == 20) {
			GetMaxSpeedProcedure.execute(world, x, y, z, entity);
		} else if (rng == 19) {
			GetInstantWishProcedure.execute(world, x, y, z, entity);
		} else if (rng == 18) {
			GetRaidProcedure.execute(world, x, y, z, entity);
		} else if (rng == 17) {
			GetFlyProcedure.execute(world, x, y, z, entity);
		} else if (rng == 16) {
			GetHelpProcedure.execute(world, x, y, z, entity);
		} else if (rng == 15) {
			GetHealthProcedure.execute(world, x, y, z, entity);
		} else if (rng == 14) {
			GetFishProcedure.execute(world, x, y, z, entity);
		} else if (rng == 13) {
			GetTotemProcedure.execute(world, x, y, z, entity);
		} else if (rng == 12) {
			GetCakeProcedure.execute(world, x, y, z, entity);
		} else if (rng == 11) {
			GetImmortalityProcedure.execute(world, x, y, z, entity);
		} else if (rng == 10) {
			GetReachProcedure.execute(world, x, y, z, entity);
		} else if (rng == 9) {
			GetVillageProcedure.execute(world, x, y, z, entity);
		} else if (rng == 8) {
			GetGemsProcedure.execute(world, x, y, z, entity);
		} else if (rng == 2) {
			GetGunpowderProcedure.execute(world, x, y, z, entity);
		} else if (rng == 3) {
			// Values 3 and 5 both call GetRandomOresProcedure. That gives it 2 of 36 outcomes,
			// about 5.6%, twice the odds of any other wish.
			GetRandomOresProcedure.execute(world, x, y, z, entity);
		} else if (rng == 4) {
			GetFloralWalkProcedure.execute(world, x, y, z, entity);
		} else if (rng == 5) {
			// Same target as the value 3 branch, so the ores wish is counted twice in the odds.
			GetRandomOresProcedure.execute(world, x, y, z, entity);
		} else if (rng == 6) {
			GetMidasTouchProcedure.execute(world, x, y, z, entity);
		} else if (rng == 7) {
			GetVillagerProcedure.execute(world, x, y, z, entity);
		}
	}
}
