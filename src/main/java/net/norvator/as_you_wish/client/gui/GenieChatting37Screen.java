/*
 * Client-side screen for GenieChatting37Menu with the same frame, background, label and reroll
 * hover logic as the other numbered genie screens. Its option column holds ghost, bunny, help and
 * pumpkin buttons in that order. The constructor takes the position and player from the menu.
 * m_7856_ creates five image buttons, and each press both sends a GenieChatting37ButtonMessage
 * (index, x, y, z) to the server and calls GenieChatting37ButtonMessage.handleButtonAction with
 * the same arguments. The buttons are also recorded in the static guistate map shared with
 * GenieChatting37Menu.
 */
package net.norvator.as_you_wish.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;

import java.util.HashMap;

import net.norvator.as_you_wish.AsYouWishMod;
import net.norvator.as_you_wish.network.GenieChatting37ButtonMessage;
import net.norvator.as_you_wish.procedures.RerollInvalidProcedure;
import net.norvator.as_you_wish.procedures.RerollProcedure;
import net.norvator.as_you_wish.world.inventory.GenieChatting37Menu;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.ImageButton;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class GenieChatting37Screen extends AbstractContainerScreen<GenieChatting37Menu> {
	/**
	 * Shared static map from GenieChatting37Menu; every instance of this screen stores its buttons
	 * here under "button:" plus the field name, overwriting the previous entries.
	 */
	private final static HashMap<String, Object> guistate = GenieChatting37Menu.guistate;
	private final Level world;
	/**
	 * Block position from the menu, passed unchanged in every button message and local handler
	 * call.
	 */
	private final int x, y, z;
	private final Player entity;
	ImageButton imagebutton_reroll_wishes;
	ImageButton imagebutton_gui_ghost;
	ImageButton imagebutton_gui_bunny;
	ImageButton imagebutton_gui_help;
	ImageButton imagebutton_gui_pumpkin;

	public GenieChatting37Screen(GenieChatting37Menu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// The 176 set here is the span the layout centres on: the panels at -8 (192 wide) and +24
		// (128 wide) and the 64-wide buttons at 56 all have their middle at 88.
		this.f_97726_ = 176;
		this.f_97727_ = 166;
	}

	@Override
	public boolean m_7043_() {
		return true;
	}

	@Override
	public void m_88315_(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
		this.m_280273_(guiGraphics);
		super.m_88315_(guiGraphics, mouseX, mouseY, partialTicks);
		this.m_280072_(guiGraphics, mouseX, mouseY);
		// Both conditions are tested every frame and are not exclusive, so both texts can be
		// drawn. With strict comparisons the hover area relative to f_97735_/f_97736_ is x
		// 157..179 and y 152..174, slightly larger than the reroll button at 160..175 by 155..170.
		if (RerollProcedure.execute(entity)) {
			if (mouseX > f_97735_ + 156 && mouseX < f_97735_ + 180 && mouseY > f_97736_ + 151 && mouseY < f_97736_ + 175)
				guiGraphics.m_280557_(f_96547_, Component.m_237115_("gui.as_you_wish.genie_chatting_37.tooltip_reroll_wishes"), mouseX, mouseY);
		}
		if (RerollInvalidProcedure.execute(entity)) {
			if (mouseX > f_97735_ + 156 && mouseX < f_97735_ + 180 && mouseY > f_97736_ + 151 && mouseY < f_97736_ + 175)
				guiGraphics.m_280557_(f_96547_, Component.m_237115_("gui.as_you_wish.genie_chatting_37.tooltip_requires_5_xp_levels"), mouseX, mouseY);
		}
	}

	@Override
	protected void m_7286_(GuiGraphics guiGraphics, float partialTicks, int mouseX, int mouseY) {
		// Full-white, opaque shader colour and default alpha blending are set before the two
		// images and blending is turned off afterwards, so later drawing is not blended.
		RenderSystem.setShaderColor(1, 1, 1, 1);
		RenderSystem.enableBlend();
		RenderSystem.defaultBlendFunc();
		guiGraphics.m_280163_(new ResourceLocation("as_you_wish:textures/screens/chat_genie_1.png"), this.f_97735_ - 8, this.f_97736_ + 115, 0, 0, 192, 64, 192, 64);
		// Square 128x128 panel spanning y -21..107, which holds the button column from y 3 to 91.
		guiGraphics.m_280163_(new ResourceLocation("as_you_wish:textures/screens/empty_background.png"), this.f_97735_ + 24, this.f_97736_ - 21, 0, 0, 128, 128, 128, 128);
		RenderSystem.disableBlend();
	}

	@Override
	public boolean m_7933_(int key, int scanCode, int modifiers) {
		// Code 256 calls m_6915_ on f_96541_.f_91074_ and reports the key as handled; any other
		// code is left to the parent class.
		if (key == 256) {
			this.f_96541_.f_91074_.m_6915_();
			return true;
		}
		return super.m_7933_(key, scanCode, modifiers);
	}

	@Override
	protected void m_280003_(GuiGraphics guiGraphics, int mouseX, int mouseY) {
		// Label text comes from a key containing genie_chatting_37, so each numbered screen has
		// its own entry.
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.as_you_wish.genie_chatting_37.label_i_wish"), 64, -17, -1, false);
	}

	@Override
	public void m_7856_() {
		super.m_7856_();
		// Index 0 is the reroll button at (160, 155); its texture is 16x32, with the 16 before the
		// path as the vertical offset to the second image.
		imagebutton_reroll_wishes = new ImageButton(this.f_97735_ + 160, this.f_97736_ + 155, 16, 16, 0, 0, 16, new ResourceLocation("as_you_wish:textures/screens/atlas/imagebutton_reroll_wishes.png"), 16, 32, e -> {
			AsYouWishMod.PACKET_HANDLER.sendToServer(new GenieChatting37ButtonMessage(0, x, y, z));
			GenieChatting37ButtonMessage.handleButtonAction(entity, 0, x, y, z);
		});
		guistate.put("button:imagebutton_reroll_wishes", imagebutton_reroll_wishes);
		this.m_142416_(imagebutton_reroll_wishes);
		// Option rows are placed at tops 3, 27, 51 and 75 (24-pixel step) and given indices 1 to 4
		// in that order, so reordering these blocks changes which index each texture sends.
		imagebutton_gui_ghost = new ImageButton(this.f_97735_ + 56, this.f_97736_ + 3, 64, 16, 0, 0, 16, new ResourceLocation("as_you_wish:textures/screens/atlas/imagebutton_gui_ghost.png"), 64, 32, e -> {
			AsYouWishMod.PACKET_HANDLER.sendToServer(new GenieChatting37ButtonMessage(1, x, y, z));
			GenieChatting37ButtonMessage.handleButtonAction(entity, 1, x, y, z);
		});
		guistate.put("button:imagebutton_gui_ghost", imagebutton_gui_ghost);
		this.m_142416_(imagebutton_gui_ghost);
		// Bunny row, index 2: like every button here, the press sends the message first and then
		// runs the same action locally.
		imagebutton_gui_bunny = new ImageButton(this.f_97735_ + 56, this.f_97736_ + 27, 64, 16, 0, 0, 16, new ResourceLocation("as_you_wish:textures/screens/atlas/imagebutton_gui_bunny.png"), 64, 32, e -> {
			AsYouWishMod.PACKET_HANDLER.sendToServer(new GenieChatting37ButtonMessage(2, x, y, z));
			GenieChatting37ButtonMessage.handleButtonAction(entity, 2, x, y, z);
		});
		guistate.put("button:imagebutton_gui_bunny", imagebutton_gui_bunny);
		this.m_142416_(imagebutton_gui_bunny);
		imagebutton_gui_help = new ImageButton(this.f_97735_ + 56, this.f_97736_ + 51, 64, 16, 0, 0, 16, new ResourceLocation("as_you_wish:textures/screens/atlas/imagebutton_gui_help.png"), 64, 32, e -> {
			AsYouWishMod.PACKET_HANDLER.sendToServer(new GenieChatting37ButtonMessage(3, x, y, z));
			GenieChatting37ButtonMessage.handleButtonAction(entity, 3, x, y, z);
		});
		guistate.put("button:imagebutton_gui_help", imagebutton_gui_help);
		this.m_142416_(imagebutton_gui_help);
		// Bottom option row, index 4.
		imagebutton_gui_pumpkin = new ImageButton(this.f_97735_ + 56, this.f_97736_ + 75, 64, 16, 0, 0, 16, new ResourceLocation("as_you_wish:textures/screens/atlas/imagebutton_gui_pumpkin.png"), 64, 32, e -> {
			AsYouWishMod.PACKET_HANDLER.sendToServer(new GenieChatting37ButtonMessage(4, x, y, z));
			GenieChatting37ButtonMessage.handleButtonAction(entity, 4, x, y, z);
		});
		guistate.put("button:imagebutton_gui_pumpkin", imagebutton_gui_pumpkin);
		this.m_142416_(imagebutton_gui_pumpkin);
	}
}
