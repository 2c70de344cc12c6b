package net.norvator.as_you_wish.procedures;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;

public class RerollRedGenieProcedure {
	/**
	 * Returns true when f_36078_ is 8 or more; a non-player counts as 0. A null entity returns false.
	 */
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		return (entity instanceof Player _plr ? _plr.f_36078_ : 0) >= 8;
	}
}
