/*
 * Menu tied to GENIE_CHATTING_25, a type in OpenGenieChattingProcedure's common draw. Reading the
 * position and all behaviour come from GenieChatMenu.
 */
package net.norvator.as_you_wish.world.inventory;

import java.util.HashMap;

import net.norvator.as_you_wish.init.AsYouWishModMenus;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.entity.player.Inventory;

public class GenieChatting25Menu extends GenieChatMenu {
	/**
	 * Static: a single map shared by every instance.
	 */
	public final static HashMap<String, Object> guistate = new HashMap<>();

	public GenieChatting25Menu(int id, Inventory inv, FriendlyByteBuf extraData) {
		super(AsYouWishModMenus.GENIE_CHATTING_25.get(), id, inv, extraData);
	}
}
