/*
 * Adds a charge line to lamp tooltips. The Forge handler and the public two-argument execute both
 * feed the private execute, which can also write "loaded", "charge" and "debug" into the stack's
 * tag. MAGIC_LAMP and COPPER_LAMP show 0 or 1 from "charge", and FAST_LAMP always shows infinity.
 */
package net.norvator.as_you_wish.procedures;

import java.util.List;

import javax.annotation.Nullable;

import net.norvator.as_you_wish.init.AsYouWishModItems;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.event.entity.player.ItemTooltipEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class LampTooltipsProcedure {
	@OnlyIn(Dist.CLIENT)
	@SubscribeEvent
	public static void onItemTooltip(ItemTooltipEvent event) {
		// Runs only on the client and for every item's tooltip; the item checks inside execute
		// filter the stacks.
		execute(event, event.getItemStack(), event.getToolTip());
	}

	public static void execute(ItemStack itemstack, List<Component> tooltip) {
		// The event is not needed for the result, so callers without one pass null.
		execute(null, itemstack, tooltip);
	}

	private static void execute(@Nullable Event event, ItemStack itemstack, List<Component> tooltip) {
		if (tooltip == null)
			return;
		if (itemstack.m_41720_() == AsYouWishModItems.MAGIC_LAMP.get() || itemstack.m_41720_() == AsYouWishModItems.COPPER_LAMP.get()) {
			// The first tooltip built for a stack without "loaded" sets it and starts "charge" at
			// 1.
			if (!itemstack.m_41784_().m_128471_("loaded")) {
				itemstack.m_41784_().m_128379_("loaded", true);
				itemstack.m_41784_().m_128347_("charge", 1);
			} else if (!itemstack.m_41784_().m_128471_("loaded")) {
				itemstack.m_41784_().m_128379_("loaded", true);
				itemstack.m_41784_().m_128347_("charge", 1);
			}
			// When "usedFirstTime" is 1, "charge" is reset to 0 a single time; "debug" then blocks
			// any later reset.
			if (itemstack.m_41784_().m_128459_("usedFirstTime") == 1 && !itemstack.m_41784_().m_128471_("debug")) {
				itemstack.m_41784_().m_128379_("debug", true);
				itemstack.m_41784_().m_128347_("charge", 0);
			}
			// Only exactly 0 or 1 add a line; a "charge" of, say, 0.5 adds nothing.
			if (itemstack.m_41784_().m_128459_("charge") == 0) {
				tooltip.add(Component.m_237113_("\u00A77Charge: \u00A7c0\u00A7b/1"));
			} else if (itemstack.m_41784_().m_128459_("charge") == 1) {
				tooltip.add(Component.m_237113_("\u00A77Charge: \u00A7b1/1"));
			}
		} else if (itemstack.m_41720_() == AsYouWishModItems.FAST_LAMP.get()) {
			tooltip.add(Component.m_237113_("\u00A77Charge: \u00A7b\u221E/1"));
		}
	}
}
