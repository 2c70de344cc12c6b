/*
 * A container screen for a third wish choice. It draws a chat strip and a centered panel with
 * blending, a translated label, and a reroll button plus four wish buttons. It adds tooltips when
 * the pointer is near the reroll button and RerollProcedure or RerollInvalidProcedure returns true
 * for the player. A press sends GenieChatting27ButtonMessage with an id and the menu's x, y, z to
 * the server and then runs handleButtonAction on the client with the same values. The buttons are
 * also recorded in the static guistate map taken from GenieChatting27Menu.
 */
package net.norvator.as_you_wish.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;

import java.util.HashMap;

import net.norvator.as_you_wish.AsYouWishMod;
import net.norvator.as_you_wish.network.GenieChatting27ButtonMessage;
import net.norvator.as_you_wish.procedures.RerollInvalidProcedure;
import net.norvator.as_you_wish.procedures.RerollProcedure;
import net.norvator.as_you_wish.world.inventory.GenieChatting27Menu;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.ImageButton;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class GenieChatting27Screen extends AbstractContainerScreen<GenieChatting27Menu> {
	/**
	 * The same map instance as GenieChatting27Menu.guistate; because it is static, every screen of
	 * this class writes into one map.
	 */
	private final static HashMap<String, Object> guistate = GenieChatting27Menu.guistate;
	private final Level world;
	/**
	 * These come straight from the menu and are passed unchanged to every button message and local
	 * handler call.
	 */
	private final int x, y, z;
	private final Player entity;
	ImageButton imagebutton_reroll_wishes;
	ImageButton imagebutton_gui_feast;
	ImageButton imagebutton_gui_wish_bottle;
	ImageButton imagebutton_gui_hunger;
	ImageButton imagebutton_gui_fish;

	public GenieChatting27Screen(GenieChatting27Menu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// The box is 176 wide and 166 tall; the drawing in m_7286_ goes beyond it, from 8 pixels
		// left of it and from 21 pixels above it.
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
		// The hover test uses strict comparisons, giving x offsets 157 to 179 and y offsets 152 to
		// 174. For example, with f_97735_ = 0, mouseX 156 fails and 157 passes. The 16-pixel
		// reroll button at +160 lies inside this box.
		if (RerollProcedure.execute(entity) && mouseX > f_97735_ + 156 && mouseX < f_97735_ + 180 && mouseY > f_97736_ + 151 && mouseY < f_97736_ + 175)
			guiGraphics.m_280557_(f_96547_, Component.m_237115_("gui.as_you_wish.genie_chatting_27.tooltip_reroll_wishes"), mouseX, mouseY);
		// Evaluated on its own rather than as an else, so if both procedures return true both
		// tooltips are drawn, this one last.
		if (RerollInvalidProcedure.execute(entity) && mouseX > f_97735_ + 156 && mouseX < f_97735_ + 180 && mouseY > f_97736_ + 151 && mouseY < f_97736_ + 175)
			guiGraphics.m_280557_(f_96547_, Component.m_237115_("gui.as_you_wish.genie_chatting_27.tooltip_requires_5_xp_levels"), mouseX, mouseY);
	}

	@Override
	protected void m_7286_(GuiGraphics guiGraphics, float partialTicks, int mouseX, int mouseY) {
		// Any tint left from earlier drawing is cleared, and blending is switched on so the
		// textures' transparent areas are blended with what is already drawn.
		RenderSystem.setShaderColor(1, 1, 1, 1);
		RenderSystem.enableBlend();
		RenderSystem.defaultBlendFunc();
		// The whole 192 by 64 image is drawn from x -8 to +184, overhanging the 176-wide box by 8
		// pixels each side, with its top 115 pixels down.
		guiGraphics.m_280163_(new ResourceLocation("as_you_wish:textures/screens/chat_genie_1.png"), this.f_97735_ - 8, this.f_97736_ + 115, 0, 0, 192, 64, 192, 64);
		// 24 pixels of margin on each side of the 128-wide image center it across the 176-wide
		// box.
		guiGraphics.m_280163_(new ResourceLocation("as_you_wish:textures/screens/empty_background.png"), this.f_97735_ + 24, this.f_97736_ - 21, 0, 0, 128, 128, 128, 128);

		// Blending is disabled again so later drawing is not blended.
		RenderSystem.disableBlend();
	}

	@Override
	public boolean m_7933_(int key, int scanCode, int modifiers) {
		// Key code 256 ends here with true; any other key is passed to the superclass.
		if (key == 256) {
			this.f_96541_.f_91074_.m_6915_();
			return true;
		}
		return super.m_7933_(key, scanCode, modifiers);
	}

	@Override
	protected void m_280003_(GuiGraphics guiGraphics, int mouseX, int mouseY) {
		// These coordinates are written without f_97735_ or f_97736_, unlike the other drawing
		// calls here. The color -1 has every ARGB bit set, and false turns the shadow off.
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.as_you_wish.genie_chatting_27.label_i_wish"), 64, -17, -1, false);
	}

	@Override
	public void m_7856_() {
		// The superclass setup runs first; the buttons read f_97735_ and f_97736_ once, at
		// construction.
		super.m_7856_();
		// The 16 by 32 texture holds two stacked 16-pixel frames; the 16-pixel offset selects the
		// lower frame for the highlighted state.
		imagebutton_reroll_wishes = new ImageButton(this.f_97735_ + 160, this.f_97736_ + 155, 16, 16, 0, 0, 16, new ResourceLocation("as_you_wish:textures/screens/atlas/imagebutton_reroll_wishes.png"), 16, 32, e -> {
			// The id goes to the server and is then handled locally too, so the reroll action runs
			// on both sides.
			AsYouWishMod.PACKET_HANDLER.sendToServer(new GenieChatting27ButtonMessage(0, x, y, z));
			GenieChatting27ButtonMessage.handleButtonAction(entity, 0, x, y, z);
		});
		// Running this method again replaces the stored button under the same key rather than
		// adding a second entry.
		guistate.put("button:imagebutton_reroll_wishes", imagebutton_reroll_wishes);
		this.m_142416_(imagebutton_reroll_wishes);
		// On this screen the ids follow the rows top to bottom: feast at +3 is 1, wish bottle at
		// +27 is 2, hunger at +51 is 3, and fish at +75 is 4.
		imagebutton_gui_feast = new ImageButton(this.f_97735_ + 56, this.f_97736_ + 3, 64, 16, 0, 0, 16, new ResourceLocation("as_you_wish:textures/screens/atlas/imagebutton_gui_feast.png"), 64, 32, e -> {
			AsYouWishMod.PACKET_HANDLER.sendToServer(new GenieChatting27ButtonMessage(1, x, y, z));
			GenieChatting27ButtonMessage.handleButtonAction(entity, 1, x, y, z);
		});
		guistate.put("button:imagebutton_gui_feast", imagebutton_gui_feast);
		this.m_142416_(imagebutton_gui_feast);
		imagebutton_gui_wish_bottle = new ImageButton(this.f_97735_ + 56, this.f_97736_ + 27, 64, 16, 0, 0, 16, new ResourceLocation("as_you_wish:textures/screens/atlas/imagebutton_gui_wish_bottle.png"), 64, 32, e -> {
			AsYouWishMod.PACKET_HANDLER.sendToServer(new GenieChatting27ButtonMessage(2, x, y, z));
			GenieChatting27ButtonMessage.handleButtonAction(entity, 2, x, y, z);
		});
		guistate.put("button:imagebutton_gui_wish_bottle", imagebutton_gui_wish_bottle);
		this.m_142416_(imagebutton_gui_wish_bottle);
		imagebutton_gui_hunger = new ImageButton(this.f_97735_ + 56, this.f_97736_ + 51, 64, 16, 0, 0, 16, new ResourceLocation("as_you_wish:textures/screens/atlas/imagebutton_gui_hunger.png"), 64, 32, e -> {
			AsYouWishMod.PACKET_HANDLER.sendToServer(new GenieChatting27ButtonMessage(3, x, y, z));
			GenieChatting27ButtonMessage.handleButtonAction(entity, 3, x, y, z);
		});
		guistate.put("button:imagebutton_gui_hunger", imagebutton_gui_hunger);
		this.m_142416_(imagebutton_gui_hunger);
		// This is the last row. At y +75 with height 16 it ends at +91, and the rows above are
		// spaced 24 pixels apart.
		imagebutton_gui_fish = new ImageButton(this.f_97735_ + 56, this.f_97736_ + 75, 64, 16, 0, 0, 16, new ResourceLocation("as_you_wish:textures/screens/atlas/imagebutton_gui_fish.png"), 64, 32, e -> {
			AsYouWishMod.PACKET_HANDLER.sendToServer(new GenieChatting27ButtonMessage(4, x, y, z));
			GenieChatting27ButtonMessage.handleButtonAction(entity, 4, x, y, z);
		});
		guistate.put("button:imagebutton_gui_fish", imagebutton_gui_fish);
		this.m_142416_(imagebutton_gui_fish);
	}
}
