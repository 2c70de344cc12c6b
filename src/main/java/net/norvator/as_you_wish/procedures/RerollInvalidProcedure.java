/*
 * Returns true when the entity is not a Player or its f_36078_ is below 5, and false for null.
 */
package net.norvator.as_you_wish.procedures;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;

public class RerollInvalidProcedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		if (!((entity instanceof Player _plr ? _plr.f_36078_ : 0) >= 5)) {
			return true;
		}
		return false;
	}
}
