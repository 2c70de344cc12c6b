/*
 * A container screen for another wish choice, built like its siblings. It draws two blended
 * textures and a translated label, adds a reroll button and four 64 by 16 wish buttons, and shows
 * reroll tooltips on hover. Each press sends GenieChatting26ButtonMessage with an id from 0 to 4
 * plus the menu's x, y, z to the server, then runs handleButtonAction locally with the same
 * values. The button objects are also placed in the static guistate map, which is the one
 * GenieChatting26Menu exposes.
 */
package net.norvator.as_you_wish.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;

import java.util.HashMap;

import net.norvator.as_you_wish.AsYouWishMod;
import net.norvator.as_you_wish.network.GenieChatting26ButtonMessage;
import net.norvator.as_you_wish.procedures.RerollInvalidProcedure;
import net.norvator.as_you_wish.procedures.RerollProcedure;
import net.norvator.as_you_wish.world.inventory.GenieChatting26Menu;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.ImageButton;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class GenieChatting26Screen extends AbstractContainerScreen<GenieChatting26Menu> {
	/**
	 * This refers to the map held by GenieChatting26Menu, so entries written here are visible
	 * through that class, and all instances share one map.
	 */
	private final static HashMap<String, Object> guistate = GenieChatting26Menu.guistate;
	private final Level world;
	/**
	 * These are taken from the menu at construction and included unchanged in every button
	 * message.
	 */
	private final int x, y, z;
	private final Player entity;
	ImageButton imagebutton_reroll_wishes;
	ImageButton imagebutton_gui_wish_bottle;
	ImageButton imagebutton_gui_hunter;
	ImageButton imagebutton_gui_knowledge;
	ImageButton imagebutton_gui_wood;

	public GenieChatting26Screen(GenieChatting26Menu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// The textures extend past this 176 by 166 box: the chat strip runs 8 pixels beyond it on
		// each side, and the upper texture starts 21 pixels above it.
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
		// The hover box is open on every edge: x from f_97735_+157 to +179 and y from f_97736_+152
		// to +174. With f_97736_ at 40, mouseY must be 192 to 214, around the 16-pixel reroll
		// button at +155 to +170.
		if (RerollProcedure.execute(entity) && mouseX > f_97735_ + 156 && mouseX < f_97735_ + 180 && mouseY > f_97736_ + 151 && mouseY < f_97736_ + 175)
			guiGraphics.m_280557_(f_96547_, Component.m_237115_("gui.as_you_wish.genie_chatting_26.tooltip_reroll_wishes"), mouseX, mouseY);
		// This is checked independently of the first condition, so both tooltips can be drawn in
		// the same frame.
		if (RerollInvalidProcedure.execute(entity) && mouseX > f_97735_ + 156 && mouseX < f_97735_ + 180 && mouseY > f_97736_ + 151 && mouseY < f_97736_ + 175)
			guiGraphics.m_280557_(f_96547_, Component.m_237115_("gui.as_you_wish.genie_chatting_26.tooltip_requires_5_xp_levels"), mouseX, mouseY);
	}

	@Override
	protected void m_7286_(GuiGraphics guiGraphics, float partialTicks, int mouseX, int mouseY) {
		// The shader color is cleared to opaque white and blending is enabled before drawing, so
		// the textures keep their own colors and their transparent parts let the screen behind
		// show through.
		RenderSystem.setShaderColor(1, 1, 1, 1);
		RenderSystem.enableBlend();
		RenderSystem.defaultBlendFunc();
		// A 192 by 64 texture drawn whole from x -8, so it ends at +184, 8 pixels past the right
		// edge of the 176-wide box.
		guiGraphics.m_280163_(new ResourceLocation("as_you_wish:textures/screens/chat_genie_1.png"), this.f_97735_ - 8, this.f_97736_ + 115, 0, 0, 192, 64, 192, 64);
		// It is placed at +24 with width 128; 24 + 128 + 24 = 176, so it is centered across the
		// box.
		guiGraphics.m_280163_(new ResourceLocation("as_you_wish:textures/screens/empty_background.png"), this.f_97735_ + 24, this.f_97736_ - 21, 0, 0, 128, 128, 128, 128);

		// Blending is turned off so that drawing done after this method is not affected.
		RenderSystem.disableBlend();
	}

	@Override
	public boolean m_7933_(int key, int scanCode, int modifiers) {
		// Key code 256 is consumed here and returns true; all other keys go to the superclass.
		if (key == 256) {
			this.f_96541_.f_91074_.m_6915_();
			return true;
		}
		return super.m_7933_(key, scanCode, modifiers);
	}

	@Override
	protected void m_280003_(GuiGraphics guiGraphics, int mouseX, int mouseY) {
		// Unlike the other drawing calls, these coordinates use no f_97735_ or f_97736_. The color
		// -1 sets all ARGB bits, and the final false means no shadow.
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.as_you_wish.genie_chatting_26.label_i_wish"), 64, -17, -1, false);
	}

	@Override
	public void m_7856_() {
		// The superclass runs first. Each button below copies the current f_97735_ and f_97736_
		// into its position when it is constructed.
		super.m_7856_();
		// The atlas is 32 pixels tall with a 16-pixel vertical offset, so it holds a normal frame
		// on top and a highlighted frame beneath.
		imagebutton_reroll_wishes = new ImageButton(this.f_97735_ + 160, this.f_97736_ + 155, 16, 16, 0, 0, 16, new ResourceLocation("as_you_wish:textures/screens/atlas/imagebutton_reroll_wishes.png"), 16, 32, e -> {
			// Sending to the server and calling handleButtonAction locally means id 0 is acted on
			// by both client and server.
			AsYouWishMod.PACKET_HANDLER.sendToServer(new GenieChatting26ButtonMessage(0, x, y, z));
			GenieChatting26ButtonMessage.handleButtonAction(entity, 0, x, y, z);
		});
		// If this method runs again, put overwrites the previous button stored under the same key.
		guistate.put("button:imagebutton_reroll_wishes", imagebutton_reroll_wishes);
		this.m_142416_(imagebutton_reroll_wishes);
		// Ids run bottom to top on this screen: wish bottle at +75 is 1, hunter at +51 is 2,
		// knowledge at +27 is 3, and wood at +3 is 4. Reordering rows without changing ids keeps
		// each action tied to its id.
		imagebutton_gui_wish_bottle = new ImageButton(this.f_97735_ + 56, this.f_97736_ + 75, 64, 16, 0, 0, 16, new ResourceLocation("as_you_wish:textures/screens/atlas/imagebutton_gui_wish_bottle.png"), 64, 32, e -> {
			AsYouWishMod.PACKET_HANDLER.sendToServer(new GenieChatting26ButtonMessage(1, x, y, z));
			GenieChatting26ButtonMessage.handleButtonAction(entity, 1, x, y, z);
		});
		guistate.put("button:imagebutton_gui_wish_bottle", imagebutton_gui_wish_bottle);
		this.m_142416_(imagebutton_gui_wish_bottle);
		imagebutton_gui_hunter = new ImageButton(this.f_97735_ + 56, this.f_97736_ + 51, 64, 16, 0, 0, 16, new ResourceLocation("as_you_wish:textures/screens/atlas/imagebutton_gui_hunter.png"), 64, 32, e -> {
			AsYouWishMod.PACKET_HANDLER.sendToServer(new GenieChatting26ButtonMessage(2, x, y, z));
			GenieChatting26ButtonMessage.handleButtonAction(entity, 2, x, y, z);
		});
		guistate.put("button:imagebutton_gui_hunter", imagebutton_gui_hunter);
		this.m_142416_(imagebutton_gui_hunter);
		// The rows are spaced 24 pixels apart with 16-pixel buttons, leaving 8 empty pixels
		// between each row.
		imagebutton_gui_knowledge = new ImageButton(this.f_97735_ + 56, this.f_97736_ + 27, 64, 16, 0, 0, 16, new ResourceLocation("as_you_wish:textures/screens/atlas/imagebutton_gui_knowledge.png"), 64, 32, e -> {
			AsYouWishMod.PACKET_HANDLER.sendToServer(new GenieChatting26ButtonMessage(3, x, y, z));
			GenieChatting26ButtonMessage.handleButtonAction(entity, 3, x, y, z);
		});
		guistate.put("button:imagebutton_gui_knowledge", imagebutton_gui_knowledge);
		this.m_142416_(imagebutton_gui_knowledge);
		imagebutton_gui_wood = new ImageButton(this.f_97735_ + 56, this.f_97736_ + 3, 64, 16, 0, 0, 16, new ResourceLocation("as_you_wish:textures/screens/atlas/imagebutton_gui_wood.png"), 64, 32, e -> {
			AsYouWishMod.PACKET_HANDLER.sendToServer(new GenieChatting26ButtonMessage(4, x, y, z));
			GenieChatting26ButtonMessage.handleButtonAction(entity, 4, x, y, z);
		});
		guistate.put("button:imagebutton_gui_wood", imagebutton_gui_wood);
		this.m_142416_(imagebutton_gui_wood);
	}
}
