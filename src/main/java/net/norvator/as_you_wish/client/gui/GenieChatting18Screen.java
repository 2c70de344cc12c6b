/*
 * Builds a screen over GenieChatting18Menu with a reroll button and four wish buttons, over two
 * textures, with reroll tooltips chosen each frame. The constructor stores the menu's coordinates
 * and player. m_7856_ creates every ImageButton, records it in the menu's static guistate map and
 * adds it to the screen. Pressing a button sends a GenieChatting18ButtonMessage with its index 0–4
 * and the coordinates through PACKET_HANDLER, then calls handleButtonAction on the client with the
 * same values. m_88315_ asks RerollProcedure and RerollInvalidProcedure which tooltip to draw over
 * the reroll button.
 */
package net.norvator.as_you_wish.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;

import java.util.HashMap;

import net.norvator.as_you_wish.AsYouWishMod;
import net.norvator.as_you_wish.network.GenieChatting18ButtonMessage;
import net.norvator.as_you_wish.procedures.RerollInvalidProcedure;
import net.norvator.as_you_wish.procedures.RerollProcedure;
import net.norvator.as_you_wish.world.inventory.GenieChatting18Menu;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.ImageButton;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class GenieChatting18Screen extends AbstractContainerScreen<GenieChatting18Menu> {
	/**
	 * Static map that belongs to GenieChatting18Menu and is shared by every instance of this
	 * screen; each m_7856_ call overwrites its "button:" entries.
	 */
	private final static HashMap<String, Object> guistate = GenieChatting18Menu.guistate;
	private final Level world;
	/**
	 * Copied from the menu; every button message carries these three values unchanged.
	 */
	private final int x, y, z;
	private final Player entity;
	ImageButton imagebutton_reroll_wishes;
	ImageButton imagebutton_gui_wish_bottle;
	ImageButton imagebutton_gui_max_speed;
	ImageButton imagebutton_gui_storm;
	ImageButton imagebutton_gui_firewalk;

	public GenieChatting18Screen(GenieChatting18Menu container, Inventory inventory, Component text) {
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

		// m_280273_ runs before super and m_280072_ after it, which leaves the tooltips below as
		// the last, topmost layer.
		this.m_280273_(guiGraphics);
		super.m_88315_(guiGraphics, mouseX, mouseY, partialTicks);
		this.m_280072_(guiGraphics, mouseX, mouseY);

		if (RerollProcedure.execute(entity)) {
			// The strict bounds accept offsets 157 to 179 across and 152 to 174 down, a margin
			// around the button at 160,155. For example, with f_97735_ = 0, mouseX 156 and 180
			// both fail.
			if (mouseX > f_97735_ + 156 && mouseX < f_97735_ + 156 + 24 && mouseY > f_97736_ + 151
					&& mouseY < f_97736_ + 151 + 24)
				guiGraphics.m_280557_(f_96547_, Component.m_237115_("gui.as_you_wish.genie_chatting_18.tooltip_reroll_wishes"), mouseX, mouseY);
		}

		// This check does not exclude the one above; if both procedures return true, two tooltips
		// are drawn at the mouse.
		if (RerollInvalidProcedure.execute(entity)) {
			if (mouseX > f_97735_ + 156 && mouseX < f_97735_ + 156 + 24 && mouseY > f_97736_ + 151
					&& mouseY < f_97736_ + 151 + 24)
				guiGraphics.m_280557_(f_96547_, Component.m_237115_("gui.as_you_wish.genie_chatting_18.tooltip_requires_5_xp_levels"), mouseX, mouseY);
		}
	}

	@Override
	protected void m_7286_(GuiGraphics guiGraphics, float partialTicks, int mouseX, int mouseY) {
		// Resets the shader colour so nothing is tinted, and enables blending so alpha in the
		// textures is respected.
		RenderSystem.setShaderColor(1, 1, 1, 1);
		RenderSystem.enableBlend();
		RenderSystem.defaultBlendFunc();

		// Drawn 8 pixels left of f_97735_ and 192 wide, so it reaches 8 pixels past the right edge
		// of the 176-pixel width as well.
		guiGraphics.m_280163_(new ResourceLocation("as_you_wish:textures/screens/chat_genie_1.png"), this.f_97735_ - 8, this.f_97736_ + 115, 0, 0, 192, 64, 192, 64);
		// 24 plus half of 128 is 88, the middle of 176, so the square is centred horizontally.
		guiGraphics.m_280163_(new ResourceLocation("as_you_wish:textures/screens/empty_background.png"), this.f_97735_ + 24, this.f_97736_ - 21, 0, 0, 128, 128, 128, 128);

		// Turns blending off so later rendering is not affected.
		RenderSystem.disableBlend();
	}

	@Override
	public boolean m_7933_(int key, int scanCode, int modifiers) {
		// Key code 256 closes the container through the player and returns true, so super never
		// receives it.
		if (key == 256) {
			this.f_96541_.f_91074_.m_6915_();
			return true;
		}
		return super.m_7933_(key, scanCode, modifiers);
	}

	protected void m_280003_(GuiGraphics guiGraphics, int mouseX, int mouseY) {
		// No f_97735_ or f_97736_ offset is added to 64,-17 here. Colour −1 has all ARGB bits set,
		// which is opaque white.
		guiGraphics.m_280614_(f_96547_, Component.m_237115_("gui.as_you_wish.genie_chatting_18.label_i_wish"), 64, -17, -1, false);
	}

	@Override
	public void m_7856_() {
		super.m_7856_();
		// The 16-by-32 texture holds two 16-pixel frames; the 16 before the location is the
		// vertical offset between them.
		imagebutton_reroll_wishes = new ImageButton(this.f_97735_ + 160, this.f_97736_ + 155, 16, 16, 0, 0, 16,
				new ResourceLocation("as_you_wish:textures/screens/atlas/imagebutton_reroll_wishes.png"), 16, 32, e -> {
					// Sends to the server and then runs the same action on the client, so index 0
					// is handled on both sides.
					AsYouWishMod.PACKET_HANDLER.sendToServer(new GenieChatting18ButtonMessage(0, x, y, z));
					GenieChatting18ButtonMessage.handleButtonAction(entity, 0, x, y, z);
				});
		guistate.put("button:imagebutton_reroll_wishes", imagebutton_reroll_wishes);
		this.m_142416_(imagebutton_reroll_wishes);
		// Here the four wish buttons run top to bottom in index order 1 to 4, at rows 3, 27, 51
		// and 75 in column 56.
		imagebutton_gui_wish_bottle = new ImageButton(this.f_97735_ + 56, this.f_97736_ + 3, 64, 16, 0, 0, 16,
				new ResourceLocation("as_you_wish:textures/screens/atlas/imagebutton_gui_wish_bottle.png"), 64, 32, e -> {
					AsYouWishMod.PACKET_HANDLER.sendToServer(new GenieChatting18ButtonMessage(1, x, y, z));
					GenieChatting18ButtonMessage.handleButtonAction(entity, 1, x, y, z);
				});
		guistate.put("button:imagebutton_gui_wish_bottle", imagebutton_gui_wish_bottle);
		this.m_142416_(imagebutton_gui_wish_bottle);
		imagebutton_gui_max_speed = new ImageButton(this.f_97735_ + 56, this.f_97736_ + 27, 64, 16, 0, 0, 16,
				new ResourceLocation("as_you_wish:textures/screens/atlas/imagebutton_gui_max_speed.png"), 64, 32, e -> {
					AsYouWishMod.PACKET_HANDLER.sendToServer(new GenieChatting18ButtonMessage(2, x, y, z));
					GenieChatting18ButtonMessage.handleButtonAction(entity, 2, x, y, z);
				});
		guistate.put("button:imagebutton_gui_max_speed", imagebutton_gui_max_speed);
		this.m_142416_(imagebutton_gui_max_speed);
		imagebutton_gui_storm = new ImageButton(this.f_97735_ + 56, this.f_97736_ + 51, 64, 16, 0, 0, 16,
				new ResourceLocation("as_you_wish:textures/screens/atlas/imagebutton_gui_storm.png"), 64, 32, e -> {
					AsYouWishMod.PACKET_HANDLER.sendToServer(new GenieChatting18ButtonMessage(3, x, y, z));
					GenieChatting18ButtonMessage.handleButtonAction(entity, 3, x, y, z);
				});
		guistate.put("button:imagebutton_gui_storm", imagebutton_gui_storm);
		this.m_142416_(imagebutton_gui_storm);
		imagebutton_gui_firewalk = new ImageButton(this.f_97735_ + 56, this.f_97736_ + 75, 64, 16, 0, 0, 16,
				new ResourceLocation("as_you_wish:textures/screens/atlas/imagebutton_gui_firewalk.png"), 64, 32, e -> {
					// Index 4 is the bottom row, 75; the server-side meaning of each index is set
					// by handleButtonAction, not by position.
					AsYouWishMod.PACKET_HANDLER.sendToServer(new GenieChatting18ButtonMessage(4, x, y, z));
					GenieChatting18ButtonMessage.handleButtonAction(entity, 4, x, y, z);
				});
		guistate.put("button:imagebutton_gui_firewalk", imagebutton_gui_firewalk);
		this.m_142416_(imagebutton_gui_firewalk);
	}
}
