/*
 * Builds a GenieChatMenu of the type registered as RARE_GENIE_CHATTING_9, passing the window id,
 * inventory and extra data through; guistate is one static map shared by all instances.
 */
package net.norvator.as_you_wish.world.inventory;

import java.util.HashMap;

import net.norvator.as_you_wish.init.AsYouWishModMenus;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.entity.player.Inventory;

public class RareGenieChatting9Menu extends GenieChatMenu {
	public final static HashMap<String, Object> guistate = new HashMap<>();

	public RareGenieChatting9Menu(int id, Inventory inv, FriendlyByteBuf extraData) {
		super(AsYouWishModMenus.RARE_GENIE_CHATTING_9.get(), id, inv, extraData);
	}
}
