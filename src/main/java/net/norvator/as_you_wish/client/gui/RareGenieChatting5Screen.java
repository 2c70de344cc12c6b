/*
 * Client screen for a container menu that draws a genie chat layout with one reroll button and
 * four wish buttons, plus hover tooltips. The constructor copies the block position and the player
 * from the menu. The init method builds the buttons and stores each one in the menu's static
 * guistate map. Drawing and buttons are all placed relative to f_97735_ and f_97736_. A click
 * sends a RareGenieChatting5ButtonMessage with the button index and position to the server, and
 * also runs that message's handleButtonAction locally with the same arguments.
 */
package net.norvator.as_you_wish.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;

import java.util.HashMap;

import net.norvator.as_you_wish.AsYouWishMod;
import net.norvator.as_you_wish.network.RareGenieChatting5ButtonMessage;
import net.norvator.as_you_wish.procedures.RerollInvalidProcedure;
import net.norvator.as_you_wish.procedures.RerollProcedure;
import net.norvator.as_you_wish.world.inventory.RareGenieChatting5Menu;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.ImageButton;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class RareGenieChatting5Screen extends AbstractContainerScreen<RareGenieChatting5Menu> {
	/**
	 * Static map shared with RareGenieChatting5Menu and with every instance of this screen; each
	 * init overwrites the same fixed keys, so it holds the buttons from the latest init.
	 */
	private final static HashMap<String, Object> guistate = RareGenieChatting5Menu.guistate;
	private final Level world;
	private final int x, y, z;
	private final Player entity;
	ImageButton imagebutton_reroll_wishes;
	ImageButton imagebutton_gui_freedom;
	ImageButton imagebutton_gui_immortality;
	ImageButton imagebutton_gui_midas_touch;
	ImageButton imagebutton_gui_mutate;

	public RareGenieChatting5Screen(RareGenieChatting5Menu container, Inventory inventory, Component text) {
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
		// Background first, then superclass drawing, then m_280072_, and only after those the
		// custom tooltips, so the tooltips are painted on top of everything.
		this.m_280273_(guiGraphics);
		super.m_88315_(guiGraphics, mouseX, mouseY, partialTicks);
		this.m_280072_(guiGraphics, mouseX, mouseY);
		if (RerollProcedure.execute(entity)) {
			// Strict comparisons make this box 23 pixels wide, 4 pixels wider on each side than
			// the 16-pixel reroll button at +160,+155. With f_97735_ = 100, mouseX 157+100 to
			// 179+100 qualifies.
			if (mouseX > f_97735_ + 156 && mouseX < f_97735_ + 180 && mouseY > f_97736_ + 151 && mouseY < f_97736_ + 175)
				guiGraphics.m_280557_(f_96547_, Component.m_237115_("gui.as_you_wish.rare_genie_chatting_5.tooltip_reroll_wishes"), mouseX, mouseY);
		}
		// This is not an else branch; if both procedures return true, both tooltips are drawn at
		// the cursor, this one over the other.
		if (RerollInvalidProcedure.execute(entity)) {
			if (mouseX > f_97735_ + 156 && mouseX < f_97735_ + 180 && mouseY > f_97736_ + 151 && mouseY < f_97736_ + 175)
				guiGraphics.m_280557_(f_96547_, Component.m_237115_("gui.as_you_wish.rare_genie_chatting_5.tooltip_requires_5_xp_levels"), mouseX, mouseY);
		}
		// This box from +24,-21 to +48,+3 covers the 16-pixel star drawn at +27,-18 in the
		// background method.
		if (mouseX > f_97735_ + 24 && mouseX < f_97735_ + 48 && mouseY > f_97736_ - 21 && mouseY < f_97736_ + 3)
			guiGraphics.m_280557_(f_96547_, Component.m_237115_("gui.as_you_wish.rare_genie_chatting_5.tooltip_this_means_the_wishes_in_here_ar"), mouseX, mouseY);
		// This box and the next two are adjacent 24-pixel columns from +55 to +127 over rows +0 to
		// +24, which overlap the freedom button at +56,+3. A cursor exactly on a shared edge such
		// as +79 matches neither column.
		if (mouseX > f_97735_ + 55 && mouseX < f_97735_ + 79 && mouseY > f_97736_ + 0 && mouseY < f_97736_ + 24)
			guiGraphics.m_280557_(f_96547_, Component.m_237115_("gui.as_you_wish.rare_genie_chatting_5.tooltip_this_wish_is_dangerous"), mouseX, mouseY);
		if (mouseX > f_97735_ + 79 && mouseX < f_97735_ + 103 && mouseY > f_97736_ + 0 && mouseY < f_97736_ + 24)
			guiGraphics.m_280557_(f_96547_, Component.m_237115_("gui.as_you_wish.rare_genie_chatting_5.tooltip_this_wish_is_dangerous1"), mouseX, mouseY);
		if (mouseX > f_97735_ + 103 && mouseX < f_97735_ + 127 && mouseY > f_97736_ + 0 && mouseY < f_97736_ + 24)
			guiGraphics.m_280557_(f_96547_, Component.m_237115_("gui.as_you_wish.rare_genie_chatting_5.tooltip_this_wish_is_dangerous2"), mouseX, mouseY);
	}

	@Override
	protected void m_7286_(GuiGraphics guiGraphics, float partialTicks, int mouseX, int mouseY) {
		// Resets any tint and turns on default alpha blending so the transparent pixels of the
		// textures show through. Blending is switched off again at the end.
		RenderSystem.setShaderColor(1, 1, 1, 1);
		RenderSystem.enableBlend();
		RenderSystem.defaultBlendFunc();
		// Each image is drawn whole at 1:1, because the drawn size equals the texture size; this
		// strip starts 8 pixels left of f_97735_.
		guiGraphics.m_280163_(new ResourceLocation("as_you_wish:textures/screens/chat_genie_1.png"), this.f_97735_ - 8, this.f_97736_ + 115, 0, 0, 192, 64, 192, 64);
		guiGraphics.m_280163_(new ResourceLocation("as_you_wish:textures/screens/empty_background.png"), this.f_97735_ + 24, this.f_97736_ - 21, 0, 0, 128, 128, 128, 128);
		guiGraphics.m_280163_(new ResourceLocation("as_you_wish:textures/screens/star.png"), this.f_97735_ + 27, this.f_97736_ - 18, 0, 0, 16, 16, 16, 16);
		RenderSystem.disableBlend();
	}

	@Override
	public boolean m_7933_(int key, int scanCode, int modifiers) {
		// Key code 256 calls m_6915_ on the client player and returns true, so the superclass
		// never sees that key; other keys fall through.
		if (key == 256) {
			this.f_96541_.f_91074_.m_6915_();
			return true;
		}
		return super.m_7933_(key, scanCode, modifiers);
	}

	@Override
	protected void m_280003_(GuiGraphics guiGraphics, int mouseX, int mouseY) {
		// Unlike the textures and buttons, this position has no f_97735_/f_97736_ offset; colour
		// -1 sets every ARGB bit and false turns off the shadow.
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.as_you_wish.rare_genie_chatting_5.label_i_wish"), 64, -17, -1, false);
	}

	@Override
	public void m_7856_() {
		super.m_7856_();
		// The button is 16 by 16 with texture origin 0,0 and a 16-pixel vertical step, so the 16
		// by 32 sheet holds the normal look on top and the hovered look below it.
		this.imagebutton_reroll_wishes = new ImageButton(this.f_97735_ + 160, this.f_97736_ + 155, 16, 16, 0, 0, 16,
				new ResourceLocation("as_you_wish:textures/screens/atlas/imagebutton_reroll_wishes.png"), 16, 32, e -> {
					// Index 0 is the reroll action. The server and the local handler get the same
					// index and position.
					AsYouWishMod.PACKET_HANDLER.sendToServer(new RareGenieChatting5ButtonMessage(0, x, y, z));
					RareGenieChatting5ButtonMessage.handleButtonAction(entity, 0, x, y, z);
				});
		guistate.put("button:imagebutton_reroll_wishes", imagebutton_reroll_wishes);
		this.m_142416_(imagebutton_reroll_wishes);
		this.imagebutton_gui_freedom = new ImageButton(this.f_97735_ + 56, this.f_97736_ + 3, 64, 16, 0, 0, 16,
				new ResourceLocation("as_you_wish:textures/screens/atlas/imagebutton_gui_freedom.png"), 64, 32, e -> {
					AsYouWishMod.PACKET_HANDLER.sendToServer(new RareGenieChatting5ButtonMessage(1, x, y, z));
					RareGenieChatting5ButtonMessage.handleButtonAction(entity, 1, x, y, z);
				});
		guistate.put("button:imagebutton_gui_freedom", imagebutton_gui_freedom);
		this.m_142416_(imagebutton_gui_freedom);
		this.imagebutton_gui_immortality = new ImageButton(this.f_97735_ + 56, this.f_97736_ + 27, 64, 16, 0, 0, 16,
				new ResourceLocation("as_you_wish:textures/screens/atlas/imagebutton_gui_immortality.png"), 64, 32, e -> {
					AsYouWishMod.PACKET_HANDLER.sendToServer(new RareGenieChatting5ButtonMessage(2, x, y, z));
					RareGenieChatting5ButtonMessage.handleButtonAction(entity, 2, x, y, z);
				});
		guistate.put("button:imagebutton_gui_immortality", imagebutton_gui_immortality);
		this.m_142416_(imagebutton_gui_immortality);
		// Index 3 sits at +75, below the index 4 button at +51, so the indices do not follow
		// top-to-bottom order.
		this.imagebutton_gui_midas_touch = new ImageButton(this.f_97735_ + 56, this.f_97736_ + 75, 64, 16, 0, 0, 16,
				new ResourceLocation("as_you_wish:textures/screens/atlas/imagebutton_gui_midas_touch.png"), 64, 32, e -> {
					AsYouWishMod.PACKET_HANDLER.sendToServer(new RareGenieChatting5ButtonMessage(3, x, y, z));
					RareGenieChatting5ButtonMessage.handleButtonAction(entity, 3, x, y, z);
				});
		guistate.put("button:imagebutton_gui_midas_touch", imagebutton_gui_midas_touch);
		this.m_142416_(imagebutton_gui_midas_touch);
		this.imagebutton_gui_mutate = new ImageButton(this.f_97735_ + 56, this.f_97736_ + 51, 64, 16, 0, 0, 16,
				new ResourceLocation("as_you_wish:textures/screens/atlas/imagebutton_gui_mutate.png"), 64, 32, e -> {
					AsYouWishMod.PACKET_HANDLER.sendToServer(new RareGenieChatting5ButtonMessage(4, x, y, z));
					RareGenieChatting5ButtonMessage.handleButtonAction(entity, 4, x, y, z);
				});
		guistate.put("button:imagebutton_gui_mutate", imagebutton_gui_mutate);
		this.m_142416_(imagebutton_gui_mutate);
	}
}
