/*
 * Shows the client-side screen for a genie wish menu with a reroll icon and four stacked wish
 * buttons. A click sends the button's index (0 to 4) and the menu position to the server and also
 * applies the same action locally through RareGenieChatting4ButtonMessage.handleButtonAction.
 * Every drawn texture, button and hover box is an offset from f_97735_ and f_97736_. The buttons
 * are created in m_7856_ and also recorded in the static guistate map owned by the menu class.
 */
package net.norvator.as_you_wish.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;

import java.util.HashMap;

import net.norvator.as_you_wish.AsYouWishMod;
import net.norvator.as_you_wish.network.RareGenieChatting4ButtonMessage;
import net.norvator.as_you_wish.procedures.RerollInvalidProcedure;
import net.norvator.as_you_wish.procedures.RerollProcedure;
import net.norvator.as_you_wish.world.inventory.RareGenieChatting4Menu;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.ImageButton;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class RareGenieChatting4Screen extends AbstractContainerScreen<RareGenieChatting4Menu> {
	/**
	 * This map is shared by every instance of this screen and its menu, because it is a static
	 * reference to the menu's map.
	 */
	private static final HashMap<String, Object> guistate = RareGenieChatting4Menu.guistate;
	private final Level world;
	private final int x, y, z;
	private final Player entity;
	ImageButton imagebutton_reroll_wishes;
	ImageButton imagebutton_gui_health;
	ImageButton imagebutton_gui_midas_touch;
	ImageButton imagebutton_gui_random_plus;
	ImageButton imagebutton_gui_immortality;

	/**
	 * The menu supplies the position and player that each button callback sends; the inherited
	 * fields are set to 176 and 166.
	 */
	public RareGenieChatting4Screen(RareGenieChatting4Menu container, Inventory inventory, Component text) {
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
		// This is a constant true, regardless of screen state.
		return true;
	}

	@Override
	public void m_88315_(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
		// These calls come first, so the tooltip checks below draw over everything else rendered
		// this frame.
		this.m_280273_(guiGraphics);
		super.m_88315_(guiGraphics, mouseX, mouseY, partialTicks);
		this.m_280072_(guiGraphics, mouseX, mouseY);
		// The same box is tested for both procedures. Each one controls its own tooltip, so if
		// both return true, two tooltips are drawn in this order.
		if (RerollProcedure.execute(entity)) {
			// The comparisons are strict: with f_97736_ = 50, mouseY must be from 202 to 224, a
			// little larger than the icon drawn at 205 to 220.
			if (mouseX > f_97735_ + 156 && mouseX < f_97735_ + 180 && mouseY > f_97736_ + 151 && mouseY < f_97736_ + 175) {
				guiGraphics.m_280557_(this.f_96547_, Component.m_237115_("gui.as_you_wish.rare_genie_chatting_4.tooltip_reroll_wishes"), mouseX, mouseY);
			}
		}
		if (RerollInvalidProcedure.execute(entity)) {
			if (mouseX > f_97735_ + 156 && mouseX < f_97735_ + 180 && mouseY > f_97736_ + 151 && mouseY < f_97736_ + 175) {
				guiGraphics.m_280557_(this.f_96547_, Component.m_237115_("gui.as_you_wish.rare_genie_chatting_4.tooltip_requires_5_xp_levels"), mouseX, mouseY);
			}
		}
		// This box matches the 24-pixel corner of empty_background that holds the star drawn at
		// (27, -18).
		if (mouseX > f_97735_ + 24 && mouseX < f_97735_ + 48 && mouseY > f_97736_ - 21 && mouseY < f_97736_ + 3) {
			guiGraphics.m_280557_(this.f_96547_, Component.m_237115_("gui.as_you_wish.rare_genie_chatting_4.tooltip_this_means_the_wishes_in_here_ar"), mouseX, mouseY);
		}
	}

	@Override
	protected void m_7286_(GuiGraphics guiGraphics, float partialTicks, int mouseX, int mouseY) {
		// Blending with the default function lets the textures' transparent pixels show through;
		// it is disabled after the last draw.
		RenderSystem.setShaderColor(1, 1, 1, 1);
		RenderSystem.enableBlend();
		RenderSystem.defaultBlendFunc();
		// The strip is 192 wide starting at offset -8, so it spans offsets -8 to 184 at vertical
		// offset 115.
		guiGraphics.m_280163_(new ResourceLocation("as_you_wish:textures/screens/chat_genie_1.png"), this.f_97735_ - 8, this.f_97736_ + 115, 0, 0, 192, 64, 192, 64);
		guiGraphics.m_280163_(new ResourceLocation("as_you_wish:textures/screens/empty_background.png"), this.f_97735_ + 24, this.f_97736_ - 21, 0, 0, 128, 128, 128, 128);
		guiGraphics.m_280163_(new ResourceLocation("as_you_wish:textures/screens/star.png"), this.f_97735_ + 27, this.f_97736_ - 18, 0, 0, 16, 16, 16, 16);
		RenderSystem.disableBlend();
	}

	@Override
	public boolean m_7933_(int key, int scanCode, int modifiers) {
		// Code 256 is swallowed after calling m_6915_ on f_91074_; all other keys go to the
		// superclass.
		if (key == 256) {
			this.f_96541_.f_91074_.m_6915_();
			return true;
		}
		return super.m_7933_(key, scanCode, modifiers);
	}

	@Override
	protected void m_280003_(GuiGraphics guiGraphics, int mouseX, int mouseY) {
		// Unlike the other draws, the label coordinates (64, -17) do not add f_97735_ or f_97736_.
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.as_you_wish.rare_genie_chatting_4.label_i_wish"), 64, -17, -1, false);
	}

	@Override
	public void m_7856_() {
		// This runs again on every call, so new buttons replace the old ones in guistate under the
		// same keys.
		super.m_7856_();
		// The reroll icon is 16 by 16, and its 16 by 32 texture holds two stacked frames that are
		// 16 pixels apart.
		imagebutton_reroll_wishes = new ImageButton(this.f_97735_ + 160, this.f_97736_ + 155, 16, 16, 0, 0, 16,
				new ResourceLocation("as_you_wish:textures/screens/atlas/imagebutton_reroll_wishes.png"), 16, 32, e -> {
			// The server receives index 0 with x, y, z, and the identical action then runs on the
			// client.
			AsYouWishMod.PACKET_HANDLER.sendToServer(new RareGenieChatting4ButtonMessage(0, x, y, z));
			RareGenieChatting4ButtonMessage.handleButtonAction(entity, 0, x, y, z);
		});
		guistate.put("button:imagebutton_reroll_wishes", imagebutton_reroll_wishes);
		this.m_142416_(imagebutton_reroll_wishes);
		// Wish buttons use indices 1 to 4 from top to bottom, at y offsets 3, 27, 51 and 75.
		imagebutton_gui_health = new ImageButton(this.f_97735_ + 56, this.f_97736_ + 3, 64, 16, 0, 0, 16,
				new ResourceLocation("as_you_wish:textures/screens/atlas/imagebutton_gui_health.png"), 64, 32, e -> {
			AsYouWishMod.PACKET_HANDLER.sendToServer(new RareGenieChatting4ButtonMessage(1, x, y, z));
			RareGenieChatting4ButtonMessage.handleButtonAction(entity, 1, x, y, z);
		});
		guistate.put("button:imagebutton_gui_health", imagebutton_gui_health);
		this.m_142416_(imagebutton_gui_health);
		imagebutton_gui_midas_touch = new ImageButton(this.f_97735_ + 56, this.f_97736_ + 27, 64, 16, 0, 0, 16,
				new ResourceLocation("as_you_wish:textures/screens/atlas/imagebutton_gui_midas_touch.png"), 64, 32, e -> {
			AsYouWishMod.PACKET_HANDLER.sendToServer(new RareGenieChatting4ButtonMessage(2, x, y, z));
			RareGenieChatting4ButtonMessage.handleButtonAction(entity, 2, x, y, z);
		});
		guistate.put("button:imagebutton_gui_midas_touch", imagebutton_gui_midas_touch);
		this.m_142416_(imagebutton_gui_midas_touch);
		imagebutton_gui_random_plus = new ImageButton(this.f_97735_ + 56, this.f_97736_ + 51, 64, 16, 0, 0, 16,
				new ResourceLocation("as_you_wish:textures/screens/atlas/imagebutton_gui_random_plus.png"), 64, 32, e -> {
			AsYouWishMod.PACKET_HANDLER.sendToServer(new RareGenieChatting4ButtonMessage(3, x, y, z));
			RareGenieChatting4ButtonMessage.handleButtonAction(entity, 3, x, y, z);
		});
		guistate.put("button:imagebutton_gui_random_plus", imagebutton_gui_random_plus);
		this.m_142416_(imagebutton_gui_random_plus);
		// Index 4 is the last button; like every other button, it is put into guistate before
		// m_142416_ registers it.
		imagebutton_gui_immortality = new ImageButton(this.f_97735_ + 56, this.f_97736_ + 75, 64, 16, 0, 0, 16,
				new ResourceLocation("as_you_wish:textures/screens/atlas/imagebutton_gui_immortality.png"), 64, 32, e -> {
			AsYouWishMod.PACKET_HANDLER.sendToServer(new RareGenieChatting4ButtonMessage(4, x, y, z));
			RareGenieChatting4ButtonMessage.handleButtonAction(entity, 4, x, y, z);
		});
		guistate.put("button:imagebutton_gui_immortality", imagebutton_gui_immortality);
		this.m_142416_(imagebutton_gui_immortality);
	}
}
