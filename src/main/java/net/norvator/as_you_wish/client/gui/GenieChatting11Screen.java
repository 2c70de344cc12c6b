/*
 * Builds a client screen for GenieChatting11Menu with a reroll button and four wish buttons (raid,
 * help, fly, knowledge). Each button sends a GenieChatting11ButtonMessage holding its index and
 * the menu's x, y and z to the server, then calls that message's handleButtonAction on the client
 * with the same values. m_7856_ creates the buttons and writes them into the menu's static
 * guistate map. Each draw asks RerollProcedure and RerollInvalidProcedure about the player to
 * choose the reroll tooltip.
 */
package net.norvator.as_you_wish.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;

import java.util.HashMap;

import net.norvator.as_you_wish.AsYouWishMod;
import net.norvator.as_you_wish.network.GenieChatting11ButtonMessage;
import net.norvator.as_you_wish.procedures.RerollInvalidProcedure;
import net.norvator.as_you_wish.procedures.RerollProcedure;
import net.norvator.as_you_wish.world.inventory.GenieChatting11Menu;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.ImageButton;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class GenieChatting11Screen extends AbstractContainerScreen<GenieChatting11Menu> {
	/**
	 * Same static map object as GenieChatting11Menu.guistate, so entries put here stay shared
	 * across every instance of this screen.
	 */
	private final static HashMap<String, Object> guistate = GenieChatting11Menu.guistate;
	private final Level world;
	private final int x, y, z;
	private final Player entity;
	ImageButton imagebutton_reroll_wishes;
	ImageButton imagebutton_gui_raid;
	ImageButton imagebutton_gui_help;
	ImageButton imagebutton_gui_fly;
	ImageButton imagebutton_gui_knowledge;

	public GenieChatting11Screen(GenieChatting11Menu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		this.world = container.world;
		// Copies the menu's coordinates and player once, and every button callback captures them,
		// so all messages refer to the position the menu was opened with.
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
			// Hover test with exclusive bounds: relative to f_97735_ and f_97736_, x from 157 to
			// 179 and y from 152 to 174 show the tooltip. For f_97736_ = 40, mouseY 192 through
			// 214 qualifies.
			if (mouseX > f_97735_ + 156 && mouseX < f_97735_ + 180 && mouseY > f_97736_ + 151 && mouseY < f_97736_ + 175)
				guiGraphics.m_280557_(f_96547_, Component.m_237115_("gui.as_you_wish.genie_chatting_11.tooltip_reroll_wishes"), mouseX, mouseY);
		}
		// Evaluated on its own, so this tooltip's visibility does not depend on the
		// RerollProcedure result above.
		if (RerollInvalidProcedure.execute(entity)) {
			if (mouseX > f_97735_ + 156 && mouseX < f_97735_ + 180 && mouseY > f_97736_ + 151 && mouseY < f_97736_ + 175)
				guiGraphics.m_280557_(f_96547_, Component.m_237115_("gui.as_you_wish.genie_chatting_11.tooltip_requires_5_xp_levels"), mouseX, mouseY);
		}
	}

	@Override
	protected void m_7286_(GuiGraphics guiGraphics, float partialTicks, int mouseX, int mouseY) {
		RenderSystem.setShaderColor(1, 1, 1, 1);
		RenderSystem.enableBlend();
		RenderSystem.defaultBlendFunc();
		// Drawn with blending on. The 192 by 64 strip sits 115 below f_97736_ and reaches 8 pixels
		// past each side of the 176-pixel width.
		guiGraphics.m_280163_(new ResourceLocation("as_you_wish:textures/screens/chat_genie_1.png"), this.f_97735_ - 8, this.f_97736_ + 115, 0, 0, 192, 64, 192, 64);
		// 24 pixels in from each side of the 176 width (24 + 128 + 24), this 128 by 128 panel
		// rises 21 pixels above f_97736_.
		guiGraphics.m_280163_(new ResourceLocation("as_you_wish:textures/screens/empty_background.png"), this.f_97735_ + 24, this.f_97736_ - 21, 0, 0, 128, 128, 128, 128);
		RenderSystem.disableBlend();
	}

	@Override
	public boolean m_7933_(int key, int scanCode, int modifiers) {
		// Key code 256 is handled here by calling m_6915_ on the client player and returning true.
		// Other codes fall through to super.
		if (key == 256) {
			this.f_96541_.f_91074_.m_6915_();
			return true;
		}
		return super.m_7933_(key, scanCode, modifiers);
	}

	@Override
	protected void m_280003_(GuiGraphics guiGraphics, int mouseX, int mouseY) {
		// Text is placed at fixed offsets 64, -17 with colour -1 and the shadow flag false. Unlike
		// the textures, f_97735_ and f_97736_ are not added here.
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.as_you_wish.genie_chatting_11.label_i_wish"), 64, -17, -1, false);
	}

	@Override
	public void m_7856_() {
		super.m_7856_();
		imagebutton_reroll_wishes = new ImageButton(this.f_97735_ + 160, this.f_97736_ + 155, 16, 16, 0, 0, 16, new ResourceLocation("as_you_wish:textures/screens/atlas/imagebutton_reroll_wishes.png"), 16, 32, e -> {
			// Index 0 always means reroll. The message is sent to the server and the same handler
			// also runs locally with identical arguments.
			AsYouWishMod.PACKET_HANDLER.sendToServer(new GenieChatting11ButtonMessage(0, x, y, z));
			GenieChatting11ButtonMessage.handleButtonAction(entity, 0, x, y, z);
		});
		guistate.put("button:imagebutton_reroll_wishes", imagebutton_reroll_wishes);
		this.m_142416_(imagebutton_reroll_wishes);
		// Indices follow creation order, not screen position: raid (1) is at offset 27, help (2)
		// at 51, fly (3) at 75, and knowledge (4) at the top, offset 3.
		imagebutton_gui_raid = new ImageButton(this.f_97735_ + 56, this.f_97736_ + 27, 64, 16, 0, 0, 16, new ResourceLocation("as_you_wish:textures/screens/atlas/imagebutton_gui_raid.png"), 64, 32, e -> {
			AsYouWishMod.PACKET_HANDLER.sendToServer(new GenieChatting11ButtonMessage(1, x, y, z));
			GenieChatting11ButtonMessage.handleButtonAction(entity, 1, x, y, z);
		});
		guistate.put("button:imagebutton_gui_raid", imagebutton_gui_raid);
		this.m_142416_(imagebutton_gui_raid);
		imagebutton_gui_help = new ImageButton(this.f_97735_ + 56, this.f_97736_ + 51, 64, 16, 0, 0, 16, new ResourceLocation("as_you_wish:textures/screens/atlas/imagebutton_gui_help.png"), 64, 32, e -> {
			AsYouWishMod.PACKET_HANDLER.sendToServer(new GenieChatting11ButtonMessage(2, x, y, z));
			GenieChatting11ButtonMessage.handleButtonAction(entity, 2, x, y, z);
		});
		guistate.put("button:imagebutton_gui_help", imagebutton_gui_help);
		this.m_142416_(imagebutton_gui_help);
		imagebutton_gui_fly = new ImageButton(this.f_97735_ + 56, this.f_97736_ + 75, 64, 16, 0, 0, 16, new ResourceLocation("as_you_wish:textures/screens/atlas/imagebutton_gui_fly.png"), 64, 32, e -> {
			AsYouWishMod.PACKET_HANDLER.sendToServer(new GenieChatting11ButtonMessage(3, x, y, z));
			GenieChatting11ButtonMessage.handleButtonAction(entity, 3, x, y, z);
		});
		guistate.put("button:imagebutton_gui_fly", imagebutton_gui_fly);
		this.m_142416_(imagebutton_gui_fly);
		// Created last with index 4 but placed at y offset 3, above raid. Changing its index would
		// change which action the message handler receives.
		imagebutton_gui_knowledge = new ImageButton(this.f_97735_ + 56, this.f_97736_ + 3, 64, 16, 0, 0, 16, new ResourceLocation("as_you_wish:textures/screens/atlas/imagebutton_gui_knowledge.png"), 64, 32, e -> {
			AsYouWishMod.PACKET_HANDLER.sendToServer(new GenieChatting11ButtonMessage(4, x, y, z));
			GenieChatting11ButtonMessage.handleButtonAction(entity, 4, x, y, z);
		});
		guistate.put("button:imagebutton_gui_knowledge", imagebutton_gui_knowledge);
		this.m_142416_(imagebutton_gui_knowledge);
	}
}
