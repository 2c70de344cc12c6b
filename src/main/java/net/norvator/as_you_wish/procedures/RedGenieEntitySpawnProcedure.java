package net.norvator.as_you_wish.procedures;

import net.norvator.as_you_wish.entity.RedGenieEntity;
import net.minecraft.world.entity.Entity;

public class RedGenieEntitySpawnProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		// Entities other than RedGenieEntity are ignored. GreenGenieSpawnProcedure uses the same
		// animation key.
		if (entity instanceof RedGenieEntity _genie) {
			_genie.setAnimation("animation.genie.spawn");
		}
	}
}
