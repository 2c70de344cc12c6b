package net.norvator.as_you_wish.procedures;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.level.LevelAccessor;

/**
 * Summons the given genie 2 blocks ahead of the entity, along its look. Only the server summons.
 */
public class SummonGenieProcedure {
	public static void execute(LevelAccessor world, Entity entity, EntityType<?> genie) {
		if (entity == null)
			return;
		if (world instanceof ServerLevel _level)
			genie.m_262496_(_level, BlockPos.m_274561_(entity.m_20185_() + entity.m_20154_().f_82479_ * 2, entity.m_20186_() + entity.m_20154_().f_82480_ * 2,
					entity.m_20189_() + entity.m_20154_().f_82481_ * 2), MobSpawnType.MOB_SUMMONED);
	}
}
