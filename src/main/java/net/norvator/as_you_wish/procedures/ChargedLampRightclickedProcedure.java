package net.norvator.as_you_wish.procedures;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.LevelAccessor;

/**
 * A lamp with charge summons its genie and is left empty. A lamp never loaded counts as charged, as
 * LampTooltipsProcedure treats it. Without charge nothing happens.
 */
public class ChargedLampRightclickedProcedure {
	public static void execute(LevelAccessor world, Entity entity, ItemStack itemstack, EntityType<?> genie) {
		if (entity == null)
			return;
		if (itemstack.m_41784_().m_128459_("charge") == 1 || !itemstack.m_41784_().m_128471_("loaded")) {
			SummonGenieProcedure.execute(world, entity, genie);
			itemstack.m_41784_().m_128379_("loaded", true);
			itemstack.m_41784_().m_128347_("usedFirstTime", 1);
			itemstack.m_41784_().m_128347_("charge", 0);
		}
	}
}
