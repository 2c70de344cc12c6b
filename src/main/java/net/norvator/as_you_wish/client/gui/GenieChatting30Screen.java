/*
 * A client screen for GenieChatting30Menu that shows four 64-wide option buttons in a column plus
 * a small reroll button, over two textures and one label. The constructor copies the block
 * position and the player from the menu. m_7856_ builds the buttons, and each click sends a
 * GenieChatting30ButtonMessage with the button's index and that position to the server, then runs
 * handleButtonAction on the client with the same values. The render methods pick a reroll tooltip
 * each frame by asking RerollProcedure and RerollInvalidProcedure about the player.
 */
package net.norvator.as_you_wish.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;

import java.util.HashMap;

import net.norvator.as_you_wish.AsYouWishMod;
import net.norvator.as_you_wish.network.GenieChatting30ButtonMessage;
import net.norvator.as_you_wish.procedures.RerollInvalidProcedure;
import net.norvator.as_you_wish.procedures.RerollProcedure;
import net.norvator.as_you_wish.world.inventory.GenieChatting30Menu;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.ImageButton;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class GenieChatting30Screen extends AbstractContainerScreen<GenieChatting30Menu> {
	/**
	 * This is the menu's own static map, not a copy, so every screen instance and the menu share
	 * it and it outlives this screen.
	 */
	private final static HashMap<String, Object> guistate = GenieChatting30Menu.guistate;
	private final Level world;
	/**
	 * The position is read once from the menu and passed unchanged with every button message.
	 */
	private final int x, y, z;
	private final Player entity;
	/**
	 * These fields are null until m_7856_ runs and are replaced each time it runs again.
	 */
	ImageButton imagebutton_reroll_wishes;
	ImageButton imagebutton_gui_knowledge;
	ImageButton imagebutton_gui_fight;
	ImageButton imagebutton_gui_fins;
	ImageButton imagebutton_gui_firewalk;

	public GenieChatting30Screen(GenieChatting30Menu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// Fixed 176 by 166 size; the widgets and textures below are placed as offsets from
		// f_97735_ and f_97736_ instead.
		this.f_97726_ = 176;
		this.f_97727_ = 166;
	}

	@Override
	public boolean m_7043_() {
		return true;
	}

	/**
	 * The three inherited calls run first, so the reroll tooltips below are drawn last, on top of
	 * everything else.
	 */
	@Override
	public void m_88315_(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
		this.m_280273_(guiGraphics);
		super.m_88315_(guiGraphics, mouseX, mouseY, partialTicks);
		this.m_280072_(guiGraphics, mouseX, mouseY);
		// The hover test uses strict bounds, so with f_97735_ = 100 only mouseX 157 to 179
		// relative to it, that is 257 to 279, counts; this covers the 16-pixel reroll button at
		// +160 plus a few pixels around it.
		if (RerollProcedure.execute(entity))
			if (mouseX > f_97735_ + 156 && mouseX < f_97735_ + 180 && mouseY > f_97736_ + 151 && mouseY < f_97736_ + 175)
				guiGraphics.m_280557_(f_96547_, Component.m_237115_("gui.as_you_wish.genie_chatting_30.tooltip_reroll_wishes"), mouseX, mouseY);
		// This is tested on its own rather than as an else, so if both procedures return true,
		// both tooltips are drawn at the same point.
		if (RerollInvalidProcedure.execute(entity))
			if (mouseX > f_97735_ + 156 && mouseX < f_97735_ + 180 && mouseY > f_97736_ + 151 && mouseY < f_97736_ + 175)
				guiGraphics.m_280557_(f_96547_, Component.m_237115_("gui.as_you_wish.genie_chatting_30.tooltip_requires_5_xp_levels"), mouseX, mouseY);
	}

	@Override
	protected void m_7286_(GuiGraphics guiGraphics, float partialTicks, int mouseX, int mouseY) {
		// The tint is reset to opaque white so an earlier colour does not carry into these
		// textures, and blending lets their transparent pixels show through.
		RenderSystem.setShaderColor(1, 1, 1, 1);
		RenderSystem.enableBlend();
		RenderSystem.defaultBlendFunc();
		// The two textures sit partly outside the 176 by 166 area: with an origin of (100, 50),
		// this one lands at (92, 165) and the next at (124, 29).
		guiGraphics.m_280163_(new ResourceLocation("as_you_wish:textures/screens/chat_genie_1.png"), this.f_97735_ - 8, this.f_97736_ + 115, 0, 0, 192, 64, 192, 64);
		guiGraphics.m_280163_(new ResourceLocation("as_you_wish:textures/screens/empty_background.png"), this.f_97735_ + 24, this.f_97736_ - 21, 0, 0, 128, 128, 128, 128);

		// Blending is turned off again so later drawing is not affected by it.
		RenderSystem.disableBlend();
	}

	@Override
	public boolean m_7933_(int key, int scanCode, int modifiers) {
		// Key code 256 is consumed here and reported as handled, so the parent never sees it;
		// every other key falls through to the parent.
		if (key == 256) {
			this.f_96541_.f_91074_.m_6915_();
			return true;
		}
		return super.m_7933_(key, scanCode, modifiers);
	}

	@Override
	protected void m_280003_(GuiGraphics guiGraphics, int mouseX, int mouseY) {
		// The label goes at (64, -17), above the origin, drawn in colour -1 (every ARGB bit set)
		// with the final flag false.
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.as_you_wish.genie_chatting_30.label_i_wish"), 64, -17, -1, false);
	}

	@Override
	public void m_7856_() {
		// The parent runs first; the button positions below read f_97735_ and f_97736_.
		super.m_7856_();
		// The texture is 16 by 32 with a v-offset of 16, holding two stacked 16-pixel states. The
		// click sends index 0 to the server first and then runs the same action locally.
		imagebutton_reroll_wishes = new ImageButton(this.f_97735_ + 160, this.f_97736_ + 155, 16, 16, 0, 0, 16, new ResourceLocation("as_you_wish:textures/screens/atlas/imagebutton_reroll_wishes.png"), 16, 32, e -> {
			AsYouWishMod.PACKET_HANDLER.sendToServer(new GenieChatting30ButtonMessage(0, x, y, z));
			GenieChatting30ButtonMessage.handleButtonAction(entity, 0, x, y, z);
		});
		// Storing the button under a fixed key overwrites the entry from any earlier m_7856_ call.
		guistate.put("button:imagebutton_reroll_wishes", imagebutton_reroll_wishes);
		this.m_142416_(imagebutton_reroll_wishes);
		// Option buttons are 64 by 16 at y offsets 3, 27, 51 and 75, 24 apart, which leaves
		// 8-pixel gaps; this one sends index 1.
		imagebutton_gui_knowledge = new ImageButton(this.f_97735_ + 56, this.f_97736_ + 3, 64, 16, 0, 0, 16, new ResourceLocation("as_you_wish:textures/screens/atlas/imagebutton_gui_knowledge.png"), 64, 32, e -> {
			AsYouWishMod.PACKET_HANDLER.sendToServer(new GenieChatting30ButtonMessage(1, x, y, z));
			GenieChatting30ButtonMessage.handleButtonAction(entity, 1, x, y, z);
		});
		guistate.put("button:imagebutton_gui_knowledge", imagebutton_gui_knowledge);
		this.m_142416_(imagebutton_gui_knowledge);
		imagebutton_gui_fight = new ImageButton(this.f_97735_ + 56, this.f_97736_ + 27, 64, 16, 0, 0, 16, new ResourceLocation("as_you_wish:textures/screens/atlas/imagebutton_gui_fight.png"), 64, 32, e -> {
			AsYouWishMod.PACKET_HANDLER.sendToServer(new GenieChatting30ButtonMessage(2, x, y, z));
			GenieChatting30ButtonMessage.handleButtonAction(entity, 2, x, y, z);
		});
		guistate.put("button:imagebutton_gui_fight", imagebutton_gui_fight);
		this.m_142416_(imagebutton_gui_fight);
		imagebutton_gui_fins = new ImageButton(this.f_97735_ + 56, this.f_97736_ + 51, 64, 16, 0, 0, 16, new ResourceLocation("as_you_wish:textures/screens/atlas/imagebutton_gui_fins.png"), 64, 32, e -> {
			AsYouWishMod.PACKET_HANDLER.sendToServer(new GenieChatting30ButtonMessage(3, x, y, z));
			GenieChatting30ButtonMessage.handleButtonAction(entity, 3, x, y, z);
		});
		guistate.put("button:imagebutton_gui_fins", imagebutton_gui_fins);
		this.m_142416_(imagebutton_gui_fins);
		// This last option sends index 4 and ends at y offset 91, above the textures drawn at
		// +115.
		imagebutton_gui_firewalk = new ImageButton(this.f_97735_ + 56, this.f_97736_ + 75, 64, 16, 0, 0, 16, new ResourceLocation("as_you_wish:textures/screens/atlas/imagebutton_gui_firewalk.png"), 64, 32, e -> {
			AsYouWishMod.PACKET_HANDLER.sendToServer(new GenieChatting30ButtonMessage(4, x, y, z));
			GenieChatting30ButtonMessage.handleButtonAction(entity, 4, x, y, z);
		});
		guistate.put("button:imagebutton_gui_firewalk", imagebutton_gui_firewalk);
		this.m_142416_(imagebutton_gui_firewalk);
	}
}
