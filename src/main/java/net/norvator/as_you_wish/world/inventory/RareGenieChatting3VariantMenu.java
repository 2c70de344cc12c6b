/*
 * Builds a GenieChatMenu of the type registered as RARE_GENIE_CHATTING_3_VARIANT, passing the
 * window id, inventory and extra data through; guistate is one static map shared by all instances.
 */
package net.norvator.as_you_wish.world.inventory;

import java.util.HashMap;

import net.norvator.as_you_wish.init.AsYouWishModMenus;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.entity.player.Inventory;

public class RareGenieChatting3VariantMenu extends GenieChatMenu {
	public final static HashMap<String, Object> guistate = new HashMap<>();

	public RareGenieChatting3VariantMenu(int id, Inventory inv, FriendlyByteBuf extraData) {
		super(AsYouWishModMenus.RARE_GENIE_CHATTING_3_VARIANT.get(), id, inv, extraData);
	}
}
