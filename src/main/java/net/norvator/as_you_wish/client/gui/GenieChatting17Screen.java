/*
 * Builds a screen over GenieChatting17Menu with a reroll button and four wish buttons, drawn over
 * two textures. The constructor takes the coordinates and player from the menu. m_7856_ creates
 * the buttons, stores each in the menu's static guistate map and adds it to the screen. Each click
 * sends a GenieChatting17ButtonMessage with the index 0–4 and the coordinates to the server, then
 * runs handleButtonAction locally with the same arguments. During m_88315_, RerollProcedure and
 * RerollInvalidProcedure each decide whether their tooltip appears over the reroll button.
 */
package net.norvator.as_you_wish.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;

import java.util.HashMap;

import net.norvator.as_you_wish.AsYouWishMod;
import net.norvator.as_you_wish.network.GenieChatting17ButtonMessage;
import net.norvator.as_you_wish.procedures.RerollInvalidProcedure;
import net.norvator.as_you_wish.procedures.RerollProcedure;
import net.norvator.as_you_wish.world.inventory.GenieChatting17Menu;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.ImageButton;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class GenieChatting17Screen extends AbstractContainerScreen<GenieChatting17Menu> {
	/**
	 * Static map shared with GenieChatting17Menu and with all instances of this screen; reopening
	 * the screen replaces the stored buttons under the same keys.
	 */
	private final static HashMap<String, Object> guistate = GenieChatting17Menu.guistate;
	private final Level world;
	/**
	 * Taken from the menu and passed unchanged into every button message.
	 */
	private final int x, y, z;
	private final Player entity;
	ImageButton imagebutton_reroll_wishes;
	ImageButton imagebutton_gui_cake;
	ImageButton imagebutton_gui_reach;
	ImageButton imagebutton_gui_wish_bottle;
	ImageButton imagebutton_gui_fish;

	public GenieChatting17Screen(GenieChatting17Menu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		this.f_97726_ = 176;
		this.f_97727_ = 166;
	}

	@Override
	public boolean m_7043_() {
		return true;
	}

	@Override
	public void m_88315_(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {

		// m_280273_ comes before super and m_280072_ after it, so the tooltips added below are
		// drawn above everything else.
		this.m_280273_(guiGraphics);
		super.m_88315_(guiGraphics, mouseX, mouseY, partialTicks);
		this.m_280072_(guiGraphics, mouseX, mouseY);

		if (RerollProcedure.execute(entity)) {
			// The hover area runs from 156 to 180 and from 151 to 175, exclusive, which is a
			// 4-pixel margin around the 16-pixel button at 160,155. For example, with f_97736_ =
			// 40, mouseY must be between 192 and 214.
			if (mouseX > f_97735_ + 156 && mouseX < f_97735_ + 156 + 24 && mouseY > f_97736_ + 151
					&& mouseY < f_97736_ + 151 + 24)
				guiGraphics.m_280557_(f_96547_, Component.m_237115_("gui.as_you_wish.genie_chatting_17.tooltip_reroll_wishes"), mouseX, mouseY);
		}

		// This check is separate from the one above, so both tooltips can be drawn in the same
		// frame.
		if (RerollInvalidProcedure.execute(entity)) {
			if (mouseX > f_97735_ + 156 && mouseX < f_97735_ + 156 + 24 && mouseY > f_97736_ + 151
					&& mouseY < f_97736_ + 151 + 24)
				guiGraphics.m_280557_(f_96547_, Component.m_237115_("gui.as_you_wish.genie_chatting_17.tooltip_requires_5_xp_levels"), mouseX, mouseY);
		}
	}

	@Override
	protected void m_7286_(GuiGraphics guiGraphics, float partialTicks, int mouseX, int mouseY) {
		// Resets the tint to plain colour and enables blending so the PNGs' transparent areas do
		// not cover what is behind them.
		RenderSystem.setShaderColor(1, 1, 1, 1);
		RenderSystem.enableBlend();
		RenderSystem.defaultBlendFunc();

		// The strip is 192 wide starting at −8, so it overhangs the 176-pixel width by 8 pixels on
		// each side.
		guiGraphics.m_280163_(new ResourceLocation("as_you_wish:textures/screens/chat_genie_1.png"), this.f_97735_ - 8, this.f_97736_ + 115, 0, 0, 192, 64, 192, 64);
		// The 128-pixel square starts at 24, which centres it: 24 + 64 = 88 = 176 / 2.
		guiGraphics.m_280163_(new ResourceLocation("as_you_wish:textures/screens/empty_background.png"), this.f_97735_ + 24, this.f_97736_ - 21, 0, 0, 128, 128, 128, 128);

		// Turns blending off so drawing after this method is unaffected.
		RenderSystem.disableBlend();
	}

	@Override
	public boolean m_7933_(int key, int scanCode, int modifiers) {
		// For key code 256 the player closes the container and true is returned, so the superclass
		// never handles that key.
		if (key == 256) {
			this.f_96541_.f_91074_.m_6915_();
			return true;
		}
		return super.m_7933_(key, scanCode, modifiers);
	}

	protected void m_280003_(GuiGraphics guiGraphics, int mouseX, int mouseY) {
		// The position 64,-17 has no f_97735_ or f_97736_ offset added here. Colour −1 has every
		// ARGB bit set, which is opaque white.
		guiGraphics.m_280614_(f_96547_, Component.m_237115_("gui.as_you_wish.genie_chatting_17.label_i_wish"), 64, -17, -1, false);
	}

	@Override
	public void m_7856_() {
		super.m_7856_();
		// The 16-pixel button uses a 16-by-32 texture; the second 16-pixel frame is reached
		// through the vertical offset of 16.
		imagebutton_reroll_wishes = new ImageButton(this.f_97735_ + 160, this.f_97736_ + 155, 16, 16, 0, 0, 16,
				new ResourceLocation("as_you_wish:textures/screens/atlas/imagebutton_reroll_wishes.png"), 16, 32, e -> {
					// Sends the index to the server first, then runs the same handler on the
					// client so both sides act on index 0.
					AsYouWishMod.PACKET_HANDLER.sendToServer(new GenieChatting17ButtonMessage(0, x, y, z));
					GenieChatting17ButtonMessage.handleButtonAction(entity, 0, x, y, z);
				});
		guistate.put("button:imagebutton_reroll_wishes", imagebutton_reroll_wishes);
		this.m_142416_(imagebutton_reroll_wishes);
		// The wish buttons are 64 by 16 in column 56, with rows 24 pixels apart. This one, index
		// 1, is in row 27 rather than the top row.
		imagebutton_gui_cake = new ImageButton(this.f_97735_ + 56, this.f_97736_ + 27, 64, 16, 0, 0, 16,
				new ResourceLocation("as_you_wish:textures/screens/atlas/imagebutton_gui_cake.png"), 64, 32, e -> {
					AsYouWishMod.PACKET_HANDLER.sendToServer(new GenieChatting17ButtonMessage(1, x, y, z));
					GenieChatting17ButtonMessage.handleButtonAction(entity, 1, x, y, z);
				});
		guistate.put("button:imagebutton_gui_cake", imagebutton_gui_cake);
		this.m_142416_(imagebutton_gui_cake);
		imagebutton_gui_reach = new ImageButton(this.f_97735_ + 56, this.f_97736_ + 51, 64, 16, 0, 0, 16,
				new ResourceLocation("as_you_wish:textures/screens/atlas/imagebutton_gui_reach.png"), 64, 32, e -> {
					AsYouWishMod.PACKET_HANDLER.sendToServer(new GenieChatting17ButtonMessage(2, x, y, z));
					GenieChatting17ButtonMessage.handleButtonAction(entity, 2, x, y, z);
				});
		guistate.put("button:imagebutton_gui_reach", imagebutton_gui_reach);
		this.m_142416_(imagebutton_gui_reach);
		// Index 3 sits in the bottom row, 75.
		imagebutton_gui_wish_bottle = new ImageButton(this.f_97735_ + 56, this.f_97736_ + 75, 64, 16, 0, 0, 16,
				new ResourceLocation("as_you_wish:textures/screens/atlas/imagebutton_gui_wish_bottle.png"), 64, 32, e -> {
					AsYouWishMod.PACKET_HANDLER.sendToServer(new GenieChatting17ButtonMessage(3, x, y, z));
					GenieChatting17ButtonMessage.handleButtonAction(entity, 3, x, y, z);
				});
		guistate.put("button:imagebutton_gui_wish_bottle", imagebutton_gui_wish_bottle);
		this.m_142416_(imagebutton_gui_wish_bottle);
		// Index 4 takes the top row, 3, so creation order and the order on screen differ.
		imagebutton_gui_fish = new ImageButton(this.f_97735_ + 56, this.f_97736_ + 3, 64, 16, 0, 0, 16,
				new ResourceLocation("as_you_wish:textures/screens/atlas/imagebutton_gui_fish.png"), 64, 32, e -> {
					AsYouWishMod.PACKET_HANDLER.sendToServer(new GenieChatting17ButtonMessage(4, x, y, z));
					GenieChatting17ButtonMessage.handleButtonAction(entity, 4, x, y, z);
				});
		guistate.put("button:imagebutton_gui_fish", imagebutton_gui_fish);
		this.m_142416_(imagebutton_gui_fish);
	}
}
