/*
 * Client-side screen for a RareGenieChatting3Menu with the same layout: a genie picture, a starred
 * panel with a label, a reroll button and four wish buttons, plus hover tooltips. Menu data is
 * copied in the constructor. m_7856_ builds the buttons and stores each one in guistate under
 * "button:" plus its field name. Every click first sends its index and x, y, z to the server, then
 * calls RareGenieChatting3ButtonMessage.handleButtonAction on the client with the identical
 * values.
 */
package net.norvator.as_you_wish.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;

import java.util.HashMap;

import net.norvator.as_you_wish.AsYouWishMod;
import net.norvator.as_you_wish.network.RareGenieChatting3ButtonMessage;
import net.norvator.as_you_wish.procedures.RerollInvalidProcedure;
import net.norvator.as_you_wish.procedures.RerollProcedure;
import net.norvator.as_you_wish.world.inventory.RareGenieChatting3Menu;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.ImageButton;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class RareGenieChatting3Screen extends AbstractContainerScreen<RareGenieChatting3Menu> {
	/**
	 * The reference is shared with RareGenieChatting3Menu.guistate, and static, so all instances
	 * of this screen and the menu class see the same entries.
	 */
	private final static HashMap<String, Object> guistate = RareGenieChatting3Menu.guistate;
	private final Level world;
	private final int x, y, z;
	private final Player entity;
	ImageButton imagebutton_reroll_wishes;
	ImageButton imagebutton_gui_totem;
	ImageButton imagebutton_gui_immortality;
	ImageButton imagebutton_gui_floral_walk;
	ImageButton imagebutton_gui_excalibur;

	/**
	 * All menu-derived fields are final and copied once here. x, y and z are forwarded untouched
	 * in each button message.
	 */
	public RareGenieChatting3Screen(RareGenieChatting3Menu container, Inventory inventory, Component text) {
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
		// The tooltip checks run after the super call so that their text is drawn last and ends up
		// on top.
		this.m_280273_(guiGraphics);
		super.m_88315_(guiGraphics, mouseX, mouseY, partialTicks);
		this.m_280072_(guiGraphics, mouseX, mouseY);
		// Each tooltip needs its procedure to return true and the mouse strictly inside the reroll
		// box, +156..+180 across and +151..+175 down. For example, with f_97736_ = 40, mouseY must
		// be 192 to 214. The two conditions are not exclusive, so both tooltips can appear at
		// once.
		if (RerollProcedure.execute(entity) && mouseX > f_97735_ + 156 && mouseX < f_97735_ + 180 && mouseY > f_97736_ + 151 && mouseY < f_97736_ + 175)
			guiGraphics.m_280557_(f_96547_, Component.m_237115_("gui.as_you_wish.rare_genie_chatting_3.tooltip_reroll_wishes"), mouseX, mouseY);
		if (RerollInvalidProcedure.execute(entity) && mouseX > f_97735_ + 156 && mouseX < f_97735_ + 180 && mouseY > f_97736_ + 151 && mouseY < f_97736_ + 175)
			guiGraphics.m_280557_(f_96547_, Component.m_237115_("gui.as_you_wish.rare_genie_chatting_3.tooltip_requires_5_xp_levels"), mouseX, mouseY);
		// This hover box spans +24..+48 by -21..+3 and contains the star drawn at +27,-18.
		if (mouseX > f_97735_ + 24 && mouseX < f_97735_ + 48 && mouseY > f_97736_ - 21 && mouseY < f_97736_ + 3)
			guiGraphics.m_280557_(f_96547_, Component.m_237115_("gui.as_you_wish.rare_genie_chatting_3.tooltip_this_means_the_wishes_in_here_ar"), mouseX, mouseY);
	}

	@Override
	protected void m_7286_(GuiGraphics guiGraphics, float partialTicks, int mouseX, int mouseY) {
		// Blending is enabled with a white, fully opaque shader colour for the three textures,
		// then disabled afterwards.
		RenderSystem.setShaderColor(1, 1, 1, 1);
		RenderSystem.enableBlend();
		RenderSystem.defaultBlendFunc();
		// Each texture's size is passed as both the region and the texture dimensions, so each is
		// drawn at full size. The order puts the star above the 128x128 background.
		guiGraphics.m_280163_(new ResourceLocation("as_you_wish:textures/screens/chat_genie_1.png"), this.f_97735_ - 8, this.f_97736_ + 115, 0, 0, 192, 64, 192, 64);
		guiGraphics.m_280163_(new ResourceLocation("as_you_wish:textures/screens/empty_background.png"), this.f_97735_ + 24, this.f_97736_ - 21, 0, 0, 128, 128, 128, 128);
		guiGraphics.m_280163_(new ResourceLocation("as_you_wish:textures/screens/star.png"), this.f_97735_ + 27, this.f_97736_ - 18, 0, 0, 16, 16, 16, 16);
		RenderSystem.disableBlend();
	}

	@Override
	public boolean m_7933_(int key, int scanCode, int modifiers) {
		// Only key code 256 is intercepted; it returns true after the call on f_96541_.f_91074_,
		// and any other key goes to the superclass.
		if (key == 256) {
			this.f_96541_.f_91074_.m_6915_();
			return true;
		}
		return super.m_7933_(key, scanCode, modifiers);
	}

	@Override
	protected void m_280003_(GuiGraphics guiGraphics, int mouseX, int mouseY) {
		// Unlike every other position here, 64,-17 has no f_97735_/f_97736_ term added.
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.as_you_wish.rare_genie_chatting_3.label_i_wish"), 64, -17, -1, false);
	}

	@Override
	public void m_7856_() {
		// Button positions depend on f_97735_/f_97736_ as read after this superclass call. A later
		// init builds fresh buttons and overwrites the guistate entries under the same keys.
		super.m_7856_();
		// The reroll button is 16x16 and uses index 0. Its 32-tall atlas switches to the row 16
		// pixels down for the hovered state.
		imagebutton_reroll_wishes = new ImageButton(this.f_97735_ + 160, this.f_97736_ + 155, 16, 16, 0, 0, 16, new ResourceLocation("as_you_wish:textures/screens/atlas/imagebutton_reroll_wishes.png"), 16, 32, e -> {
			AsYouWishMod.PACKET_HANDLER.sendToServer(new RareGenieChatting3ButtonMessage(0, x, y, z));
			RareGenieChatting3ButtonMessage.handleButtonAction(entity, 0, x, y, z);
		});
		guistate.put("button:imagebutton_reroll_wishes", imagebutton_reroll_wishes);
		this.m_142416_(imagebutton_reroll_wishes);
		// The wish buttons use indices 1 to 4, but the indices do not follow vertical order: index
		// 3 (floral walk) sits at +75 and index 4 (excalibur) at +51. The index, not the position,
		// is what the message carries.
		imagebutton_gui_totem = new ImageButton(this.f_97735_ + 56, this.f_97736_ + 3, 64, 16, 0, 0, 16, new ResourceLocation("as_you_wish:textures/screens/atlas/imagebutton_gui_totem.png"), 64, 32, e -> {
			AsYouWishMod.PACKET_HANDLER.sendToServer(new RareGenieChatting3ButtonMessage(1, x, y, z));
			RareGenieChatting3ButtonMessage.handleButtonAction(entity, 1, x, y, z);
		});
		guistate.put("button:imagebutton_gui_totem", imagebutton_gui_totem);
		this.m_142416_(imagebutton_gui_totem);
		imagebutton_gui_immortality = new ImageButton(this.f_97735_ + 56, this.f_97736_ + 27, 64, 16, 0, 0, 16, new ResourceLocation("as_you_wish:textures/screens/atlas/imagebutton_gui_immortality.png"), 64, 32, e -> {
			AsYouWishMod.PACKET_HANDLER.sendToServer(new RareGenieChatting3ButtonMessage(2, x, y, z));
			RareGenieChatting3ButtonMessage.handleButtonAction(entity, 2, x, y, z);
		});
		guistate.put("button:imagebutton_gui_immortality", imagebutton_gui_immortality);
		this.m_142416_(imagebutton_gui_immortality);
		// Placed at +75, the lowest slot, while keeping index 3. Swapping slots or indices changes
		// which action a click triggers.
		imagebutton_gui_floral_walk = new ImageButton(this.f_97735_ + 56, this.f_97736_ + 75, 64, 16, 0, 0, 16, new ResourceLocation("as_you_wish:textures/screens/atlas/imagebutton_gui_floral_walk.png"), 64, 32, e -> {
			AsYouWishMod.PACKET_HANDLER.sendToServer(new RareGenieChatting3ButtonMessage(3, x, y, z));
			RareGenieChatting3ButtonMessage.handleButtonAction(entity, 3, x, y, z);
		});
		guistate.put("button:imagebutton_gui_floral_walk", imagebutton_gui_floral_walk);
		this.m_142416_(imagebutton_gui_floral_walk);
		imagebutton_gui_excalibur = new ImageButton(this.f_97735_ + 56, this.f_97736_ + 51, 64, 16, 0, 0, 16, new ResourceLocation("as_you_wish:textures/screens/atlas/imagebutton_gui_excalibur.png"), 64, 32, e -> {
			AsYouWishMod.PACKET_HANDLER.sendToServer(new RareGenieChatting3ButtonMessage(4, x, y, z));
			RareGenieChatting3ButtonMessage.handleButtonAction(entity, 4, x, y, z);
		});
		guistate.put("button:imagebutton_gui_excalibur", imagebutton_gui_excalibur);
		this.m_142416_(imagebutton_gui_excalibur);
	}
}
