/*
 * Builds the client-side screen for one genie wish menu: a small reroll icon plus four stacked
 * wish buttons. Each click sends the button's index (0 to 4) and the menu's x, y, z to the server
 * through the mod's packet handler, then runs the same handler locally. Every texture, button and
 * hover box is placed as an offset from f_97735_ and f_97736_, so they all move together. Buttons
 * are built in m_7856_ and also stored in the guistate map, which this class shares statically
 * with its menu.
 */
package net.norvator.as_you_wish.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;

import java.util.HashMap;

import net.norvator.as_you_wish.AsYouWishMod;
import net.norvator.as_you_wish.network.RareGenieChatting3VariantButtonMessage;
import net.norvator.as_you_wish.procedures.RerollInvalidProcedure;
import net.norvator.as_you_wish.procedures.RerollProcedure;
import net.norvator.as_you_wish.world.inventory.RareGenieChatting3VariantMenu;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.ImageButton;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class RareGenieChatting3VariantScreen extends AbstractContainerScreen<RareGenieChatting3VariantMenu> {
	/**
	 * The map belongs to the menu class and is static, so every instance of this screen writes
	 * into the same map; keys are "button:" followed by the field name.
	 */
	private static final HashMap<String, Object> guistate = RareGenieChatting3VariantMenu.guistate;
	private final Level world;
	private final int x, y, z;
	private final Player entity;
	ImageButton imagebutton_reroll_wishes;
	ImageButton imagebutton_gui_totem;
	ImageButton imagebutton_gui_immortality;
	ImageButton imagebutton_gui_omnipresence;
	ImageButton imagebutton_gui_floral_walk;

	/**
	 * The position and player are copied from the menu so the button callbacks can send them; the
	 * two inherited fields are fixed at 176 and 166.
	 */
	public RareGenieChatting3VariantScreen(RareGenieChatting3VariantMenu container, Inventory inventory, Component text) {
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
		// Returns true unconditionally; no state of the screen affects it.
		return true;
	}

	@Override
	public void m_88315_(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
		// These three drawing calls run before the tooltip checks, so any tooltip is drawn on top
		// of everything else rendered this frame.
		this.m_280273_(guiGraphics);
		super.m_88315_(guiGraphics, mouseX, mouseY, partialTicks);
		this.m_280072_(guiGraphics, mouseX, mouseY);
		// The reroll tooltips appear only when a procedure returns true for this player. Both
		// checks use the same hover box, so if both return true, both tooltips are drawn and the
		// second ends up on top.
		if (RerollProcedure.execute(entity)) {
			// The bounds are exclusive: with f_97735_ = 100, mouseX must be from 257 to 279, a few
			// pixels wider on each side than the 16-pixel icon drawn at 260 to 275.
			if (mouseX > f_97735_ + 156 && mouseX < f_97735_ + 180 && mouseY > f_97736_ + 151 && mouseY < f_97736_ + 175) {
				guiGraphics.m_280557_(this.f_96547_, Component.m_237115_("gui.as_you_wish.rare_genie_chatting_3_variant.tooltip_reroll_wishes"), mouseX, mouseY);
			}
		}
		if (RerollInvalidProcedure.execute(entity)) {
			if (mouseX > f_97735_ + 156 && mouseX < f_97735_ + 180 && mouseY > f_97736_ + 151 && mouseY < f_97736_ + 175) {
				guiGraphics.m_280557_(this.f_96547_, Component.m_237115_("gui.as_you_wish.rare_genie_chatting_3_variant.tooltip_requires_5_xp_levels"), mouseX, mouseY);
			}
		}
		// This hover box, from offset (24, -21) to (48, 3), covers the top-left corner of
		// empty_background, where the star is drawn.
		if (mouseX > f_97735_ + 24 && mouseX < f_97735_ + 48 && mouseY > f_97736_ - 21 && mouseY < f_97736_ + 3) {
			guiGraphics.m_280557_(this.f_96547_, Component.m_237115_("gui.as_you_wish.rare_genie_chatting_3_variant.tooltip_this_means_the_wishes_in_here_ar"), mouseX, mouseY);
		}
	}

	@Override
	protected void m_7286_(GuiGraphics guiGraphics, float partialTicks, int mouseX, int mouseY) {
		// The tint is reset to opaque white and default blending is turned on so the PNGs' alpha
		// is respected; blending is switched off again after the three draws.
		RenderSystem.setShaderColor(1, 1, 1, 1);
		RenderSystem.enableBlend();
		RenderSystem.defaultBlendFunc();
		// The arguments are texture, x, y, u, v, width, height and the full texture size; this
		// 192-wide strip starts 8 pixels left of f_97735_, so it spans offsets -8 to 184.
		guiGraphics.m_280163_(new ResourceLocation("as_you_wish:textures/screens/chat_genie_1.png"), this.f_97735_ - 8, this.f_97736_ + 115, 0, 0, 192, 64, 192, 64);
		guiGraphics.m_280163_(new ResourceLocation("as_you_wish:textures/screens/empty_background.png"), this.f_97735_ + 24, this.f_97736_ - 21, 0, 0, 128, 128, 128, 128);
		guiGraphics.m_280163_(new ResourceLocation("as_you_wish:textures/screens/star.png"), this.f_97735_ + 27, this.f_97736_ - 18, 0, 0, 16, 16, 16, 16);
		RenderSystem.disableBlend();
	}

	@Override
	public boolean m_7933_(int key, int scanCode, int modifiers) {
		// Key code 256 is consumed here and returns true, so the superclass never sees it; every
		// other key falls through to super.
		if (key == 256) {
			this.f_96541_.f_91074_.m_6915_();
			return true;
		}
		return super.m_7933_(key, scanCode, modifiers);
	}

	@Override
	protected void m_280003_(GuiGraphics guiGraphics, int mouseX, int mouseY) {
		// The label is placed at (64, -17) without adding f_97735_ or f_97736_, unlike every other
		// draw in this class.
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.as_you_wish.rare_genie_chatting_3_variant.label_i_wish"), 64, -17, -1, false);
	}

	@Override
	public void m_7856_() {
		// super.m_7856_ runs first. The buttons are rebuilt on each call, and HashMap.put replaces
		// the earlier entry under the same key.
		super.m_7856_();
		// The texture is 16 by 32 and holds two 16-pixel frames stacked vertically; the 16 passed
		// before the texture is the vertical offset ImageButton uses to reach the second frame.
		imagebutton_reroll_wishes = new ImageButton(this.f_97735_ + 160, this.f_97736_ + 155, 16, 16, 0, 0, 16,
				new ResourceLocation("as_you_wish:textures/screens/atlas/imagebutton_reroll_wishes.png"), 16, 32, e -> {
			// The message is sent to the server, and the same action runs on the client with
			// identical arguments; index 0 is the reroll icon.
			AsYouWishMod.PACKET_HANDLER.sendToServer(new RareGenieChatting3VariantButtonMessage(0, x, y, z));
			RareGenieChatting3VariantButtonMessage.handleButtonAction(entity, 0, x, y, z);
		});
		guistate.put("button:imagebutton_reroll_wishes", imagebutton_reroll_wishes);
		this.m_142416_(imagebutton_reroll_wishes);
		// Wish buttons 1 to 4 sit at y offsets 3, 27, 51 and 75, a 24-pixel step. Each is 64 by
		// 16, cut from a 64 by 32 two-frame texture.
		imagebutton_gui_totem = new ImageButton(this.f_97735_ + 56, this.f_97736_ + 3, 64, 16, 0, 0, 16,
				new ResourceLocation("as_you_wish:textures/screens/atlas/imagebutton_gui_totem.png"), 64, 32, e -> {
			AsYouWishMod.PACKET_HANDLER.sendToServer(new RareGenieChatting3VariantButtonMessage(1, x, y, z));
			RareGenieChatting3VariantButtonMessage.handleButtonAction(entity, 1, x, y, z);
		});
		guistate.put("button:imagebutton_gui_totem", imagebutton_gui_totem);
		this.m_142416_(imagebutton_gui_totem);
		imagebutton_gui_immortality = new ImageButton(this.f_97735_ + 56, this.f_97736_ + 27, 64, 16, 0, 0, 16,
				new ResourceLocation("as_you_wish:textures/screens/atlas/imagebutton_gui_immortality.png"), 64, 32, e -> {
			AsYouWishMod.PACKET_HANDLER.sendToServer(new RareGenieChatting3VariantButtonMessage(2, x, y, z));
			RareGenieChatting3VariantButtonMessage.handleButtonAction(entity, 2, x, y, z);
		});
		guistate.put("button:imagebutton_gui_immortality", imagebutton_gui_immortality);
		this.m_142416_(imagebutton_gui_immortality);
		imagebutton_gui_omnipresence = new ImageButton(this.f_97735_ + 56, this.f_97736_ + 51, 64, 16, 0, 0, 16,
				new ResourceLocation("as_you_wish:textures/screens/atlas/imagebutton_gui_omnipresence.png"), 64, 32, e -> {
			AsYouWishMod.PACKET_HANDLER.sendToServer(new RareGenieChatting3VariantButtonMessage(3, x, y, z));
			RareGenieChatting3VariantButtonMessage.handleButtonAction(entity, 3, x, y, z);
		});
		guistate.put("button:imagebutton_gui_omnipresence", imagebutton_gui_omnipresence);
		this.m_142416_(imagebutton_gui_omnipresence);
		// This is the last wish button, index 4; each button is stored in guistate before
		// m_142416_ registers it.
		imagebutton_gui_floral_walk = new ImageButton(this.f_97735_ + 56, this.f_97736_ + 75, 64, 16, 0, 0, 16,
				new ResourceLocation("as_you_wish:textures/screens/atlas/imagebutton_gui_floral_walk.png"), 64, 32, e -> {
			AsYouWishMod.PACKET_HANDLER.sendToServer(new RareGenieChatting3VariantButtonMessage(4, x, y, z));
			RareGenieChatting3VariantButtonMessage.handleButtonAction(entity, 4, x, y, z);
		});
		guistate.put("button:imagebutton_gui_floral_walk", imagebutton_gui_floral_walk);
		this.m_142416_(imagebutton_gui_floral_walk);
	}
}
