/*
 * Builds the client screen for GenieChatting34Menu, showing a reroll button and four wish buttons
 * over two blended images. The constructor copies x, y, z and the player from the menu. m_7856_
 * lays out the buttons from f_97735_ and f_97736_, registers each with the screen and in the
 * menu's static guistate map, and wires each one to send a GenieChatting34ButtonMessage with its
 * id, while also running that message's handler locally. m_88315_ asks RerollProcedure and
 * RerollInvalidProcedure each frame which tooltip, if any, to show over the reroll button.
 */
package net.norvator.as_you_wish.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;

import java.util.HashMap;

import net.norvator.as_you_wish.AsYouWishMod;
import net.norvator.as_you_wish.network.GenieChatting34ButtonMessage;
import net.norvator.as_you_wish.procedures.RerollInvalidProcedure;
import net.norvator.as_you_wish.procedures.RerollProcedure;
import net.norvator.as_you_wish.world.inventory.GenieChatting34Menu;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.ImageButton;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class GenieChatting34Screen extends AbstractContainerScreen<GenieChatting34Menu> {
	/**
	 * This shares one static map with GenieChatting34Menu, so every screen instance writes the
	 * same entries and the latest m_7856_ call wins.
	 */
	private final static HashMap<String, Object> guistate = GenieChatting34Menu.guistate;
	private final Level world;
	private final int x, y, z;
	private final Player entity;
	ImageButton imagebutton_reroll_wishes;
	ImageButton imagebutton_gui_random;
	ImageButton imagebutton_gui_hunter;
	ImageButton imagebutton_gui_cake;
	ImageButton imagebutton_gui_health;

	/**
	 * x, y, z and the player are fixed here from the menu and reused unchanged in every button
	 * message.
	 */
	public GenieChatting34Screen(GenieChatting34Menu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		this.f_97726_ = 176;
		this.f_97727_ = 166;
	}

	public boolean m_7043_() {
		return true;
	}

	@Override
	public void m_88315_(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
		this.m_280273_(guiGraphics);
		super.m_88315_(guiGraphics, mouseX, mouseY, partialTicks);
		this.m_280072_(guiGraphics, mouseX, mouseY);
		// The tooltip area is the reroll button at +160, +155 grown by 4 pixels per side, with
		// strict bounds: with f_97736_ = 40, mouseY must be 192 to 214. It is checked after super,
		// so it draws over the widgets.
		if (RerollProcedure.execute(entity)) {
			if (mouseX > f_97735_ + 156 && mouseX < f_97735_ + 156 + 24 && mouseY > f_97736_ + 151 && mouseY < f_97736_ + 151 + 24)
				guiGraphics.m_280557_(f_96547_, Component.m_237115_("gui.as_you_wish.genie_chatting_34.tooltip_reroll_wishes"), mouseX, mouseY);
		}
		// There is no else between the two checks, so if both procedures return true, both
		// tooltips are drawn.
		if (RerollInvalidProcedure.execute(entity)) {
			if (mouseX > f_97735_ + 156 && mouseX < f_97735_ + 156 + 24 && mouseY > f_97736_ + 151 && mouseY < f_97736_ + 151 + 24)
				guiGraphics.m_280557_(f_96547_, Component.m_237115_("gui.as_you_wish.genie_chatting_34.tooltip_requires_5_xp_levels"), mouseX, mouseY);
		}
	}

	@Override
	protected void m_7286_(GuiGraphics guiGraphics, float partialTicks, int mouseX, int mouseY) {
		// The shader color is forced to opaque white, and blending is on only around the two image
		// draws and turned off before returning.
		RenderSystem.setShaderColor(1, 1, 1, 1);
		RenderSystem.enableBlend();
		RenderSystem.defaultBlendFunc();
		// The strip is 192 wide at f_97735_-8, which is 16 wider than the 176-wide panel, centered
		// on it. The 128-square image starts 21 pixels above f_97736_.
		guiGraphics.m_280163_(new ResourceLocation("as_you_wish:textures/screens/chat_genie_1.png"), this.f_97735_ - 8, this.f_97736_ + 115, 0, 0, 192, 64, 192, 64);
		guiGraphics.m_280163_(new ResourceLocation("as_you_wish:textures/screens/empty_background.png"), this.f_97735_ + 24, this.f_97736_ - 21, 0, 0, 128, 128, 128, 128);
		RenderSystem.disableBlend();
	}

	@Override
	public boolean m_7933_(int key, int scanCode, int modifiers) {
		// Code 256 triggers m_6915_ on the client player and returns true, which keeps the key
		// from the superclass. Any other key goes to super.
		if (key == 256) {
			this.f_96541_.f_91074_.m_6915_();
			return true;
		}
		return super.m_7933_(key, scanCode, modifiers);
	}

	@Override
	protected void m_280003_(GuiGraphics guiGraphics, int mouseX, int mouseY) {
		// The label sits at 64, -17 with no f_97735_ or f_97736_ added, in color value -1 without
		// a shadow.
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.as_you_wish.genie_chatting_34.label_i_wish"), 64, -17, -1, false);
	}

	@Override
	public void m_7856_() {
		// super.m_7856_() runs first, and every button position below reads f_97735_ and f_97736_
		// after it returns.
		super.m_7856_();
		// The reroll button is 16 by 16 with id 0. Its texture is 16 by 32, so the row step of 16
		// picks the second of two stacked frames.
		this.imagebutton_reroll_wishes = new ImageButton(this.f_97735_ + 160, this.f_97736_ + 155, 16, 16, 0, 0, 16,
				new ResourceLocation("as_you_wish:textures/screens/atlas/imagebutton_reroll_wishes.png"), 16, 32, e -> {
					// One click sends the id to the server and then handles it locally with the
					// same player and x, y, z.
					AsYouWishMod.PACKET_HANDLER.sendToServer(new GenieChatting34ButtonMessage(0, x, y, z));
					GenieChatting34ButtonMessage.handleButtonAction(entity, 0, x, y, z);
				});
		guistate.put("button:imagebutton_reroll_wishes", imagebutton_reroll_wishes);
		this.m_142416_(imagebutton_reroll_wishes);
		// Ids follow creation order, not screen order. Id 1 is at row +51, id 2 at +3, id 3 at +75
		// and id 4 at +27. Moving a row therefore does not change its id.
		this.imagebutton_gui_random = new ImageButton(this.f_97735_ + 56, this.f_97736_ + 51, 64, 16, 0, 0, 16,
				new ResourceLocation("as_you_wish:textures/screens/atlas/imagebutton_gui_random.png"), 64, 32, e -> {
					AsYouWishMod.PACKET_HANDLER.sendToServer(new GenieChatting34ButtonMessage(1, x, y, z));
					GenieChatting34ButtonMessage.handleButtonAction(entity, 1, x, y, z);
				});
		guistate.put("button:imagebutton_gui_random", imagebutton_gui_random);
		this.m_142416_(imagebutton_gui_random);
		this.imagebutton_gui_hunter = new ImageButton(this.f_97735_ + 56, this.f_97736_ + 3, 64, 16, 0, 0, 16,
				new ResourceLocation("as_you_wish:textures/screens/atlas/imagebutton_gui_hunter.png"), 64, 32, e -> {
					AsYouWishMod.PACKET_HANDLER.sendToServer(new GenieChatting34ButtonMessage(2, x, y, z));
					GenieChatting34ButtonMessage.handleButtonAction(entity, 2, x, y, z);
				});
		guistate.put("button:imagebutton_gui_hunter", imagebutton_gui_hunter);
		this.m_142416_(imagebutton_gui_hunter);
		// Rows sit 24 pixels apart at column +56, and each button is 64 by 16, so the lowest row
		// ends at +91.
		this.imagebutton_gui_cake = new ImageButton(this.f_97735_ + 56, this.f_97736_ + 75, 64, 16, 0, 0, 16,
				new ResourceLocation("as_you_wish:textures/screens/atlas/imagebutton_gui_cake.png"), 64, 32, e -> {
					AsYouWishMod.PACKET_HANDLER.sendToServer(new GenieChatting34ButtonMessage(3, x, y, z));
					GenieChatting34ButtonMessage.handleButtonAction(entity, 3, x, y, z);
				});
		guistate.put("button:imagebutton_gui_cake", imagebutton_gui_cake);
		this.m_142416_(imagebutton_gui_cake);
		this.imagebutton_gui_health = new ImageButton(this.f_97735_ + 56, this.f_97736_ + 27, 64, 16, 0, 0, 16,
				new ResourceLocation("as_you_wish:textures/screens/atlas/imagebutton_gui_health.png"), 64, 32, e -> {
					AsYouWishMod.PACKET_HANDLER.sendToServer(new GenieChatting34ButtonMessage(4, x, y, z));
					GenieChatting34ButtonMessage.handleButtonAction(entity, 4, x, y, z);
				});
		// Each button is put in guistate before m_142416_ adds it to the screen, and a new m_7856_
		// call replaces the stored entry.
		guistate.put("button:imagebutton_gui_health", imagebutton_gui_health);
		this.m_142416_(imagebutton_gui_health);
	}
}
