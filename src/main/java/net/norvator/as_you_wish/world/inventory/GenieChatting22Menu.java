/*
 * Menu tied to GENIE_CHATTING_22, one type of OpenGenieChattingProcedure's common draw.
 * GenieChatMenu reads the position and supplies all behaviour.
 */
package net.norvator.as_you_wish.world.inventory;

import java.util.HashMap;

import net.norvator.as_you_wish.init.AsYouWishModMenus;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.entity.player.Inventory;

public class GenieChatting22Menu extends GenieChatMenu {
	/**
	 * Static, so all instances share this one map.
	 */
	public final static HashMap<String, Object> guistate = new HashMap<>();

	public GenieChatting22Menu(int id, Inventory inv, FriendlyByteBuf extraData) {
		super(AsYouWishModMenus.GENIE_CHATTING_22.get(), id, inv, extraData);
	}
}
