package net.norvator.as_you_wish.procedures;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.LevelAccessor;

/**
 * With 8 levels or more, takes 8 levels and opens another random genie chat at the same position; without them,
 * nothing happens. On the client the levels are taken too (as the server's update would) and no chat opens.
 */
public class RerollRedGenieWishesProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		if (RerollRedGenieProcedure.execute(entity)) {
			if (entity instanceof Player _player)
				_player.m_6749_(-8);
			OpenGenieChattingProcedure.execute(world, x, y, z, entity);
		}
	}
}
