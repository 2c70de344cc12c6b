/*
 * Menu tied to GREEN_GENIE_CHATTING_BASE, a type that neither list in OpenGenieChattingProcedure
 * holds. Reading the position and all behaviour come from GenieChatMenu.
 */
package net.norvator.as_you_wish.world.inventory;

import java.util.HashMap;

import net.norvator.as_you_wish.init.AsYouWishModMenus;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.entity.player.Inventory;

public class GreenGenieChattingBaseMenu extends GenieChatMenu {
	/**
	 * Static: a single map shared by every instance.
	 */
	public final static HashMap<String, Object> guistate = new HashMap<>();

	public GreenGenieChattingBaseMenu(int id, Inventory inv, FriendlyByteBuf extraData) {
		super(AsYouWishModMenus.GREEN_GENIE_CHATTING_BASE.get(), id, inv, extraData);
	}
}
