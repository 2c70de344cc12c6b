/*
 * Builds the client screen for a genie conversation menu: one small reroll button and four wide
 * option buttons, drawn over two fixed textures. Each click sends a GenieChatting28ButtonMessage
 * to the server with the button's index and the menu's x, y, z. It then runs handleButtonAction
 * with the same arguments for the client player, so both sides act on the same index. On every
 * frame the reroll area can show one of two tooltips, depending on RerollProcedure and
 * RerollInvalidProcedure. The buttons are also stored in guistate, the static map held by
 * GenieChatting28Menu.
 */
package net.norvator.as_you_wish.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;

import java.util.HashMap;

import net.norvator.as_you_wish.AsYouWishMod;
import net.norvator.as_you_wish.network.GenieChatting28ButtonMessage;
import net.norvator.as_you_wish.procedures.RerollInvalidProcedure;
import net.norvator.as_you_wish.procedures.RerollProcedure;
import net.norvator.as_you_wish.world.inventory.GenieChatting28Menu;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.ImageButton;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class GenieChatting28Screen extends AbstractContainerScreen<GenieChatting28Menu> {
	/**
	 * Refers to the menu's static map, so every instance of this screen writes to the same map,
	 * and a later init replaces earlier entries under the same keys.
	 */
	private final static HashMap<String, Object> guistate = GenieChatting28Menu.guistate;
	private final Level world;
	/**
	 * Block position copied from the menu; it is passed unchanged in every button message and
	 * local action.
	 */
	private final int x, y, z;
	private final Player entity;
	ImageButton imagebutton_reroll_wishes;
	ImageButton imagebutton_gui_fight;
	ImageButton imagebutton_gui_warden;
	ImageButton imagebutton_gui_wish_bottle;
	ImageButton imagebutton_gui_tnt;

	public GenieChatting28Screen(GenieChatting28Menu container, Inventory inventory, Component text) {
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
		// The bounds are strict, so relative to f_97735_ the tooltip shows for x 157 to 179, while
		// the reroll button spans 160 to 175; with f_97735_ = 100 that is mouseX 257 to 279.
		// Vertically the range is 152 to 174 around the button's 155 to 170.
		if (RerollProcedure.execute(entity) && mouseX > f_97735_ + 156 && mouseX < f_97735_ + 180 && mouseY > f_97736_ + 151
				&& mouseY < f_97736_ + 175)
			guiGraphics.m_280557_(this.f_96547_,
					Component.m_237115_("gui.as_you_wish.genie_chatting_28.tooltip_reroll_wishes"), mouseX, mouseY);
		// This check does not depend on the previous one; when both procedures return true, both
		// tooltips are drawn at the mouse, this one last.
		if (RerollInvalidProcedure.execute(entity) && mouseX > f_97735_ + 156 && mouseX < f_97735_ + 180 && mouseY > f_97736_ + 151
				&& mouseY < f_97736_ + 175)
			guiGraphics.m_280557_(this.f_96547_,
					Component.m_237115_("gui.as_you_wish.genie_chatting_28.tooltip_requires_5_xp_levels"), mouseX, mouseY);
	}

	@Override
	protected void m_7286_(GuiGraphics guiGraphics, float partialTicks, int mouseX, int mouseY) {
		// Resets the tint to opaque white and enables standard alpha blending so transparent
		// pixels in the PNGs let the layer beneath show; blending is turned off again after both
		// draws.
		RenderSystem.setShaderColor(1, 1, 1, 1);
		RenderSystem.enableBlend();
		RenderSystem.defaultBlendFunc();
		// The 192x64 strip starts 8 pixels left of f_97735_, so it spans -8 to 184 and extends 8
		// pixels past the 176 width set in the constructor on each side.
		guiGraphics.m_280163_(new ResourceLocation("as_you_wish:textures/screens/chat_genie_1.png"), this.f_97735_ - 8,
				this.f_97736_ + 115, 0.0F, 0.0F, 192, 64, 192, 64);
		// Texture and drawn size are both 128x128, so the panel is drawn 1:1 at x offset 24,
		// starting 21 pixels above f_97736_.
		guiGraphics.m_280163_(new ResourceLocation("as_you_wish:textures/screens/empty_background.png"), this.f_97735_ + 24,
				this.f_97736_ - 21, 0.0F, 0.0F, 128, 128, 128, 128);
		RenderSystem.disableBlend();
	}

	@Override
	public boolean m_7933_(int key, int scanCode, int modifiers) {
		// Key code 256 is consumed here: the call on the client player runs and true is returned,
		// so the superclass never sees that key; every other key falls through.
		if (key == 256) {
			this.f_96541_.f_91074_.m_6915_();
			return true;
		}
		return super.m_7933_(key, scanCode, modifiers);
	}

	@Override
	protected void m_280003_(GuiGraphics guiGraphics, int mouseX, int mouseY) {
		// The coordinates 64, -17 get no f_97735_/f_97736_ added, unlike the other drawing in this
		// class; the text is drawn without a shadow.
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.as_you_wish.genie_chatting_28.label_i_wish"), 64, -17, -1, false);
	}

	@Override
	public void m_7856_() {
		super.m_7856_();
		// 16x16 at offset (160, 155) with texture origin (0, 0); the hover offset of 16 in a 16x32
		// texture makes the lower half the hovered image. Click index 0.
		imagebutton_reroll_wishes = new ImageButton(this.f_97735_ + 160, this.f_97736_ + 155, 16, 16, 0, 0, 16,
				new ResourceLocation("as_you_wish:textures/screens/atlas/imagebutton_reroll_wishes.png"), 16, 32, e -> {
					// The message is sent to the server first, then the same action runs locally
					// on the client player, with the same index and position.
					AsYouWishMod.PACKET_HANDLER.sendToServer(new GenieChatting28ButtonMessage(0, x, y, z));
					GenieChatting28ButtonMessage.handleButtonAction(entity, 0, x, y, z);
				});
		// Stored under a fixed key before being added as a widget, so each run of init overwrites
		// the previous button object.
		guistate.put("button:imagebutton_reroll_wishes", imagebutton_reroll_wishes);
		this.m_142416_(imagebutton_reroll_wishes);
		// All option buttons sit at x offset 56 and are 64x16 with a 64x32 texture; rows are 24
		// pixels apart at y 3, 27, 51 and 75. Indices do not follow row order here: 1 is row 3, 4
		// is row 27, 2 is row 51 and 3 is row 75.
		imagebutton_gui_fight = new ImageButton(this.f_97735_ + 56, this.f_97736_ + 3, 64, 16, 0, 0, 16,
				new ResourceLocation("as_you_wish:textures/screens/atlas/imagebutton_gui_fight.png"), 64, 32, e -> {
					AsYouWishMod.PACKET_HANDLER.sendToServer(new GenieChatting28ButtonMessage(1, x, y, z));
					GenieChatting28ButtonMessage.handleButtonAction(entity, 1, x, y, z);
				});
		guistate.put("button:imagebutton_gui_fight", imagebutton_gui_fight);
		this.m_142416_(imagebutton_gui_fight);
		imagebutton_gui_warden = new ImageButton(this.f_97735_ + 56, this.f_97736_ + 51, 64, 16, 0, 0, 16,
				new ResourceLocation("as_you_wish:textures/screens/atlas/imagebutton_gui_warden.png"), 64, 32, e -> {
					AsYouWishMod.PACKET_HANDLER.sendToServer(new GenieChatting28ButtonMessage(2, x, y, z));
					GenieChatting28ButtonMessage.handleButtonAction(entity, 2, x, y, z);
				});
		guistate.put("button:imagebutton_gui_warden", imagebutton_gui_warden);
		this.m_142416_(imagebutton_gui_warden);
		imagebutton_gui_wish_bottle = new ImageButton(this.f_97735_ + 56, this.f_97736_ + 75, 64, 16, 0, 0, 16,
				new ResourceLocation("as_you_wish:textures/screens/atlas/imagebutton_gui_wish_bottle.png"), 64, 32, e -> {
					AsYouWishMod.PACKET_HANDLER.sendToServer(new GenieChatting28ButtonMessage(3, x, y, z));
					GenieChatting28ButtonMessage.handleButtonAction(entity, 3, x, y, z);
				});
		guistate.put("button:imagebutton_gui_wish_bottle", imagebutton_gui_wish_bottle);
		this.m_142416_(imagebutton_gui_wish_bottle);
		imagebutton_gui_tnt = new ImageButton(this.f_97735_ + 56, this.f_97736_ + 27, 64, 16, 0, 0, 16,
				new ResourceLocation("as_you_wish:textures/screens/atlas/imagebutton_gui_tnt.png"), 64, 32, e -> {
					AsYouWishMod.PACKET_HANDLER.sendToServer(new GenieChatting28ButtonMessage(4, x, y, z));
					GenieChatting28ButtonMessage.handleButtonAction(entity, 4, x, y, z);
				});
		guistate.put("button:imagebutton_gui_tnt", imagebutton_gui_tnt);
		this.m_142416_(imagebutton_gui_tnt);
	}
}
