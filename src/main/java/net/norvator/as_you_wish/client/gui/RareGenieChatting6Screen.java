/*
 * Client screen for a container menu that draws a genie chat layout with a reroll button and four
 * wish buttons (health, command, random plus, floral walk). Most of the code matches the rare
 * chatting 5 screen; the differences are the button set and that only two tooltips react to hover.
 * The init method creates the buttons and stores them in the menu's static guistate map. Each
 * click sends a RareGenieChatting6ButtonMessage carrying the button index and the x, y, z copied
 * from the menu, then runs handleButtonAction on the client with those same values.
 */
package net.norvator.as_you_wish.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;

import java.util.HashMap;

import net.norvator.as_you_wish.AsYouWishMod;
import net.norvator.as_you_wish.network.RareGenieChatting6ButtonMessage;
import net.norvator.as_you_wish.procedures.RerollInvalidProcedure;
import net.norvator.as_you_wish.procedures.RerollProcedure;
import net.norvator.as_you_wish.world.inventory.RareGenieChatting6Menu;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.ImageButton;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class RareGenieChatting6Screen extends AbstractContainerScreen<RareGenieChatting6Menu> {
	/**
	 * This map is shared statically with RareGenieChatting6Menu, so every instance of the screen
	 * writes into the same entries.
	 */
	private final static HashMap<String, Object> guistate = RareGenieChatting6Menu.guistate;
	private final Level world;
	private final int x, y, z;
	private final Player entity;
	ImageButton imagebutton_reroll_wishes;
	ImageButton imagebutton_gui_health;
	ImageButton imagebutton_gui_command;
	ImageButton imagebutton_gui_random_plus;
	ImageButton imagebutton_gui_floral_walk;

	public RareGenieChatting6Screen(RareGenieChatting6Menu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		this.f_97726_ = 176;
		// Fixed 176 by 166 size. Every later offset is added to f_97735_ or f_97736_.
		this.f_97727_ = 166;
	}

	@Override
	public boolean m_7043_() {
		return true;
	}

	@Override
	public void m_88315_(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
		// The custom tooltips come after the superclass and m_280072_ calls so they stay on top.
		this.m_280273_(guiGraphics);
		super.m_88315_(guiGraphics, mouseX, mouseY, partialTicks);
		this.m_280072_(guiGraphics, mouseX, mouseY);
		// RerollProcedure is asked again on every frame, so the hint follows the player's current
		// state while the screen is open.
		if (RerollProcedure.execute(entity)) {
			// Hover box +156 to +180 by +151 to +175, exclusive on both ends, centred on the
			// 16-pixel reroll button at +160,+155.
			if (mouseX > f_97735_ + 156 && mouseX < f_97735_ + 180 && mouseY > f_97736_ + 151 && mouseY < f_97736_ + 175)
				guiGraphics.m_280557_(f_96547_, Component.m_237115_("gui.as_you_wish.rare_genie_chatting_6.tooltip_reroll_wishes"), mouseX, mouseY);
		}
		// Checked separately from the branch above; if both procedures return true, both tooltips
		// draw at the same spot.
		if (RerollInvalidProcedure.execute(entity)) {
			if (mouseX > f_97735_ + 156 && mouseX < f_97735_ + 180 && mouseY > f_97736_ + 151 && mouseY < f_97736_ + 175)
				guiGraphics.m_280557_(f_96547_, Component.m_237115_("gui.as_you_wish.rare_genie_chatting_6.tooltip_requires_5_xp_levels"), mouseX, mouseY);
		}
		// This box covers the star texture at +27,-18. The wish buttons here have no hover
		// tooltips.
		if (mouseX > f_97735_ + 24 && mouseX < f_97735_ + 48 && mouseY > f_97736_ - 21 && mouseY < f_97736_ + 3)
			guiGraphics.m_280557_(f_96547_, Component.m_237115_("gui.as_you_wish.rare_genie_chatting_6.tooltip_this_means_the_wishes_in_here_ar"), mouseX, mouseY);
	}

	@Override
	protected void m_7286_(GuiGraphics guiGraphics, float partialTicks, int mouseX, int mouseY) {
		// Clears tint and enables default alpha blending for the three textures; it is disabled
		// afterwards so later drawing isn't blended.
		RenderSystem.setShaderColor(1, 1, 1, 1);
		RenderSystem.enableBlend();
		RenderSystem.defaultBlendFunc();
		// The source and texture sizes match the drawn size, so each image is drawn whole; the 128
		// by 128 panel starts 21 pixels above f_97736_.
		guiGraphics.m_280163_(new ResourceLocation("as_you_wish:textures/screens/chat_genie_1.png"), this.f_97735_ - 8, this.f_97736_ + 115, 0, 0, 192, 64, 192, 64);
		guiGraphics.m_280163_(new ResourceLocation("as_you_wish:textures/screens/empty_background.png"), this.f_97735_ + 24, this.f_97736_ - 21, 0, 0, 128, 128, 128, 128);
		guiGraphics.m_280163_(new ResourceLocation("as_you_wish:textures/screens/star.png"), this.f_97735_ + 27, this.f_97736_ - 18, 0, 0, 16, 16, 16, 16);
		RenderSystem.disableBlend();
	}

	@Override
	public boolean m_7933_(int key, int scanCode, int modifiers) {
		// Key code 256 is consumed here by calling m_6915_ on the client player. Any other key
		// goes to the superclass.
		if (key == 256) {
			this.f_96541_.f_91074_.m_6915_();
			return true;
		}
		return super.m_7933_(key, scanCode, modifiers);
	}

	@Override
	protected void m_280003_(GuiGraphics guiGraphics, int mouseX, int mouseY) {
		// Drawn at 64,-17 with no f_97735_/f_97736_ offset, in colour -1 without shadow.
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.as_you_wish.rare_genie_chatting_6.label_i_wish"), 64, -17, -1, false);
	}

	@Override
	public void m_7856_() {
		super.m_7856_();
		// On a 16 by 32 sheet with a 16-pixel step, the top half is the normal look and the bottom
		// half is the hovered look.
		this.imagebutton_reroll_wishes = new ImageButton(this.f_97735_ + 160, this.f_97736_ + 155, 16, 16, 0, 0, 16,
				new ResourceLocation("as_you_wish:textures/screens/atlas/imagebutton_reroll_wishes.png"), 16, 32, e -> {
					// Index 0 is the reroll action. The server message and the local call receive
					// identical index and position.
					AsYouWishMod.PACKET_HANDLER.sendToServer(new RareGenieChatting6ButtonMessage(0, x, y, z));
					RareGenieChatting6ButtonMessage.handleButtonAction(entity, 0, x, y, z);
				});
		guistate.put("button:imagebutton_reroll_wishes", imagebutton_reroll_wishes);
		this.m_142416_(imagebutton_reroll_wishes);
		this.imagebutton_gui_health = new ImageButton(this.f_97735_ + 56, this.f_97736_ + 3, 64, 16, 0, 0, 16,
				new ResourceLocation("as_you_wish:textures/screens/atlas/imagebutton_gui_health.png"), 64, 32, e -> {
					AsYouWishMod.PACKET_HANDLER.sendToServer(new RareGenieChatting6ButtonMessage(1, x, y, z));
					RareGenieChatting6ButtonMessage.handleButtonAction(entity, 1, x, y, z);
				});
		guistate.put("button:imagebutton_gui_health", imagebutton_gui_health);
		this.m_142416_(imagebutton_gui_health);
		this.imagebutton_gui_command = new ImageButton(this.f_97735_ + 56, this.f_97736_ + 27, 64, 16, 0, 0, 16,
				new ResourceLocation("as_you_wish:textures/screens/atlas/imagebutton_gui_command.png"), 64, 32, e -> {
					AsYouWishMod.PACKET_HANDLER.sendToServer(new RareGenieChatting6ButtonMessage(2, x, y, z));
					RareGenieChatting6ButtonMessage.handleButtonAction(entity, 2, x, y, z);
				});
		guistate.put("button:imagebutton_gui_command", imagebutton_gui_command);
		this.m_142416_(imagebutton_gui_command);
		// The wish buttons are 16 tall and sit 24 apart (+3, +27, +51, +75), leaving 8-pixel gaps.
		// Here the indices 1 to 4 run in that top-to-bottom order.
		this.imagebutton_gui_random_plus = new ImageButton(this.f_97735_ + 56, this.f_97736_ + 51, 64, 16, 0, 0, 16,
				new ResourceLocation("as_you_wish:textures/screens/atlas/imagebutton_gui_random_plus.png"), 64, 32, e -> {
					AsYouWishMod.PACKET_HANDLER.sendToServer(new RareGenieChatting6ButtonMessage(3, x, y, z));
					RareGenieChatting6ButtonMessage.handleButtonAction(entity, 3, x, y, z);
				});
		guistate.put("button:imagebutton_gui_random_plus", imagebutton_gui_random_plus);
		this.m_142416_(imagebutton_gui_random_plus);
		this.imagebutton_gui_floral_walk = new ImageButton(this.f_97735_ + 56, this.f_97736_ + 75, 64, 16, 0, 0, 16,
				new ResourceLocation("as_you_wish:textures/screens/atlas/imagebutton_gui_floral_walk.png"), 64, 32, e -> {
					AsYouWishMod.PACKET_HANDLER.sendToServer(new RareGenieChatting6ButtonMessage(4, x, y, z));
					RareGenieChatting6ButtonMessage.handleButtonAction(entity, 4, x, y, z);
				});
		guistate.put("button:imagebutton_gui_floral_walk", imagebutton_gui_floral_walk);
		this.m_142416_(imagebutton_gui_floral_walk);
	}
}
