/*
 * Draws a number with bounds 1 and 9 and hands the same world, position and entity to one of nine
 * other procedures chosen by it.
 */
package net.norvator.as_you_wish.procedures;

import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;

public class GetRandomPlusProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		// rng holds an int result in a double; the comparisons below still match exactly since
		// whole numbers convert without loss.
		double rng = 0;
		rng = Mth.m_216271_(RandomSource.m_216327_(), 1, 9);
		// Branches are checked in no numeric order, but each value from 1 to 9 maps to one
		// procedure and any other value runs none.
		if (rng == 1) {
			GetMidasTouchProcedure.execute(world, x, y, z, entity);
		} else if (rng == 9) {
			GetSkullProcedure.execute(world, x, y, z, entity);
		} else if (rng == 8) {
			GetEscapeProcedure.execute(world, x, y, z, entity);
		} else if (rng == 7) {
			GetMutateProcedure.execute(world, x, y, z, entity);
		} else if (rng == 2) {
			GetExcaliburProcedure.execute(world, x, y, z, entity);
		} else if (rng == 3) {
			GetFloralWalkProcedure.execute(world, x, y, z, entity);
		} else if (rng == 4) {
			GetHealthProcedure.execute(world, x, y, z, entity);
		} else if (rng == 5) {
			GetImmortalityProcedure.execute(world, x, y, z, entity);
		} else if (rng == 6) {
			GetTotemProcedure.execute(world, x, y, z, entity);
		}
	}
}
