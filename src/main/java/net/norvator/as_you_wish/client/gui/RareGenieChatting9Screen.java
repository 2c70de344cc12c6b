/*
 * Shows a genie wish screen over its container menu: a genie picture, a panel with a star icon, a
 * translated label, a reroll button and four wish buttons. Each button press sends a
 * RareGenieChatting9ButtonMessage with the button's id (0 for reroll, 1 to 4 for the wishes) and
 * the menu's x, y, z through AsYouWishMod.PACKET_HANDLER to the server. It also runs
 * handleButtonAction on the client with the same values. Which reroll tooltip appears depends on
 * RerollProcedure and RerollInvalidProcedure, asked for the player on every m_88315_ pass, and the
 * buttons are also published into the menu's static guistate map.
 */
package net.norvator.as_you_wish.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;

import java.util.HashMap;

import net.norvator.as_you_wish.AsYouWishMod;
import net.norvator.as_you_wish.network.RareGenieChatting9ButtonMessage;
import net.norvator.as_you_wish.procedures.RerollInvalidProcedure;
import net.norvator.as_you_wish.procedures.RerollProcedure;
import net.norvator.as_you_wish.world.inventory.RareGenieChatting9Menu;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.ImageButton;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class RareGenieChatting9Screen extends AbstractContainerScreen<RareGenieChatting9Menu> {
	/**
	 * This is the same static map object as RareGenieChatting9Menu.guistate, so what is put here
	 * is shared with the menu class and with every instance of this screen; each m_7856_ call
	 * replaces the entries under the same keys.
	 */
	private final static HashMap<String, Object> guistate = RareGenieChatting9Menu.guistate;
	private final Level world;
	private final int x, y, z;
	private final Player entity;
	ImageButton imagebutton_reroll_wishes;
	ImageButton imagebutton_gui_skull;
	ImageButton imagebutton_gui_immortality;
	ImageButton imagebutton_gui_random_plus;
	ImageButton imagebutton_gui_floral_walk;

	public RareGenieChatting9Screen(RareGenieChatting9Menu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		// The coordinates copied from the menu are what every button message carries, so a
		// screen's messages always refer to the spot its menu was opened for.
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
		// The custom tooltips below come after the superclass call and m_280072_, so they are
		// drawn over the buttons.
		this.m_280072_(guiGraphics, mouseX, mouseY);
		// Tooltip when hovering over the reroll button
		if (RerollProcedure.execute(entity)) {
			// Both bounds are strict, so with f_97735_ and f_97736_ at 0 the box covers mouseX 157
			// to 179 and mouseY 152 to 174, a margin around the 16 by 16 reroll button placed at
			// 160, 155 in m_7856_.
			if (mouseX > this.f_97735_ + 156 && mouseX < this.f_97735_ + 180 && mouseY > this.f_97736_ + 151
					&& mouseY < this.f_97736_ + 175) {
				guiGraphics.m_280557_(this.f_96547_,
						Component.m_237115_("gui.as_you_wish.rare_genie_chatting_9.tooltip_reroll_wishes"), mouseX,
						mouseY);
			}
		}
		// This check does not depend on RerollProcedure; if both return true, both tooltips are
		// drawn at the mouse, this one last.
		if (RerollInvalidProcedure.execute(entity)) {
			if (mouseX > this.f_97735_ + 156 && mouseX < this.f_97735_ + 180 && mouseY > this.f_97736_ + 151
					&& mouseY < this.f_97736_ + 175) {
				guiGraphics.m_280557_(this.f_96547_,
						Component.m_237115_("gui.as_you_wish.rare_genie_chatting_9.tooltip_requires_5_xp_levels"),
						mouseX, mouseY);
			}
		}
		// Tooltip when the player hovers over the star icon
		if (mouseX > f_97735_ + 24 && mouseX < f_97735_ + 48 && mouseY > f_97736_ - 21 && mouseY < f_97736_ + 3) {
			// No procedure gates this tooltip; its box spans 25 to 47 across and -20 to 2 down
			// from f_97735_, f_97736_, around the 16 by 16 star drawn at 27, -18 in m_7286_.
			guiGraphics.m_280557_(this.f_96547_, Component.m_237115_(
					"gui.as_you_wish.rare_genie_chatting_9.tooltip_this_means_the_wishes_in_here_ar"), mouseX, mouseY);
		}
	}

	@Override
	protected void m_7286_(GuiGraphics guiGraphics, float partialTicks, int mouseX, int mouseY) {
		// The shader color is reset to opaque white and default blending is enabled before the
		// textures are drawn; blending is switched off again at the end so it does not carry into
		// later drawing.
		RenderSystem.setShaderColor(1, 1, 1, 1);
		RenderSystem.enableBlend();
		RenderSystem.defaultBlendFunc();

		// The genie picture starts 8 pixels left of f_97735_ and is 192 wide, so it spans -8 to
		// 184 across and 115 to 179 down.
		guiGraphics.m_280163_(new ResourceLocation("as_you_wish:textures/screens/chat_genie_1.png"), this.f_97735_ - 8,
				this.f_97736_ + 115, 0, 0, 192, 64, 192, 64);

		guiGraphics.m_280163_(new ResourceLocation("as_you_wish:textures/screens/empty_background.png"), this.f_97735_ + 24,
				this.f_97736_ - 21, 0, 0, 128, 128, 128, 128);
		// The star is drawn after empty_background.png so it lies on top of the panel, 3 pixels in
		// from the panel's corner (24, -21 versus 27, -18).
		guiGraphics.m_280163_(new ResourceLocation("as_you_wish:textures/screens/star.png"), this.f_97735_ + 27,
				this.f_97736_ - 18, 0, 0, 16, 16, 16, 16);
		RenderSystem.disableBlend();
	}

	@Override
	public boolean m_7933_(int key, int scanCode, int modifiers) {
		// Key code 256 is consumed: f_96541_.f_91074_.m_6915_() runs and true is returned, so the
		// superclass never sees that key; all other keys fall through.
		if (key == 256) {
			this.f_96541_.f_91074_.m_6915_();
			return true;
		}
		return super.m_7933_(key, scanCode, modifiers);
	}

	@Override
	protected void m_280003_(GuiGraphics guiGraphics, int mouseX, int mouseY) {
		// These coordinates carry no f_97735_ or f_97736_ offset, unlike the positions used in
		// m_7286_ and m_88315_.
		guiGraphics.m_280614_(this.f_96547_,
				Component.m_237115_("gui.as_you_wish.rare_genie_chatting_9.label_i_wish"), 64, -17, -1, false);
	}

	@Override
	public void m_7856_() {
		super.m_7856_();
		// "Reroll" button
		imagebutton_reroll_wishes = new ImageButton(this.f_97735_ + 160, this.f_97736_ + 155, 16, 16, 0, 0, 16,
				new ResourceLocation("as_you_wish:textures/screens/atlas/imagebutton_reroll_wishes.png"), 16, 32, e -> {
					// After sending id 0 to the server, the same handler runs locally at once, so
					// the client does not wait for a server reply to apply it.
					AsYouWishMod.PACKET_HANDLER.sendToServer(new RareGenieChatting9ButtonMessage(0, x, y, z));
					RareGenieChatting9ButtonMessage.handleButtonAction(entity, 0, x, y, z);
				});
		// ImageButton gets a 16 by 32 texture with a 16-pixel vertical step, so the hovered image
		// sits in the lower half; the button is stored in guistate and then registered with
		// m_142416_.
		guistate.put("button:imagebutton_reroll_wishes", imagebutton_reroll_wishes);
		this.m_142416_(imagebutton_reroll_wishes);
		// "Skull" wish
		imagebutton_gui_skull = new ImageButton(this.f_97735_ + 56, this.f_97736_ + 3, 64, 16, 0, 0, 16,
				new ResourceLocation("as_you_wish:textures/screens/atlas/imagebutton_gui_skull.png"), 64, 32, e -> {
					// The wish buttons are 64 by 16, stacked at y offsets 3, 27, 51 and 75, 24
					// apart, with ids 1 to 4 from top to bottom; the id is the only value that
					// differs between their messages.
					AsYouWishMod.PACKET_HANDLER.sendToServer(new RareGenieChatting9ButtonMessage(1, x, y, z));
					RareGenieChatting9ButtonMessage.handleButtonAction(entity, 1, x, y, z);
				});
		guistate.put("button:imagebutton_gui_skull", imagebutton_gui_skull);
		this.m_142416_(imagebutton_gui_skull);
		// "Immortality" wish
		imagebutton_gui_immortality = new ImageButton(this.f_97735_ + 56, this.f_97736_ + 27, 64, 16, 0, 0, 16,
				new ResourceLocation("as_you_wish:textures/screens/atlas/imagebutton_gui_immortality.png"), 64, 32, e -> {
					AsYouWishMod.PACKET_HANDLER.sendToServer(new RareGenieChatting9ButtonMessage(2, x, y, z));
					RareGenieChatting9ButtonMessage.handleButtonAction(entity, 2, x, y, z);
				});
		guistate.put("button:imagebutton_gui_immortality", imagebutton_gui_immortality);
		this.m_142416_(imagebutton_gui_immortality);
		// "Random +" wish
		imagebutton_gui_random_plus = new ImageButton(this.f_97735_ + 56, this.f_97736_ + 51, 64, 16, 0, 0, 16,
				new ResourceLocation("as_you_wish:textures/screens/atlas/imagebutton_gui_random_plus.png"), 64, 32, e -> {
					AsYouWishMod.PACKET_HANDLER.sendToServer(new RareGenieChatting9ButtonMessage(3, x, y, z));
					RareGenieChatting9ButtonMessage.handleButtonAction(entity, 3, x, y, z);
				});
		guistate.put("button:imagebutton_gui_random_plus", imagebutton_gui_random_plus);
		this.m_142416_(imagebutton_gui_random_plus);
		// "Floral Walk" wish
		imagebutton_gui_floral_walk = new ImageButton(this.f_97735_ + 56, this.f_97736_ + 75, 64, 16, 0, 0, 16,
				new ResourceLocation("as_you_wish:textures/screens/atlas/imagebutton_gui_floral_walk.png"), 64, 32, e -> {
					AsYouWishMod.PACKET_HANDLER.sendToServer(new RareGenieChatting9ButtonMessage(4, x, y, z));
					RareGenieChatting9ButtonMessage.handleButtonAction(entity, 4, x, y, z);
				});
		guistate.put("button:imagebutton_gui_floral_walk", imagebutton_gui_floral_walk);
		this.m_142416_(imagebutton_gui_floral_walk);
	}
}
