/*
 * Draws a genie dialog panel with a reroll button and four wish buttons, and sends each click to
 * the server as a numbered message while also running the same handler locally. All drawing and
 * buttons are placed as offsets from the panel origin fields, so they move together. Each button
 * is also stored in a static map shared with the menu class. Two procedure checks on the player
 * decide, every frame, which reroll tooltip can appear.
 */
package net.norvator.as_you_wish.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;

import java.util.HashMap;

import net.norvator.as_you_wish.AsYouWishMod;
import net.norvator.as_you_wish.network.RareGenieChatting7ButtonMessage;
import net.norvator.as_you_wish.procedures.RerollInvalidProcedure;
import net.norvator.as_you_wish.procedures.RerollProcedure;
import net.norvator.as_you_wish.world.inventory.RareGenieChatting7Menu;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.ImageButton;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class RareGenieChatting7Screen extends AbstractContainerScreen<RareGenieChatting7Menu> {
	/**
	 * This is the same map object as the menu's static field, so entries put here can be read
	 * through the menu class.
	 */
	private final static HashMap<String, Object> guistate = RareGenieChatting7Menu.guistate;
	private final Level world;
	private final int x, y, z;
	private final Player entity;
	ImageButton imagebutton_reroll_wishes;
	ImageButton imagebutton_gui_excalibur;
	ImageButton imagebutton_gui_health;
	ImageButton imagebutton_gui_random_plus;
	ImageButton imagebutton_gui_escape;

	public RareGenieChatting7Screen(RareGenieChatting7Menu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// The base class centres a 176 by 166 panel; on a 480 by 270 window the origin lands at
		// 152, 52.
		this.f_97726_ = 176;
		this.f_97727_ = 166;
	}

	/**
	 * Returning true marks this as a screen that pauses a single-player game while open.
	 */
	public boolean m_7043_() {
		return true;
	}

	@Override
	public void m_88315_(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
		// The order matters: the background dimming goes first, then the base class draws the
		// panel and buttons, and the custom tooltips come last so they sit on top.
		this.m_280273_(guiGraphics);
		super.m_88315_(guiGraphics, mouseX, mouseY, partialTicks);
		this.m_280072_(guiGraphics, mouseX, mouseY);
		if (RerollProcedure.execute(entity)) {
			// The strict comparisons give a hover zone from left+157 to left+179, a little wider
			// than the 16-pixel button at left+160 to left+175; with the origin at 100 that is x
			// 257 to 279.
			if (mouseX > f_97735_ + 156 && mouseX < f_97735_ + 180 && mouseY > f_97736_ + 151
					&& mouseY < f_97736_ + 175)
				guiGraphics.m_280557_(f_96547_, Component.m_237115_("gui.as_you_wish.rare_genie_chatting_7.tooltip_reroll_wishes"), mouseX, mouseY);
		}
		if (RerollInvalidProcedure.execute(entity)) {
			if (mouseX > f_97735_ + 156 && mouseX < f_97735_ + 180 && mouseY > f_97736_ + 151
					&& mouseY < f_97736_ + 175)
				guiGraphics.m_280557_(f_96547_, Component.m_237115_("gui.as_you_wish.rare_genie_chatting_7.tooltip_requires_5_xp_levels"), mouseX, mouseY);
		}
		// This zone surrounds the 16-pixel star drawn at left+27, top-18, and it shows whatever
		// either procedure returns.
		if (mouseX > f_97735_ + 24 && mouseX < f_97735_ + 48 && mouseY > f_97736_ - 21 && mouseY < f_97736_ + 3)
			guiGraphics.m_280557_(f_96547_, Component.m_237115_("gui.as_you_wish.rare_genie_chatting_7.tooltip_this_means_the_wishes_in_here_ar"), mouseX, mouseY);
	}

	@Override
	protected void m_7286_(GuiGraphics guiGraphics, float partialTicks, int mouseX, int mouseY) {
		// The colour reset keeps earlier tints off these textures, and blending lets their
		// transparent pixels show through; blending is switched off afterwards so later drawing is
		// not affected.
		RenderSystem.setShaderColor(1, 1, 1, 1);
		RenderSystem.enableBlend();
		RenderSystem.defaultBlendFunc();
		// Each texture is drawn whole and unscaled; this 192-wide strip starts 8 pixels left of
		// the 176-wide panel, so it overhangs the panel by 8 pixels on each side.
		guiGraphics.m_280163_(new ResourceLocation("as_you_wish:textures/screens/chat_genie_1.png"), this.f_97735_ - 8, this.f_97736_ + 115, 0, 0, 192, 64, 192, 64);
		guiGraphics.m_280163_(new ResourceLocation("as_you_wish:textures/screens/empty_background.png"), this.f_97735_ + 24, this.f_97736_ - 21, 0, 0, 128, 128, 128, 128);
		guiGraphics.m_280163_(new ResourceLocation("as_you_wish:textures/screens/star.png"), this.f_97735_ + 27, this.f_97736_ - 18, 0, 0, 16, 16, 16, 16);
		RenderSystem.disableBlend();
	}

	@Override
	public boolean m_7933_(int key, int scanCode, int modifiers) {
		// 256 is the escape key
		if (key == 256) {
			// Closes the container through the client player and returns true so the base handling
			// never sees the key.
			this.f_96541_.f_91074_.m_6915_();
			return true;
		}
		return super.m_7933_(key, scanCode, modifiers);
	}

	@Override
	protected void m_280003_(GuiGraphics guiGraphics, int mouseX, int mouseY) {
		// Label coordinates are relative to the panel, unlike the background draws; y -17 puts the
		// text above the panel beside the star, in opaque white (-1) with no shadow.
		guiGraphics.m_280614_(f_96547_, Component.m_237115_("gui.as_you_wish.rare_genie_chatting_7.label_i_wish"), 64, -17, -1, false);
	}

	@Override
	public void m_7856_() {
		super.m_7856_();
		// Each atlas is twice the button height, with the normal image at v 0 and the hovered
		// image 16 pixels lower, as chosen by the 16 after the offsets.
		imagebutton_reroll_wishes = new ImageButton(this.f_97735_ + 160, this.f_97736_ + 155, 16, 16, 0, 0, 16,
				new ResourceLocation("as_you_wish:textures/screens/atlas/imagebutton_reroll_wishes.png"), 16, 32, e -> {
			// The server receives the id and block position, and the same call runs at once on the
			// client; the handler acts on the id, not on where the button sits.
			AsYouWishMod.PACKET_HANDLER.sendToServer(new RareGenieChatting7ButtonMessage(0, x, y, z));
			RareGenieChatting7ButtonMessage.handleButtonAction(entity, 0, x, y, z);
		});
		// Each run overwrites the entry with the newly built button.
		guistate.put("button:imagebutton_reroll_wishes", imagebutton_reroll_wishes);
		this.m_142416_(imagebutton_reroll_wishes);
		imagebutton_gui_excalibur = new ImageButton(this.f_97735_ + 56, this.f_97736_ + 27, 64, 16, 0, 0, 16,
				new ResourceLocation("as_you_wish:textures/screens/atlas/imagebutton_gui_excalibur.png"), 64, 32, e -> {
			AsYouWishMod.PACKET_HANDLER.sendToServer(new RareGenieChatting7ButtonMessage(1, x, y, z));
			RareGenieChatting7ButtonMessage.handleButtonAction(entity, 1, x, y, z);
		});
		guistate.put("button:imagebutton_gui_excalibur", imagebutton_gui_excalibur);
		this.m_142416_(imagebutton_gui_excalibur);
		imagebutton_gui_health = new ImageButton(this.f_97735_ + 56, this.f_97736_ + 51, 64, 16, 0, 0, 16,
				new ResourceLocation("as_you_wish:textures/screens/atlas/imagebutton_gui_health.png"), 64, 32, e -> {
			AsYouWishMod.PACKET_HANDLER.sendToServer(new RareGenieChatting7ButtonMessage(2, x, y, z));
			RareGenieChatting7ButtonMessage.handleButtonAction(entity, 2, x, y, z);
		});
		guistate.put("button:imagebutton_gui_health", imagebutton_gui_health);
		this.m_142416_(imagebutton_gui_health);
		imagebutton_gui_random_plus = new ImageButton(this.f_97735_ + 56, this.f_97736_ + 75, 64, 16, 0, 0, 16,
				new ResourceLocation("as_you_wish:textures/screens/atlas/imagebutton_gui_random_plus.png"), 64, 32, e -> {
			AsYouWishMod.PACKET_HANDLER.sendToServer(new RareGenieChatting7ButtonMessage(3, x, y, z));
			RareGenieChatting7ButtonMessage.handleButtonAction(entity, 3, x, y, z);
		});
		guistate.put("button:imagebutton_gui_random_plus", imagebutton_gui_random_plus);
		this.m_142416_(imagebutton_gui_random_plus);
		// The escape button is at the top (y+3) but carries id 4.
		imagebutton_gui_escape = new ImageButton(this.f_97735_ + 56, this.f_97736_ + 3, 64, 16, 0, 0, 16,
				new ResourceLocation("as_you_wish:textures/screens/atlas/imagebutton_gui_escape.png"), 64, 32, e -> {
			AsYouWishMod.PACKET_HANDLER.sendToServer(new RareGenieChatting7ButtonMessage(4, x, y, z));
			RareGenieChatting7ButtonMessage.handleButtonAction(entity, 4, x, y, z);
		});
		guistate.put("button:imagebutton_gui_escape", imagebutton_gui_escape);
		this.m_142416_(imagebutton_gui_escape);
	}
}
