/*
 * A client-side container screen for GenieChatting8Menu that draws a background and a chat strip,
 * a label, a 16x16 reroll button and four wish buttons, and shows a tooltip near the reroll
 * button. The position and player come from the menu at construction and are reused by every
 * button. The button-building override stores each button in the static guistate map shared with
 * the menu. Pressing a button sends a GenieChatting8ButtonMessage to the server and invokes the
 * same handler on the client.
 */
package net.norvator.as_you_wish.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;

import java.util.HashMap;

import net.norvator.as_you_wish.AsYouWishMod;
import net.norvator.as_you_wish.network.GenieChatting8ButtonMessage;
import net.norvator.as_you_wish.procedures.RerollInvalidProcedure;
import net.norvator.as_you_wish.procedures.RerollProcedure;
import net.norvator.as_you_wish.world.inventory.GenieChatting8Menu;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.ImageButton;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class GenieChatting8Screen extends AbstractContainerScreen<GenieChatting8Menu> {
	/**
	 * The menu's static map is referenced directly, so anything put here is visible through
	 * GenieChatting8Menu.guistate and to every other instance of this screen.
	 */
	private final static HashMap<String, Object> guistate = GenieChatting8Menu.guistate;
	private final Level world;
	/**
	 * Fixed at construction; each of the five click handlers sends these same coordinates.
	 */
	private final int x, y, z;
	private final Player entity;
	/**
	 * Set in m_7856_; before that call these are null.
	 */
	ImageButton imagebutton_reroll_wishes;
	ImageButton imagebutton_gui_gems;
	ImageButton imagebutton_gui_gunpowder;
	ImageButton imagebutton_gui_friend;
	ImageButton imagebutton_gui_cake;

	public GenieChatting8Screen(GenieChatting8Menu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// Size 176x166. The background (x 24..152) is centred in it, and the chat strip (x
		// -8..184) overhangs by 8 on each side.
		this.f_97726_ = 176;
		this.f_97727_ = 166;
	}

	@Override
	public boolean m_7043_() {
		return true;
	}

	@Override
	public void m_88315_(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
		// The tooltip has to be drawn after m_280273_, the superclass drawing and m_280072_, or
		// later drawing would cover it.
		this.m_280273_(guiGraphics);
		super.m_88315_(guiGraphics, mouseX, mouseY, partialTicks);
		this.m_280072_(guiGraphics, mouseX, mouseY);
		// Each condition is recomputed from the player on every pass, with no caching between
		// frames.
		if (RerollProcedure.execute(entity)) {
			// The strict bounds give x 157 to 179 and y 152 to 174 relative to the box. That
			// surrounds the 16x16 reroll button at (160,155) with a margin of 3 on the top and
			// left and 4 on the bottom and right.
			if (mouseX > f_97735_ + 156 && mouseX < f_97735_ + 180 && mouseY > f_97736_ + 151 && mouseY < f_97736_ + 175)
				guiGraphics.m_280557_(this.f_96547_, Component.m_237115_("gui.as_you_wish.genie_chatting_8.tooltip_reroll_wishes"), mouseX, mouseY);
		}
		if (RerollInvalidProcedure.execute(entity)) {
			if (mouseX > f_97735_ + 156 && mouseX < f_97735_ + 180 && mouseY > f_97736_ + 151 && mouseY < f_97736_ + 175)
				guiGraphics.m_280557_(this.f_96547_, Component.m_237115_("gui.as_you_wish.genie_chatting_8.tooltip_requires_5_xp_levels"), mouseX, mouseY);
		}
	}

	@Override
	protected void m_7286_(GuiGraphics guiGraphics, float partialTicks, int mouseX, int mouseY) {
		// The colour is reset so no earlier tint carries over. The default blend function applies
		// to both textures, and blending is disabled once they are drawn.
		RenderSystem.setShaderColor(1, 1, 1, 1);
		RenderSystem.enableBlend();
		RenderSystem.defaultBlendFunc();
		// Drawn at y 115 to 179, extending 13 pixels below the box.
		guiGraphics.m_280163_(new ResourceLocation("as_you_wish:textures/screens/chat_genie_1.png"), this.f_97735_ - 8, this.f_97736_ + 115, 0, 0, 192, 64, 192, 64);
		// Placed at y -21, above the box's top edge, where the label also lands.
		guiGraphics.m_280163_(new ResourceLocation("as_you_wish:textures/screens/empty_background.png"), this.f_97735_ + 24, this.f_97736_ - 21, 0, 0, 128, 128, 128, 128);
		RenderSystem.disableBlend();
	}

	@Override
	public boolean m_7933_(int key, int scanCode, int modifiers) {
		// GLFW key 256 is Escape. Returning true here stops the superclass from processing it.
		if (key == 256) {
			this.f_96541_.f_91074_.m_6915_();
			return true;
		}
		return super.m_7933_(key, scanCode, modifiers);
	}

	@Override
	protected void m_280003_(GuiGraphics guiGraphics, int mouseX, int mouseY) {
		// Its coordinates (64,-17) are given without the f_97735_/f_97736_ offsets that the other
		// drawing code adds.
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.as_you_wish.genie_chatting_8.label_i_wish"), 64, -17, -1, false);
	}

	@Override
	public void m_7856_() {
		super.m_7856_();
		// The reroll button, id 0, occupies x 160..176 and y 155..171. Its 16x32 texture holds two
		// 16-high halves, 16 apart.
		imagebutton_reroll_wishes = new ImageButton(this.f_97735_ + 160, this.f_97736_ + 155, 16, 16, 0, 0, 16, new ResourceLocation("as_you_wish:textures/screens/atlas/imagebutton_reroll_wishes.png"), 16, 32, e -> {
			// Order: first the server message, then the local handleButtonAction call with the
			// same id and position.
			AsYouWishMod.PACKET_HANDLER.sendToServer(new GenieChatting8ButtonMessage(0, x, y, z));
			GenieChatting8ButtonMessage.handleButtonAction(entity, 0, x, y, z);
		});
		// Stored under "button:" plus the field name before being passed to m_142416_.
		guistate.put("button:imagebutton_reroll_wishes", imagebutton_reroll_wishes);
		this.m_142416_(imagebutton_reroll_wishes);
		// Wish buttons are 64x16 at x 56 (56..120, centred in 176), in rows at y 3, 27, 51 and 75
		// spaced 24 apart.
		imagebutton_gui_gems = new ImageButton(this.f_97735_ + 56, this.f_97736_ + 3, 64, 16, 0, 0, 16, new ResourceLocation("as_you_wish:textures/screens/atlas/imagebutton_gui_gems.png"), 64, 32, e -> {
			AsYouWishMod.PACKET_HANDLER.sendToServer(new GenieChatting8ButtonMessage(1, x, y, z));
			GenieChatting8ButtonMessage.handleButtonAction(entity, 1, x, y, z);
		});
		guistate.put("button:imagebutton_gui_gems", imagebutton_gui_gems);
		this.m_142416_(imagebutton_gui_gems);
		imagebutton_gui_gunpowder = new ImageButton(this.f_97735_ + 56, this.f_97736_ + 27, 64, 16, 0, 0, 16, new ResourceLocation("as_you_wish:textures/screens/atlas/imagebutton_gui_gunpowder.png"), 64, 32, e -> {
			AsYouWishMod.PACKET_HANDLER.sendToServer(new GenieChatting8ButtonMessage(2, x, y, z));
			GenieChatting8ButtonMessage.handleButtonAction(entity, 2, x, y, z);
		});
		guistate.put("button:imagebutton_gui_gunpowder", imagebutton_gui_gunpowder);
		this.m_142416_(imagebutton_gui_gunpowder);
		imagebutton_gui_friend = new ImageButton(this.f_97735_ + 56, this.f_97736_ + 51, 64, 16, 0, 0, 16, new ResourceLocation("as_you_wish:textures/screens/atlas/imagebutton_gui_friend.png"), 64, 32, e -> {
			AsYouWishMod.PACKET_HANDLER.sendToServer(new GenieChatting8ButtonMessage(3, x, y, z));
			GenieChatting8ButtonMessage.handleButtonAction(entity, 3, x, y, z);
		});
		guistate.put("button:imagebutton_gui_friend", imagebutton_gui_friend);
		this.m_142416_(imagebutton_gui_friend);
		// In this screen the ids run 1 to 4 from top to bottom, so cake, at y 75, is id 4.
		imagebutton_gui_cake = new ImageButton(this.f_97735_ + 56, this.f_97736_ + 75, 64, 16, 0, 0, 16, new ResourceLocation("as_you_wish:textures/screens/atlas/imagebutton_gui_cake.png"), 64, 32, e -> {
			AsYouWishMod.PACKET_HANDLER.sendToServer(new GenieChatting8ButtonMessage(4, x, y, z));
			GenieChatting8ButtonMessage.handleButtonAction(entity, 4, x, y, z);
		});
		guistate.put("button:imagebutton_gui_cake", imagebutton_gui_cake);
		this.m_142416_(imagebutton_gui_cake);
	}
}
