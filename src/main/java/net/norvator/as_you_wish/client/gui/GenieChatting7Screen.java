/*
 * A client-side container screen for GenieChatting7Menu with the same layout as its sibling
 * screens: two textured panels, a label, a reroll button and four wish buttons. The constructor
 * takes its position and player from the menu. The button-building override places the buttons and
 * records them in the static guistate map owned by the menu. A click sends a
 * GenieChatting7ButtonMessage carrying the button id and position to the server, then calls the
 * same handler locally.
 */
package net.norvator.as_you_wish.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;

import java.util.HashMap;

import net.norvator.as_you_wish.AsYouWishMod;
import net.norvator.as_you_wish.network.GenieChatting7ButtonMessage;
import net.norvator.as_you_wish.procedures.RerollInvalidProcedure;
import net.norvator.as_you_wish.procedures.RerollProcedure;
import net.norvator.as_you_wish.world.inventory.GenieChatting7Menu;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.ImageButton;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class GenieChatting7Screen extends AbstractContainerScreen<GenieChatting7Menu> {
	/**
	 * This refers to GenieChatting7Menu.guistate itself, so the menu and every instance of this
	 * screen read and write one map. Re-registering a button overwrites its key.
	 */
	private final static HashMap<String, Object> guistate = GenieChatting7Menu.guistate;
	private final Level world;
	/**
	 * Copied once in the constructor and passed unchanged into every GenieChatting7ButtonMessage.
	 */
	private final int x, y, z;
	private final Player entity;
	/**
	 * Null until m_7856_ creates the buttons.
	 */
	ImageButton imagebutton_reroll_wishes;
	ImageButton imagebutton_gui_clear_effects;
	ImageButton imagebutton_gui_villager;
	ImageButton imagebutton_gui_storm;
	ImageButton imagebutton_gui_fins;

	public GenieChatting7Screen(GenieChatting7Menu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// The box is 176 wide and 166 high. The 128-wide background at +24 leaves 24 either side,
		// while the 192-wide chat strip at -8 extends 8 beyond both sides.
		this.f_97726_ = 176;
		this.f_97727_ = 166;
	}

	@Override
	public boolean m_7043_() {
		return true;
	}

	@Override
	public void m_88315_(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
		// m_280273_, the superclass, and m_280072_ are called in that order. The tooltip checks
		// come after all three so the tooltip is painted on top.
		this.m_280273_(guiGraphics);
		super.m_88315_(guiGraphics, mouseX, mouseY, partialTicks);
		this.m_280072_(guiGraphics, mouseX, mouseY);
		// Each procedure is evaluated with the player every time this runs, and the two checks do
		// not depend on each other.
		if (RerollProcedure.execute(entity)) {
			// The comparisons are exclusive, so the hover area is x 157..179 and y 152..174
			// relative to the box. That is the 16x16 reroll button at (160,155) widened by 3
			// pixels on its top and left and by 4 on its bottom and right.
			if (mouseX > f_97735_ + 156 && mouseX < f_97735_ + 180 && mouseY > f_97736_ + 151 && mouseY < f_97736_ + 175)
				guiGraphics.m_280557_(this.f_96547_, Component.m_237115_("gui.as_you_wish.genie_chatting_7.tooltip_reroll_wishes"), mouseX, mouseY);
		}
		if (RerollInvalidProcedure.execute(entity)) {
			if (mouseX > f_97735_ + 156 && mouseX < f_97735_ + 180 && mouseY > f_97736_ + 151 && mouseY < f_97736_ + 175)
				guiGraphics.m_280557_(this.f_96547_, Component.m_237115_("gui.as_you_wish.genie_chatting_7.tooltip_requires_5_xp_levels"), mouseX, mouseY);
		}
	}

	@Override
	protected void m_7286_(GuiGraphics guiGraphics, float partialTicks, int mouseX, int mouseY) {
		// Blending is switched on, with the colour reset to opaque white, only while the two
		// textures are drawn, then switched off before returning.
		RenderSystem.setShaderColor(1, 1, 1, 1);
		RenderSystem.enableBlend();
		RenderSystem.defaultBlendFunc();
		// Drawn from y 115 to 179, this strip ends 13 pixels below the bottom of the 166-high box
		// and lies under the reroll button at y 155.
		guiGraphics.m_280163_(new ResourceLocation("as_you_wish:textures/screens/chat_genie_1.png"), this.f_97735_ - 8, this.f_97736_ + 115, 0, 0, 192, 64, 192, 64);
		// The 128x128 background starts 21 above the box and ends at y 107.
		guiGraphics.m_280163_(new ResourceLocation("as_you_wish:textures/screens/empty_background.png"), this.f_97735_ + 24, this.f_97736_ - 21, 0, 0, 128, 128, 128, 128);
		RenderSystem.disableBlend();
	}

	@Override
	public boolean m_7933_(int key, int scanCode, int modifiers) {
		// Escape (GLFW key 256) is handled here and reported as consumed. Other keys go to the
		// superclass.
		if (key == 256) {
			this.f_96541_.f_91074_.m_6915_();
			return true;
		}
		return super.m_7933_(key, scanCode, modifiers);
	}

	@Override
	protected void m_280003_(GuiGraphics guiGraphics, int mouseX, int mouseY) {
		// This is the only drawing call without f_97735_ or f_97736_ added; y -17 lies inside the
		// background, which starts at -21.
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.as_you_wish.genie_chatting_7.label_i_wish"), 64, -17, -1, false);
	}

	@Override
	public void m_7856_() {
		super.m_7856_();
		// Id 0 is 16x16 at (160,155), in the bottom-right corner. The second 16-pixel half of its
		// 16x32 texture is selected by the 16 step argument.
		imagebutton_reroll_wishes = new ImageButton(this.f_97735_ + 160, this.f_97736_ + 155, 16, 16, 0, 0, 16, new ResourceLocation("as_you_wish:textures/screens/atlas/imagebutton_reroll_wishes.png"), 16, 32, e -> {
			// After the server message is sent, the same id and position go to handleButtonAction
			// on the client, so the handler is called on both sides.
			AsYouWishMod.PACKET_HANDLER.sendToServer(new GenieChatting7ButtonMessage(0, x, y, z));
			GenieChatting7ButtonMessage.handleButtonAction(entity, 0, x, y, z);
		});
		// The key is "button:" followed by the field name.
		guistate.put("button:imagebutton_reroll_wishes", imagebutton_reroll_wishes);
		this.m_142416_(imagebutton_reroll_wishes);
		// Each wish button is 64x16 at x 56, spanning 56 to 120, centred in the 176 width. Rows
		// sit at y 3, 27, 51 and 75, 24 apart with 8-pixel gaps.
		imagebutton_gui_clear_effects = new ImageButton(this.f_97735_ + 56, this.f_97736_ + 3, 64, 16, 0, 0, 16, new ResourceLocation("as_you_wish:textures/screens/atlas/imagebutton_gui_clear_effects.png"), 64, 32, e -> {
			AsYouWishMod.PACKET_HANDLER.sendToServer(new GenieChatting7ButtonMessage(1, x, y, z));
			GenieChatting7ButtonMessage.handleButtonAction(entity, 1, x, y, z);
		});
		guistate.put("button:imagebutton_gui_clear_effects", imagebutton_gui_clear_effects);
		this.m_142416_(imagebutton_gui_clear_effects);
		// Ids are numbered in declaration order, not by position. From top to bottom the rows
		// carry ids 1, 3, 2, 4, because villager (id 2) sits at y 51 and storm (id 3) at y 27.
		imagebutton_gui_villager = new ImageButton(this.f_97735_ + 56, this.f_97736_ + 51, 64, 16, 0, 0, 16, new ResourceLocation("as_you_wish:textures/screens/atlas/imagebutton_gui_villager.png"), 64, 32, e -> {
			AsYouWishMod.PACKET_HANDLER.sendToServer(new GenieChatting7ButtonMessage(2, x, y, z));
			GenieChatting7ButtonMessage.handleButtonAction(entity, 2, x, y, z);
		});
		guistate.put("button:imagebutton_gui_villager", imagebutton_gui_villager);
		this.m_142416_(imagebutton_gui_villager);
		imagebutton_gui_storm = new ImageButton(this.f_97735_ + 56, this.f_97736_ + 27, 64, 16, 0, 0, 16, new ResourceLocation("as_you_wish:textures/screens/atlas/imagebutton_gui_storm.png"), 64, 32, e -> {
			AsYouWishMod.PACKET_HANDLER.sendToServer(new GenieChatting7ButtonMessage(3, x, y, z));
			GenieChatting7ButtonMessage.handleButtonAction(entity, 3, x, y, z);
		});
		guistate.put("button:imagebutton_gui_storm", imagebutton_gui_storm);
		this.m_142416_(imagebutton_gui_storm);
		imagebutton_gui_fins = new ImageButton(this.f_97735_ + 56, this.f_97736_ + 75, 64, 16, 0, 0, 16, new ResourceLocation("as_you_wish:textures/screens/atlas/imagebutton_gui_fins.png"), 64, 32, e -> {
			AsYouWishMod.PACKET_HANDLER.sendToServer(new GenieChatting7ButtonMessage(4, x, y, z));
			GenieChatting7ButtonMessage.handleButtonAction(entity, 4, x, y, z);
		});
		guistate.put("button:imagebutton_gui_fins", imagebutton_gui_fins);
		this.m_142416_(imagebutton_gui_fins);
	}
}
