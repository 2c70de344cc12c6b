/*
 * Builds a screen over GenieChatting16Menu with one reroll button and four wish buttons, drawn
 * over two textures, with a hover tooltip for the reroll button. The constructor copies the
 * coordinates and player from the menu. m_7856_ then creates each ImageButton, records it in the
 * menu's static guistate map and adds it to the screen. A click sends a
 * GenieChatting16ButtonMessage with the button's index (0–4) and the coordinates through
 * PACKET_HANDLER, then calls handleButtonAction on the client with the same values. m_88315_ picks
 * the reroll tooltip from RerollProcedure and RerollInvalidProcedure each frame.
 */
package net.norvator.as_you_wish.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;

import java.util.HashMap;

import net.norvator.as_you_wish.AsYouWishMod;
import net.norvator.as_you_wish.network.GenieChatting16ButtonMessage;
import net.norvator.as_you_wish.procedures.RerollInvalidProcedure;
import net.norvator.as_you_wish.procedures.RerollProcedure;
import net.norvator.as_you_wish.world.inventory.GenieChatting16Menu;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.ImageButton;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class GenieChatting16Screen extends AbstractContainerScreen<GenieChatting16Menu> {
	/**
	 * Static map owned by GenieChatting16Menu and shared by every instance of this screen; each
	 * m_7856_ call overwrites the same "button:" keys.
	 */
	private final static HashMap<String, Object> guistate = GenieChatting16Menu.guistate;
	private final Level world;
	/**
	 * Copied once from the menu and forwarded unchanged in every button message.
	 */
	private final int x, y, z;
	private final Player entity;
	ImageButton imagebutton_reroll_wishes;
	ImageButton imagebutton_gui_wish_bottle;
	ImageButton imagebutton_gui_village;
	ImageButton imagebutton_gui_max_speed;
	ImageButton imagebutton_gui_fins;

	public GenieChatting16Screen(GenieChatting16Menu container, Inventory inventory, Component text) {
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

		// m_280273_ runs before super and m_280072_ after it, so the tooltips below are drawn last
		// and sit on top of everything else.
		this.m_280273_(guiGraphics);
		super.m_88315_(guiGraphics, mouseX, mouseY, partialTicks);
		this.m_280072_(guiGraphics, mouseX, mouseY);

		if (RerollProcedure.execute(entity)) {
			// The hover box is 24 by 24 at offset 156,151, which is 4 pixels wider on each side
			// than the 16-pixel reroll button at 160,155. The test is strict, so with f_97735_ =
			// 100 only mouseX 257 to 279 passes.
			if (mouseX > f_97735_ + 156 && mouseX < f_97735_ + 156 + 24 && mouseY > f_97736_ + 151
					&& mouseY < f_97736_ + 151 + 24)
				guiGraphics.m_280557_(f_96547_, Component.m_237115_("gui.as_you_wish.genie_chatting_16.tooltip_reroll_wishes"), mouseX, mouseY);
		}

		// This check does not depend on the one above, so if both procedures return true, both
		// tooltips are drawn at the mouse.
		if (RerollInvalidProcedure.execute(entity)) {
			if (mouseX > f_97735_ + 156 && mouseX < f_97735_ + 156 + 24 && mouseY > f_97736_ + 151
					&& mouseY < f_97736_ + 151 + 24)
				guiGraphics.m_280557_(f_96547_, Component.m_237115_("gui.as_you_wish.genie_chatting_16.tooltip_requires_5_xp_levels"), mouseX, mouseY);
		}
	}

	@Override
	protected void m_7286_(GuiGraphics guiGraphics, float partialTicks, int mouseX, int mouseY) {
		// Resets the shader colour so the textures are not tinted, and enables blending so
		// transparent pixels in the PNGs show what is behind them.
		RenderSystem.setShaderColor(1, 1, 1, 1);
		RenderSystem.enableBlend();
		RenderSystem.defaultBlendFunc();
		// The 192-pixel-wide strip starts 8 pixels left of f_97735_, so it spans −8 to 184 and
		// sticks out 8 pixels past each side of the 176-pixel width.
		guiGraphics.m_280163_(new ResourceLocation("as_you_wish:textures/screens/chat_genie_1.png"), this.f_97735_ - 8, this.f_97736_ + 115, 0, 0, 192, 64, 192, 64);
		// Offset 24 plus half of 128 gives 88, which is half of 176, so this square is centred
		// horizontally.
		guiGraphics.m_280163_(new ResourceLocation("as_you_wish:textures/screens/empty_background.png"), this.f_97735_ + 24, this.f_97736_ - 21, 0, 0, 128, 128, 128, 128);

		// Turns blending off again so later drawing is not affected.
		RenderSystem.disableBlend();
	}

	@Override
	public boolean m_7933_(int key, int scanCode, int modifiers) {
		// Key code 256 closes the container through the player and returns true, so the superclass
		// never sees the key.
		if (key == 256) {
			this.f_96541_.f_91074_.m_6915_();
			return true;
		}
		return super.m_7933_(key, scanCode, modifiers);
	}

	protected void m_280003_(GuiGraphics guiGraphics, int mouseX, int mouseY) {
		// Unlike the textures, 64,-17 is not offset by f_97735_ or f_97736_. Colour −1 sets every
		// ARGB bit, giving opaque white.
		guiGraphics.m_280614_(f_96547_, Component.m_237115_("gui.as_you_wish.genie_chatting_16.label_i_wish"), 64, -17, -1, false);
	}

	@Override
	public void m_7856_() {
		super.m_7856_();
		// The 16-by-32 texture holds two 16-pixel frames; the 16 before the location is the
		// vertical offset to the second frame.
		imagebutton_reroll_wishes = new ImageButton(this.f_97735_ + 160, this.f_97736_ + 155, 16, 16, 0, 0, 16,
				new ResourceLocation("as_you_wish:textures/screens/atlas/imagebutton_reroll_wishes.png"), 16, 32, e -> {
					// The message goes to the server and the same action also runs on the client,
					// so both sides handle index 0.
					AsYouWishMod.PACKET_HANDLER.sendToServer(new GenieChatting16ButtonMessage(0, x, y, z));
					GenieChatting16ButtonMessage.handleButtonAction(entity, 0, x, y, z);
				});
		guistate.put("button:imagebutton_reroll_wishes", imagebutton_reroll_wishes);
		this.m_142416_(imagebutton_reroll_wishes);
		// The wish buttons share column 56 and sit at rows 3, 27, 51 and 75, 24 pixels apart.
		// Their index follows creation order, not row order.
		imagebutton_gui_wish_bottle = new ImageButton(this.f_97735_ + 56, this.f_97736_ + 3, 64, 16, 0, 0, 16,
				new ResourceLocation("as_you_wish:textures/screens/atlas/imagebutton_gui_wish_bottle.png"), 64, 32, e -> {
					AsYouWishMod.PACKET_HANDLER.sendToServer(new GenieChatting16ButtonMessage(1, x, y, z));
					GenieChatting16ButtonMessage.handleButtonAction(entity, 1, x, y, z);
				});
		guistate.put("button:imagebutton_gui_wish_bottle", imagebutton_gui_wish_bottle);
		this.m_142416_(imagebutton_gui_wish_bottle);
		imagebutton_gui_village = new ImageButton(this.f_97735_ + 56, this.f_97736_ + 51, 64, 16, 0, 0, 16,
				new ResourceLocation("as_you_wish:textures/screens/atlas/imagebutton_gui_village.png"), 64, 32, e -> {
					AsYouWishMod.PACKET_HANDLER.sendToServer(new GenieChatting16ButtonMessage(2, x, y, z));
					GenieChatting16ButtonMessage.handleButtonAction(entity, 2, x, y, z);
				});
		guistate.put("button:imagebutton_gui_village", imagebutton_gui_village);
		this.m_142416_(imagebutton_gui_village);
		imagebutton_gui_max_speed = new ImageButton(this.f_97735_ + 56, this.f_97736_ + 75, 64, 16, 0, 0, 16,
				new ResourceLocation("as_you_wish:textures/screens/atlas/imagebutton_gui_max_speed.png"), 64, 32, e -> {
					AsYouWishMod.PACKET_HANDLER.sendToServer(new GenieChatting16ButtonMessage(3, x, y, z));
					GenieChatting16ButtonMessage.handleButtonAction(entity, 3, x, y, z);
				});
		guistate.put("button:imagebutton_gui_max_speed", imagebutton_gui_max_speed);
		this.m_142416_(imagebutton_gui_max_speed);
		// Although it is created last and sends index 4, this button sits in the second row (27),
		// between index 1 at row 3 and index 2 at row 51.
		imagebutton_gui_fins = new ImageButton(this.f_97735_ + 56, this.f_97736_ + 27, 64, 16, 0, 0, 16,
				new ResourceLocation("as_you_wish:textures/screens/atlas/imagebutton_gui_fins.png"), 64, 32, e -> {
					AsYouWishMod.PACKET_HANDLER.sendToServer(new GenieChatting16ButtonMessage(4, x, y, z));
					GenieChatting16ButtonMessage.handleButtonAction(entity, 4, x, y, z);
				});
		guistate.put("button:imagebutton_gui_fins", imagebutton_gui_fins);
		this.m_142416_(imagebutton_gui_fins);
	}
}
