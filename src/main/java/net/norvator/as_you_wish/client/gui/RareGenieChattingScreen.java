/*
 * Shows a genie wish screen over its container menu: a genie picture, a panel with a star icon, a
 * translated label, a reroll button and four wish buttons. A press sends a
 * RareGenieChattingButtonMessage holding the button id (0 for reroll, 1 to 4 for wishes) and the
 * menu's x, y, z to the server, then calls handleButtonAction on the client with the same
 * arguments. RerollProcedure and RerollInvalidProcedure, asked for the player on each m_88315_
 * pass, decide which reroll tooltip can show. The buttons are also stored in the static guistate
 * map shared with RareGenieChattingMenu.
 */
package net.norvator.as_you_wish.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;

import java.util.HashMap;

import net.norvator.as_you_wish.AsYouWishMod;
import net.norvator.as_you_wish.network.RareGenieChattingButtonMessage;
import net.norvator.as_you_wish.procedures.RerollInvalidProcedure;
import net.norvator.as_you_wish.procedures.RerollProcedure;
import net.norvator.as_you_wish.world.inventory.RareGenieChattingMenu;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.ImageButton;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class RareGenieChattingScreen extends AbstractContainerScreen<RareGenieChattingMenu> {
	/**
	 * This points at the static RareGenieChattingMenu.guistate, so all instances of this screen
	 * and the menu class see one map; keys are fixed strings, so reopening the screen overwrites
	 * the previous buttons instead of adding new entries.
	 */
	private final static HashMap<String, Object> guistate = RareGenieChattingMenu.guistate;
	private final Level world;
	private final int x, y, z;
	private final Player entity;
	ImageButton imagebutton_reroll_wishes;
	ImageButton imagebutton_gui_midas_touch;
	ImageButton imagebutton_gui_immortality;
	ImageButton imagebutton_gui_totem;
	ImageButton imagebutton_gui_floral_walk;

	public RareGenieChattingScreen(RareGenieChattingMenu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		// The x, y, z copied here are sent unchanged in every button message and passed to every
		// local handleButtonAction call.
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
		// Tooltips are drawn after the superclass call and m_280072_, which places them above the
		// rest of the screen.
		this.m_280072_(guiGraphics, mouseX, mouseY);
		// Tooltip when hovering over the reroll button
		if (RerollProcedure.execute(entity)) {
			// Strict comparisons mean that, with f_97735_ and f_97736_ at 0, the hover box is
			// mouseX 157 to 179 and mouseY 152 to 174, slightly larger than the reroll button at
			// 160, 155 sized 16 by 16.
			if (mouseX > this.f_97735_ + 156 && mouseX < this.f_97735_ + 180 && mouseY > this.f_97736_ + 151
					&& mouseY < this.f_97736_ + 175) {
				guiGraphics.m_280557_(this.f_96547_,
						Component.m_237115_("gui.as_you_wish.rare_genie_chatting.tooltip_reroll_wishes"), mouseX,
						mouseY);
			}
		}
		// This check is made separately from RerollProcedure, so when both procedures return true
		// two tooltips are drawn at the cursor, this one after the other.
		if (RerollInvalidProcedure.execute(entity)) {
			if (mouseX > this.f_97735_ + 156 && mouseX < this.f_97735_ + 180 && mouseY > this.f_97736_ + 151
					&& mouseY < this.f_97736_ + 175) {
				guiGraphics.m_280557_(this.f_96547_,
						Component.m_237115_("gui.as_you_wish.rare_genie_chatting.tooltip_requires_5_xp_levels"),
						mouseX, mouseY);
			}
		}
		// Tooltip when the player hovers over the star icon
		if (mouseX > f_97735_ + 24 && mouseX < f_97735_ + 48 && mouseY > f_97736_ - 21 && mouseY < f_97736_ + 3) {
			// This tooltip needs no procedure result; the box runs from 25 to 47 across and -20 to
			// 2 down, enclosing the star drawn at 27, -18.
			guiGraphics.m_280557_(this.f_96547_, Component
					.m_237115_("gui.as_you_wish.rare_genie_chatting.tooltip_this_means_the_wishes_in_here_ar"), mouseX, mouseY);
		}
	}

	@Override
	protected void m_7286_(GuiGraphics guiGraphics, float partialTicks, int mouseX, int mouseY) {
		// Drawing state is set to opaque white with default blending so the textures blend with
		// what is behind them; blending is disabled again after the last draw.
		RenderSystem.setShaderColor(1, 1, 1, 1);
		RenderSystem.enableBlend();
		RenderSystem.defaultBlendFunc();

		// At x offset -8 with width 192 the picture spans -8 to 184, and it covers y offsets 115
		// to 179.
		guiGraphics.m_280163_(new ResourceLocation("as_you_wish:textures/screens/chat_genie_1.png"), this.f_97735_ - 8,
				this.f_97736_ + 115, 0, 0, 192, 64, 192, 64);

		guiGraphics.m_280163_(new ResourceLocation("as_you_wish:textures/screens/empty_background.png"), this.f_97735_ + 24,
				this.f_97736_ - 21, 0, 0, 128, 128, 128, 128);
		// The star comes after the panel texture so it lies over it, 3 pixels inside the panel's
		// corner at 24, -21.
		guiGraphics.m_280163_(new ResourceLocation("as_you_wish:textures/screens/star.png"), this.f_97735_ + 27,
				this.f_97736_ - 18, 0, 0, 16, 16, 16, 16);
		RenderSystem.disableBlend();

	}

	@Override
	public boolean m_7933_(int key, int scanCode, int modifiers) {
		// Key code 256 calls f_96541_.f_91074_.m_6915_() and returns true, stopping the superclass
		// from also handling it; every other key goes to the superclass.
		if (key == 256) {
			this.f_96541_.f_91074_.m_6915_();
			return true;
		}
		return super.m_7933_(key, scanCode, modifiers);
	}

	@Override
	protected void m_280003_(GuiGraphics guiGraphics, int mouseX, int mouseY) {
		// Unlike the other drawing in this class, 64, -17 is not offset by f_97735_ or f_97736_.
		guiGraphics.m_280614_(this.f_96547_,
				Component.m_237115_("gui.as_you_wish.rare_genie_chatting.label_i_wish"), 64, -17, -1, false);
	}

	@Override
	public void m_7856_() {
		super.m_7856_();
		// "Reroll" button
		imagebutton_reroll_wishes = new ImageButton(this.f_97735_ + 160, this.f_97736_ + 155, 16, 16, 0, 0, 16,
				new ResourceLocation("as_you_wish:textures/screens/atlas/imagebutton_reroll_wishes.png"), 16, 32, e -> {
					// The message carries id 0; the local handleButtonAction call with the same id
					// and coordinates runs right after it is sent, without waiting for the server.
					AsYouWishMod.PACKET_HANDLER.sendToServer(new RareGenieChattingButtonMessage(0, x, y, z));
					RareGenieChattingButtonMessage.handleButtonAction(entity, 0, x, y, z);
				});
		guistate.put("button:imagebutton_reroll_wishes", imagebutton_reroll_wishes);
		// The 16 by 32 texture and 16-pixel vertical step give ImageButton a hovered image in the
		// lower half; the button is added to guistate, then registered with m_142416_.
		this.m_142416_(imagebutton_reroll_wishes);
		// "Midas Touch" wish
		imagebutton_gui_midas_touch = new ImageButton(this.f_97735_ + 56, this.f_97736_ + 27, 64, 16, 0, 0, 16,
				new ResourceLocation("as_you_wish:textures/screens/atlas/imagebutton_gui_midas_touch.png"), 64, 32,
				e -> {
					// Ids here do not follow screen order: id 1 sits at y offset 27, ids 2 and 3
					// at 51 and 75, and id 4 at the top, 3.
					AsYouWishMod.PACKET_HANDLER.sendToServer(new RareGenieChattingButtonMessage(1, x, y, z));
					RareGenieChattingButtonMessage.handleButtonAction(entity, 1, x, y, z);
				});
		guistate.put("button:imagebutton_gui_midas_touch", imagebutton_gui_midas_touch);
		this.m_142416_(imagebutton_gui_midas_touch);
		// "Immortality" wish
		imagebutton_gui_immortality = new ImageButton(this.f_97735_ + 56, this.f_97736_ + 51, 64, 16, 0, 0, 16,
				new ResourceLocation("as_you_wish:textures/screens/atlas/imagebutton_gui_immortality.png"), 64, 32,
				e -> {
					AsYouWishMod.PACKET_HANDLER.sendToServer(new RareGenieChattingButtonMessage(2, x, y, z));
					RareGenieChattingButtonMessage.handleButtonAction(entity, 2, x, y, z);
				});
		guistate.put("button:imagebutton_gui_immortality", imagebutton_gui_immortality);
		this.m_142416_(imagebutton_gui_immortality);
		// "Totem" wish
		imagebutton_gui_totem = new ImageButton(this.f_97735_ + 56, this.f_97736_ + 75, 64, 16, 0, 0, 16,
				new ResourceLocation("as_you_wish:textures/screens/atlas/imagebutton_gui_totem.png"), 64, 32, e -> {
					AsYouWishMod.PACKET_HANDLER.sendToServer(new RareGenieChattingButtonMessage(3, x, y, z));
					RareGenieChattingButtonMessage.handleButtonAction(entity, 3, x, y, z);
				});
		guistate.put("button:imagebutton_gui_totem", imagebutton_gui_totem);
		this.m_142416_(imagebutton_gui_totem);
		// "Floral Walk" wish
		imagebutton_gui_floral_walk = new ImageButton(this.f_97735_ + 56, this.f_97736_ + 3, 64, 16, 0, 0, 16,
				new ResourceLocation("as_you_wish:textures/screens/atlas/imagebutton_gui_floral_walk.png"), 64, 32, e -> {
					// Id 4 goes with the top wish button at y offset 3, so a change to the
					// stacking order must keep each id with its own texture and action.
					AsYouWishMod.PACKET_HANDLER.sendToServer(new RareGenieChattingButtonMessage(4, x, y, z));
					RareGenieChattingButtonMessage.handleButtonAction(entity, 4, x, y, z);
				});
		guistate.put("button:imagebutton_gui_floral_walk", imagebutton_gui_floral_walk);
		this.m_142416_(imagebutton_gui_floral_walk);
	}
}
