/*
 * Builds a client screen for GenieChatting12Menu with a reroll button and four wish buttons (fly,
 * random ores, friend, help). A click sends a GenieChatting12ButtonMessage with the button's index
 * and the menu's x, y and z to the server, and calls handleButtonAction locally with the same
 * arguments. Buttons are made in m_7856_ and stored in the menu's static guistate map. During
 * drawing, RerollProcedure and RerollInvalidProcedure decide which reroll tooltip, if any, follows
 * the cursor.
 */
package net.norvator.as_you_wish.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;

import java.util.HashMap;

import net.norvator.as_you_wish.AsYouWishMod;
import net.norvator.as_you_wish.network.GenieChatting12ButtonMessage;
import net.norvator.as_you_wish.procedures.RerollInvalidProcedure;
import net.norvator.as_you_wish.procedures.RerollProcedure;
import net.norvator.as_you_wish.world.inventory.GenieChatting12Menu;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.ImageButton;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class GenieChatting12Screen extends AbstractContainerScreen<GenieChatting12Menu> {
	/**
	 * Shared with GenieChatting12Menu as one static map, so a rebuilt screen overwrites the
	 * previous button objects under the same "button:" keys.
	 */
	private final static HashMap<String, Object> guistate = GenieChatting12Menu.guistate;
	private final Level world;
	private final int x, y, z;
	private final Player entity;
	ImageButton imagebutton_reroll_wishes;
	ImageButton imagebutton_gui_fly;
	ImageButton imagebutton_gui_random_ores;
	ImageButton imagebutton_gui_friend;
	ImageButton imagebutton_gui_help;

	public GenieChatting12Screen(GenieChatting12Menu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// Width 176 and height 166 are written before any layout. The texture offsets in m_7286_
		// line up against this 176 width.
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
			// A tooltip needs both a true procedure result and the cursor strictly inside x
			// offsets 157 to 179 and y offsets 152 to 174. With f_97735_ = 0, mouseX 156 or 180
			// fails.
			if (mouseX > f_97735_ + 156 && mouseX < f_97735_ + 180 && mouseY > f_97736_ + 151 && mouseY < f_97736_ + 175)
				guiGraphics.m_280557_(f_96547_, Component.m_237115_("gui.as_you_wish.genie_chatting_12.tooltip_reroll_wishes"), mouseX, mouseY);
		}
		// Independent of the RerollProcedure branch, so each procedure's result alone decides
		// whether its tooltip is drawn.
		if (RerollInvalidProcedure.execute(entity)) {
			if (mouseX > f_97735_ + 156 && mouseX < f_97735_ + 180 && mouseY > f_97736_ + 151 && mouseY < f_97736_ + 175)
				guiGraphics.m_280557_(f_96547_, Component.m_237115_("gui.as_you_wish.genie_chatting_12.tooltip_requires_5_xp_levels"), mouseX, mouseY);
		}
	}

	@Override
	protected void m_7286_(GuiGraphics guiGraphics, float partialTicks, int mouseX, int mouseY) {
		// Shader colour is reset to full white and opacity before the blended draws, so earlier
		// tint state cannot alter these textures. Blending is switched off again afterwards.
		RenderSystem.setShaderColor(1, 1, 1, 1);
		RenderSystem.enableBlend();
		RenderSystem.defaultBlendFunc();
		// 192 pixels wide and started 8 pixels left of f_97735_, this strip overhangs the 176
		// width by 8 on each side.
		guiGraphics.m_280163_(new ResourceLocation("as_you_wish:textures/screens/chat_genie_1.png"), this.f_97735_ - 8, this.f_97736_ + 115, 0, 0, 192, 64, 192, 64);
		// The 128-pixel panel is centred by its 24-pixel offset (24 + 128 + 24 = 176) and extends
		// 21 pixels above f_97736_.
		guiGraphics.m_280163_(new ResourceLocation("as_you_wish:textures/screens/empty_background.png"), this.f_97735_ + 24, this.f_97736_ - 21, 0, 0, 128, 128, 128, 128);
		RenderSystem.disableBlend();
	}

	@Override
	public boolean m_7933_(int key, int scanCode, int modifiers) {
		// Code 256 calls m_6915_ on the client player and stops there by returning true. Any other
		// key is passed to super.
		if (key == 256) {
			this.f_96541_.f_91074_.m_6915_();
			return true;
		}
		return super.m_7933_(key, scanCode, modifiers);
	}

	@Override
	protected void m_280003_(GuiGraphics guiGraphics, int mouseX, int mouseY) {
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.as_you_wish.genie_chatting_12.label_i_wish"), 64, -17, -1, false);
	}

	@Override
	public void m_7856_() {
		super.m_7856_();
		// The reroll button is 16 by 16 at offsets 160, 155. Its 16 by 32 texture holds two frames
		// 16 pixels apart, matching the vertical step argument.
		imagebutton_reroll_wishes = new ImageButton(this.f_97735_ + 160, this.f_97736_ + 155, 16, 16, 0, 0, 16, new ResourceLocation("as_you_wish:textures/screens/atlas/imagebutton_reroll_wishes.png"), 16, 32, e -> {
			// Sending first and then calling handleButtonAction means the client-side handling
			// runs right after the packet is queued, with the same index and position.
			AsYouWishMod.PACKET_HANDLER.sendToServer(new GenieChatting12ButtonMessage(0, x, y, z));
			GenieChatting12ButtonMessage.handleButtonAction(entity, 0, x, y, z);
		});
		guistate.put("button:imagebutton_reroll_wishes", imagebutton_reroll_wishes);
		this.m_142416_(imagebutton_reroll_wishes);
		// Wish buttons use 64 by 32 textures for 64 by 16 buttons. Indices 1 to 4 go top to bottom
		// at y offsets 3, 27, 51 and 75.
		imagebutton_gui_fly = new ImageButton(this.f_97735_ + 56, this.f_97736_ + 3, 64, 16, 0, 0, 16, new ResourceLocation("as_you_wish:textures/screens/atlas/imagebutton_gui_fly.png"), 64, 32, e -> {
			AsYouWishMod.PACKET_HANDLER.sendToServer(new GenieChatting12ButtonMessage(1, x, y, z));
			GenieChatting12ButtonMessage.handleButtonAction(entity, 1, x, y, z);
		});
		guistate.put("button:imagebutton_gui_fly", imagebutton_gui_fly);
		this.m_142416_(imagebutton_gui_fly);
		imagebutton_gui_random_ores = new ImageButton(this.f_97735_ + 56, this.f_97736_ + 27, 64, 16, 0, 0, 16, new ResourceLocation("as_you_wish:textures/screens/atlas/imagebutton_gui_random_ores.png"), 64, 32, e -> {
			AsYouWishMod.PACKET_HANDLER.sendToServer(new GenieChatting12ButtonMessage(2, x, y, z));
			GenieChatting12ButtonMessage.handleButtonAction(entity, 2, x, y, z);
		});
		guistate.put("button:imagebutton_gui_random_ores", imagebutton_gui_random_ores);
		this.m_142416_(imagebutton_gui_random_ores);
		imagebutton_gui_friend = new ImageButton(this.f_97735_ + 56, this.f_97736_ + 51, 64, 16, 0, 0, 16, new ResourceLocation("as_you_wish:textures/screens/atlas/imagebutton_gui_friend.png"), 64, 32, e -> {
			AsYouWishMod.PACKET_HANDLER.sendToServer(new GenieChatting12ButtonMessage(3, x, y, z));
			GenieChatting12ButtonMessage.handleButtonAction(entity, 3, x, y, z);
		});
		guistate.put("button:imagebutton_gui_friend", imagebutton_gui_friend);
		this.m_142416_(imagebutton_gui_friend);
		// Help is last, with index 4, at offset 75. The reroll button keeps index 0 regardless of
		// how the wish buttons are ordered.
		imagebutton_gui_help = new ImageButton(this.f_97735_ + 56, this.f_97736_ + 75, 64, 16, 0, 0, 16, new ResourceLocation("as_you_wish:textures/screens/atlas/imagebutton_gui_help.png"), 64, 32, e -> {
			AsYouWishMod.PACKET_HANDLER.sendToServer(new GenieChatting12ButtonMessage(4, x, y, z));
			GenieChatting12ButtonMessage.handleButtonAction(entity, 4, x, y, z);
		});
		guistate.put("button:imagebutton_gui_help", imagebutton_gui_help);
		this.m_142416_(imagebutton_gui_help);
	}
}
