/*
 * Client-side screen for GenieChatting22Menu that draws a genie panel and a backdrop, a label, one
 * small reroll button and four wide option buttons, and shows a reroll tooltip when the pointer is
 * near the small button. Every button click sends a GenieChatting22ButtonMessage with a button id
 * and the menu's x, y, z to the server, and also calls that message's handleButtonAction on this
 * side with the same values. The position, player and guistate map all come from the menu passed
 * to the constructor. Each button is also stored in the menu's shared guistate map under a
 * "button:" key.
 */
package net.norvator.as_you_wish.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;

import java.util.HashMap;

import net.norvator.as_you_wish.AsYouWishMod;
import net.norvator.as_you_wish.network.GenieChatting22ButtonMessage;
import net.norvator.as_you_wish.procedures.RerollInvalidProcedure;
import net.norvator.as_you_wish.procedures.RerollProcedure;
import net.norvator.as_you_wish.world.inventory.GenieChatting22Menu;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.ImageButton;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class GenieChatting22Screen extends AbstractContainerScreen<GenieChatting22Menu> {

	/**
	 * Same map object as GenieChatting22Menu.guistate, so entries put here during init can also be
	 * read through the menu class; being static, it is shared by every instance of this screen.
	 */
	private static final HashMap<String, Object> guistate = GenieChatting22Menu.guistate;
	private final Level world;
	/**
	 * Copied from the menu once and sent unchanged in every button message.
	 */
	private final int x, y, z;
	private final Player entity;
	ImageButton imagebutton_reroll_wishes;
	ImageButton imagebutton_gui_nightvision;
	ImageButton imagebutton_gui_reach;
	ImageButton imagebutton_gui_max_speed;
	ImageButton imagebutton_gui_fins;

	public GenieChatting22Screen(GenieChatting22Menu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// 176 by 166 are set in the constructor so they are already in place when init computes
		// the button positions.
		this.f_97726_ = 176;
		this.f_97727_ = 166;
	}

	@Override
	public boolean m_7043_() {
		return true;
	}

	@Override
	public void m_88315_(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
		// These three calls draw first and the tooltips below are drawn after them, so a tooltip
		// is painted over everything else on the screen.
		this.m_280273_(guiGraphics);
		super.m_88315_(guiGraphics, mouseX, mouseY, partialTicks);
		this.m_280072_(guiGraphics, mouseX, mouseY);
		// The hover test is strict on every side: the reroll button sits at offsets 160,155 and is
		// 16 wide, so the active box runs from 157 to 179 across and from 152 to 174 down, 3
		// pixels before the icon and 4 after it on each axis; it is checked again on every frame.
		if (RerollProcedure.execute(entity)) {
			if (mouseX > f_97735_ + 156 && mouseX < f_97735_ + 180 && mouseY > f_97736_ + 151
					&& mouseY < f_97736_ + 175) {
				guiGraphics.m_280557_(f_96547_, Component.m_237115_("gui.as_you_wish.genie_chatting_22.tooltip_reroll_wishes"), mouseX,
						mouseY);
			}
		}

		// Not an else branch: if both procedures return true for the player, both tooltips are
		// drawn at the pointer and this one is painted last.
		if (RerollInvalidProcedure.execute(entity)) {
			if (mouseX > f_97735_ + 156 && mouseX < f_97735_ + 180 && mouseY > f_97736_ + 151
					&& mouseY < f_97736_ + 175) {
				guiGraphics.m_280557_(f_96547_, Component.m_237115_("gui.as_you_wish.genie_chatting_22.tooltip_requires_5_xp_levels"), mouseX,
						mouseY);
			}
		}
	}

	@Override
	protected void m_7286_(GuiGraphics guiGraphics, float partialTicks, int mouseX, int mouseY) {
		// Shader colour is reset to opaque white and blending is turned on so the PNG alpha shows;
		// it is turned off at the end so later drawing is not blended.
		RenderSystem.setShaderColor(1, 1, 1, 1);
		RenderSystem.enableBlend();
		RenderSystem.defaultBlendFunc();
		// Source and texture sizes match (192x64 here, 128x128 below), so each image is drawn
		// whole at 1:1; the panel covers y 115 to 179 and the backdrop y -21 to 107, so they do
		// not overlap.
		guiGraphics.m_280163_(new ResourceLocation("as_you_wish:textures/screens/chat_genie_1.png"), this.f_97735_ - 8,
				this.f_97736_ + 115, 0, 0, 192, 64, 192, 64);
		guiGraphics.m_280163_(new ResourceLocation("as_you_wish:textures/screens/empty_background.png"), this.f_97735_ + 24,
				this.f_97736_ - 21, 0, 0, 128, 128, 128, 128);

		RenderSystem.disableBlend();
	}

	@Override
	public boolean m_7933_(int key, int scanCode, int modifiers) {
		// Key code 256 is consumed: the player call runs and true is returned, so the superclass
		// never handles that key; every other key falls through.
		if (key == 256) {
			this.f_96541_.f_91074_.m_6915_();
			return true;
		}
		return super.m_7933_(key, scanCode, modifiers);
	}

	@Override
	protected void m_280003_(GuiGraphics guiGraphics, int mouseX, int mouseY) {
		// Colour -1 has every bit set.
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.as_you_wish.genie_chatting_22.label_i_wish"), 64, -17, -1, false);
	}

	@Override
	public void m_7856_() {
		// Buttons are built here rather than in the constructor, so each run of init creates new
		// ones and overwrites their guistate entries under the same keys.
		super.m_7856_();
		// The 16x32 atlas with a 16-pixel vertical step holds two stacked 16x16 frames for this
		// 16x16 button; the 64-wide buttons below use 64x32 atlases the same way.
		this.imagebutton_reroll_wishes = new ImageButton(this.f_97735_ + 160, this.f_97736_ + 155, 16, 16, 0, 0, 16,
				new ResourceLocation("as_you_wish:textures/screens/atlas/imagebutton_reroll_wishes.png"), 16, 32, e -> {
					AsYouWishMod.PACKET_HANDLER.sendToServer(new GenieChatting22ButtonMessage(0, x, y, z));
					// Id 0 is the reroll button, and the server message and the local handler
					// receive the same id.
					GenieChatting22ButtonMessage.handleButtonAction(entity, 0, x, y, z);
				});
		// Key is "button:" plus the field name; adding the widget to the screen on the next line
		// is a separate step.
		guistate.put("button:imagebutton_reroll_wishes", this.imagebutton_reroll_wishes);
		this.m_142416_(this.imagebutton_reroll_wishes);
		// The four 64x16 option buttons share x offset 56 and stack at y 3, 27, 51 and 75, a
		// 24-pixel pitch with 8-pixel gaps; from top to bottom their ids are 1, 4, 2, 3, so an id
		// names a button, not a row.
		this.imagebutton_gui_nightvision = new ImageButton(this.f_97735_ + 56, this.f_97736_ + 3, 64, 16, 0, 0, 16,
				new ResourceLocation("as_you_wish:textures/screens/atlas/imagebutton_gui_nightvision.png"), 64, 32, e -> {
					AsYouWishMod.PACKET_HANDLER.sendToServer(new GenieChatting22ButtonMessage(1, x, y, z));
					GenieChatting22ButtonMessage.handleButtonAction(entity, 1, x, y, z);
				});
		guistate.put("button:imagebutton_gui_nightvision", this.imagebutton_gui_nightvision);
		this.m_142416_(this.imagebutton_gui_nightvision);
		this.imagebutton_gui_reach = new ImageButton(this.f_97735_ + 56, this.f_97736_ + 51, 64, 16, 0, 0, 16,
				new ResourceLocation("as_you_wish:textures/screens/atlas/imagebutton_gui_reach.png"), 64, 32, e -> {
					AsYouWishMod.PACKET_HANDLER.sendToServer(new GenieChatting22ButtonMessage(2, x, y, z));
					GenieChatting22ButtonMessage.handleButtonAction(entity, 2, x, y, z);
				});
		guistate.put("button:imagebutton_gui_reach", this.imagebutton_gui_reach);
		this.m_142416_(this.imagebutton_gui_reach);
		this.imagebutton_gui_max_speed = new ImageButton(this.f_97735_ + 56, this.f_97736_ + 75, 64, 16, 0, 0, 16,
				new ResourceLocation("as_you_wish:textures/screens/atlas/imagebutton_gui_max_speed.png"), 64, 32, e -> {
					AsYouWishMod.PACKET_HANDLER.sendToServer(new GenieChatting22ButtonMessage(3, x, y, z));
					GenieChatting22ButtonMessage.handleButtonAction(entity, 3, x, y, z);
				});
		guistate.put("button:imagebutton_gui_max_speed", this.imagebutton_gui_max_speed);
		this.m_142416_(this.imagebutton_gui_max_speed);
		// Created last with id 4, but placed second from the top at y 27.
		this.imagebutton_gui_fins = new ImageButton(this.f_97735_ + 56, this.f_97736_ + 27, 64, 16, 0, 0, 16,
				new ResourceLocation("as_you_wish:textures/screens/atlas/imagebutton_gui_fins.png"), 64, 32, e -> {
					AsYouWishMod.PACKET_HANDLER.sendToServer(new GenieChatting22ButtonMessage(4, x, y, z));
					GenieChatting22ButtonMessage.handleButtonAction(entity, 4, x, y, z);
				});
		guistate.put("button:imagebutton_gui_fins", this.imagebutton_gui_fins);
		this.m_142416_(this.imagebutton_gui_fins);

	}
}
