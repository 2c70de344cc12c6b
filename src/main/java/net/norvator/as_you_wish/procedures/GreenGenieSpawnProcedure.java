/*
 * Passes "animation.genie.spawn" to setAnimation when the entity is a GreenGenieEntity; null and
 * other entities are ignored.
 */
package net.norvator.as_you_wish.procedures;

import net.norvator.as_you_wish.entity.GreenGenieEntity;
import net.minecraft.world.entity.Entity;

public class GreenGenieSpawnProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		if (entity instanceof GreenGenieEntity _genie) {
			_genie.setAnimation("animation.genie.spawn");
		}
	}
}
