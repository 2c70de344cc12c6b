/*
 * Builds a client screen for GenieChatting10Menu with a reroll button and four wish buttons
 * (totem, cake, fish, gems). Each button sends a GenieChatting10ButtonMessage to the server,
 * carrying its index and the menu's x, y and z, and also runs that message's handleButtonAction
 * locally. m_7856_ creates the buttons and records them in the menu's static guistate map. While
 * drawing, RerollProcedure and RerollInvalidProcedure each decide whether a tooltip appears over
 * the reroll button.
 */
package net.norvator.as_you_wish.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;

import java.util.HashMap;

import net.norvator.as_you_wish.AsYouWishMod;
import net.norvator.as_you_wish.network.GenieChatting10ButtonMessage;
import net.norvator.as_you_wish.procedures.RerollInvalidProcedure;
import net.norvator.as_you_wish.procedures.RerollProcedure;
import net.norvator.as_you_wish.world.inventory.GenieChatting10Menu;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.ImageButton;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class GenieChatting10Screen extends AbstractContainerScreen<GenieChatting10Menu> {
	/**
	 * Static map owned by GenieChatting10Menu, so every screen instance writes into the same map,
	 * and each m_7856_ call replaces the entries stored under the same keys.
	 */
	private final static HashMap<String, Object> guistate = GenieChatting10Menu.guistate;
	private final Level world;
	private final int x, y, z;
	private final Player entity;
	ImageButton imagebutton_reroll_wishes;
	ImageButton imagebutton_gui_totem;
	ImageButton imagebutton_gui_cake;
	ImageButton imagebutton_gui_fish;
	ImageButton imagebutton_gui_gems;

	public GenieChatting10Screen(GenieChatting10Menu container, Inventory inventory, Component text) {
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
		this.m_280273_(guiGraphics);
		super.m_88315_(guiGraphics, mouseX, mouseY, partialTicks);
		this.m_280072_(guiGraphics, mouseX, mouseY);
		if (RerollProcedure.execute(entity)) {
			// Strict bounds: mouseX offsets 157 to 179 from f_97735_ pass (for f_97735_ = 100,
			// that is 257 to 279), a 23-pixel span around the reroll button at 160 to 175. The y
			// offsets 152 to 174 surround its 155 to 170 the same way.
			if (mouseX > f_97735_ + 156 && mouseX < f_97735_ + 180 && mouseY > f_97736_ + 151 && mouseY < f_97736_ + 175)
				guiGraphics.m_280557_(f_96547_, Component.m_237115_("gui.as_you_wish.genie_chatting_10.tooltip_reroll_wishes"), mouseX, mouseY);
		}
		// Checked separately from RerollProcedure rather than as an else branch, so if both return
		// true for the player, both tooltips are drawn at the cursor.
		if (RerollInvalidProcedure.execute(entity)) {
			if (mouseX > f_97735_ + 156 && mouseX < f_97735_ + 180 && mouseY > f_97736_ + 151 && mouseY < f_97736_ + 175)
				guiGraphics.m_280557_(f_96547_, Component.m_237115_("gui.as_you_wish.genie_chatting_10.tooltip_requires_5_xp_levels"), mouseX, mouseY);
		}
	}

	@Override
	protected void m_7286_(GuiGraphics guiGraphics, float partialTicks, int mouseX, int mouseY) {
		// Resets the shader colour to opaque white so a tint left by earlier drawing does not
		// colour these textures, and enables blending only for the two draws below.
		RenderSystem.setShaderColor(1, 1, 1, 1);
		RenderSystem.enableBlend();
		RenderSystem.defaultBlendFunc();
		// The 192-wide strip starts 8 pixels left of f_97735_, so it spans the 176 width set in
		// the constructor with 8 pixels to spare on each side (192 = 176 + 16).
		guiGraphics.m_280163_(new ResourceLocation("as_you_wish:textures/screens/chat_genie_1.png"), this.f_97735_ - 8, this.f_97736_ + 115, 0, 0, 192, 64, 192, 64);
		// The 128-wide panel at offset 24 is centred in the 176 width (24 + 128 + 24 = 176) and
		// starts 21 pixels above f_97736_.
		guiGraphics.m_280163_(new ResourceLocation("as_you_wish:textures/screens/empty_background.png"), this.f_97735_ + 24, this.f_97736_ - 21, 0, 0, 128, 128, 128, 128);
		RenderSystem.disableBlend();
	}

	@Override
	public boolean m_7933_(int key, int scanCode, int modifiers) {
		// Key code 256 is consumed by calling m_6915_ on the client player and returning true, so
		// super never sees it. Every other key goes to the inherited handling.
		if (key == 256) {
			this.f_96541_.f_91074_.m_6915_();
			return true;
		}
		return super.m_7933_(key, scanCode, modifiers);
	}

	@Override
	protected void m_280003_(GuiGraphics guiGraphics, int mouseX, int mouseY) {
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.as_you_wish.genie_chatting_10.label_i_wish"), 64, -17, -1, false);
	}

	@Override
	public void m_7856_() {
		super.m_7856_();
		// ImageButton arguments are the position, a 16 by 16 size, texture origin 0,0, a 16-pixel
		// vertical step between frames, the texture, and its 16 by 32 size, which holds two
		// stacked 16-pixel frames.
		imagebutton_reroll_wishes = new ImageButton(this.f_97735_ + 160, this.f_97736_ + 155, 16, 16, 0, 0, 16, new ResourceLocation("as_you_wish:textures/screens/atlas/imagebutton_reroll_wishes.png"), 16, 32, e -> {
			// The index goes to the server and also runs through handleButtonAction on this side,
			// so both sides handle index 0 for the reroll button.
			AsYouWishMod.PACKET_HANDLER.sendToServer(new GenieChatting10ButtonMessage(0, x, y, z));
			GenieChatting10ButtonMessage.handleButtonAction(entity, 0, x, y, z);
		});
		guistate.put("button:imagebutton_reroll_wishes", imagebutton_reroll_wishes);
		this.m_142416_(imagebutton_reroll_wishes);
		// Wish buttons are 64 by 16 and sit 24 pixels apart at y offsets 3, 27, 51 and 75. Their
		// indices 1 to 4 follow creation order, which here matches top-to-bottom order.
		imagebutton_gui_totem = new ImageButton(this.f_97735_ + 56, this.f_97736_ + 3, 64, 16, 0, 0, 16, new ResourceLocation("as_you_wish:textures/screens/atlas/imagebutton_gui_totem.png"), 64, 32, e -> {
			AsYouWishMod.PACKET_HANDLER.sendToServer(new GenieChatting10ButtonMessage(1, x, y, z));
			GenieChatting10ButtonMessage.handleButtonAction(entity, 1, x, y, z);
		});
		guistate.put("button:imagebutton_gui_totem", imagebutton_gui_totem);
		this.m_142416_(imagebutton_gui_totem);
		imagebutton_gui_cake = new ImageButton(this.f_97735_ + 56, this.f_97736_ + 27, 64, 16, 0, 0, 16, new ResourceLocation("as_you_wish:textures/screens/atlas/imagebutton_gui_cake.png"), 64, 32, e -> {
			AsYouWishMod.PACKET_HANDLER.sendToServer(new GenieChatting10ButtonMessage(2, x, y, z));
			GenieChatting10ButtonMessage.handleButtonAction(entity, 2, x, y, z);
		});
		guistate.put("button:imagebutton_gui_cake", imagebutton_gui_cake);
		this.m_142416_(imagebutton_gui_cake);
		imagebutton_gui_fish = new ImageButton(this.f_97735_ + 56, this.f_97736_ + 51, 64, 16, 0, 0, 16, new ResourceLocation("as_you_wish:textures/screens/atlas/imagebutton_gui_fish.png"), 64, 32, e -> {
			AsYouWishMod.PACKET_HANDLER.sendToServer(new GenieChatting10ButtonMessage(3, x, y, z));
			GenieChatting10ButtonMessage.handleButtonAction(entity, 3, x, y, z);
		});
		guistate.put("button:imagebutton_gui_fish", imagebutton_gui_fish);
		this.m_142416_(imagebutton_gui_fish);
		imagebutton_gui_gems = new ImageButton(this.f_97735_ + 56, this.f_97736_ + 75, 64, 16, 0, 0, 16, new ResourceLocation("as_you_wish:textures/screens/atlas/imagebutton_gui_gems.png"), 64, 32, e -> {
			AsYouWishMod.PACKET_HANDLER.sendToServer(new GenieChatting10ButtonMessage(4, x, y, z));
			GenieChatting10ButtonMessage.handleButtonAction(entity, 4, x, y, z);
		});
		guistate.put("button:imagebutton_gui_gems", imagebutton_gui_gems);
		this.m_142416_(imagebutton_gui_gems);
	}
}
