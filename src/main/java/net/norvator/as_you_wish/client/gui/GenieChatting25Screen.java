/*
 * A container screen for one wish choice: it draws two blended background textures, a translated
 * label, five image buttons and hover tooltips over the reroll button. Its size, position and
 * button coordinates come from the menu passed to the constructor. Each button press sends a
 * GenieChatting25ButtonMessage to the server with a button id from 0 to 4 and the menu's x, y, z.
 * The same action also runs locally through handleButtonAction. The buttons are stored in the
 * guistate map shared with GenieChatting25Menu.
 */
package net.norvator.as_you_wish.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;

import java.util.HashMap;

import net.norvator.as_you_wish.AsYouWishMod;
import net.norvator.as_you_wish.network.GenieChatting25ButtonMessage;
import net.norvator.as_you_wish.procedures.RerollInvalidProcedure;
import net.norvator.as_you_wish.procedures.RerollProcedure;
import net.norvator.as_you_wish.world.inventory.GenieChatting25Menu;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.ImageButton;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class GenieChatting25Screen extends AbstractContainerScreen<GenieChatting25Menu> {
	/**
	 * This is the same map object as GenieChatting25Menu.guistate, not a copy. Buttons put here in
	 * m_7856_ can therefore be reached through the menu class, and because the field is static one
	 * map serves every instance.
	 */
	private final static HashMap<String, Object> guistate = GenieChatting25Menu.guistate;
	private final Level world;
	/**
	 * Copied once from the menu and sent unchanged with every button message, so the server acts
	 * on the menu's coordinates.
	 */
	private final int x, y, z;
	private final Player entity;
	ImageButton imagebutton_reroll_wishes;
	ImageButton imagebutton_gui_warden;
	ImageButton imagebutton_gui_feast;
	ImageButton imagebutton_gui_haste;
	ImageButton imagebutton_gui_wood;

	public GenieChatting25Screen(GenieChatting25Menu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// The screen box is 176 by 166, but the textures in m_7286_ overhang it: the chat strip
		// starts 8 pixels to its left.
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
		// The inequalities are strict, so only mouseX from f_97735_+157 to +179 counts; with
		// f_97735_ at 100, that is 257 to 279. This covers the 16-pixel reroll button at +160 to
		// +175 plus a small margin around it.
		if (RerollProcedure.execute(entity) && mouseX > f_97735_ + 156 && mouseX < f_97735_ + 180 && mouseY > f_97736_ + 151 && mouseY < f_97736_ + 175)
			guiGraphics.m_280557_(f_96547_, Component.m_237115_("gui.as_you_wish.genie_chatting_25.tooltip_reroll_wishes"), mouseX, mouseY);
		// This is a separate if, not an else, so when both procedures return true both tooltips
		// are drawn, the second on top.
		if (RerollInvalidProcedure.execute(entity) && mouseX > f_97735_ + 156 && mouseX < f_97735_ + 180 && mouseY > f_97736_ + 151 && mouseY < f_97736_ + 175)
			guiGraphics.m_280557_(f_96547_, Component.m_237115_("gui.as_you_wish.genie_chatting_25.tooltip_requires_5_xp_levels"), mouseX, mouseY);
	}

	@Override
	protected void m_7286_(GuiGraphics guiGraphics, float partialTicks, int mouseX, int mouseY) {
		// The shader color is reset to opaque white so no earlier tint colors these textures, and
		// blending is turned on so their transparent pixels show what lies beneath.
		RenderSystem.setShaderColor(1, 1, 1, 1);
		RenderSystem.enableBlend();
		RenderSystem.defaultBlendFunc();
		// The full 192 by 64 texture is drawn at x from -8 to +184, which is 8 pixels wider than
		// the 176-wide box on each side, and 115 pixels down.
		guiGraphics.m_280163_(new ResourceLocation("as_you_wish:textures/screens/chat_genie_1.png"), this.f_97735_ - 8, this.f_97736_ + 115, 0, 0, 192, 64, 192, 64);
		// The 128-wide texture sits at +24, leaving 24 pixels on each side of the 176-wide box, so
		// it is centered horizontally. It starts 21 pixels above the box.
		guiGraphics.m_280163_(new ResourceLocation("as_you_wish:textures/screens/empty_background.png"), this.f_97735_ + 24, this.f_97736_ - 21, 0, 0, 128, 128, 128, 128);

		// Blending is switched off again so that whatever is drawn after this method is not
		// blended.
		RenderSystem.disableBlend();
	}

	@Override
	public boolean m_7933_(int key, int scanCode, int modifiers) {
		// Key code 256 is handled here and returns true, so the superclass never sees it; every
		// other key falls through.
		if (key == 256) {
			this.f_96541_.f_91074_.m_6915_();
			return true;
		}
		return super.m_7933_(key, scanCode, modifiers);
	}

	@Override
	protected void m_280003_(GuiGraphics guiGraphics, int mouseX, int mouseY) {
		// These coordinates carry no f_97735_ or f_97736_ offset, unlike every other drawing call
		// in this class. The color -1 has every ARGB bit set, and false draws the text without a
		// shadow.
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.as_you_wish.genie_chatting_25.label_i_wish"), 64, -17, -1, false);
	}

	@Override
	public void m_7856_() {
		// The superclass setup runs first. The buttons below read f_97735_ and f_97736_ when they
		// are built, so their positions are fixed at that moment.
		super.m_7856_();
		// The 16 by 32 atlas holds two 16-pixel frames. Because the vertical offset is 16, the
		// lower frame is used for the highlighted state.
		imagebutton_reroll_wishes = new ImageButton(this.f_97735_ + 160, this.f_97736_ + 155, 16, 16, 0, 0, 16, new ResourceLocation("as_you_wish:textures/screens/atlas/imagebutton_reroll_wishes.png"), 16, 32, e -> {
			// The message goes to the server and then the same id is handled locally, so both
			// sides run the action for button 0.
			AsYouWishMod.PACKET_HANDLER.sendToServer(new GenieChatting25ButtonMessage(0, x, y, z));
			GenieChatting25ButtonMessage.handleButtonAction(entity, 0, x, y, z);
		});
		// HashMap.put replaces any earlier button stored under this key when this method runs
		// again.
		guistate.put("button:imagebutton_reroll_wishes", imagebutton_reroll_wishes);
		this.m_142416_(imagebutton_reroll_wishes);
		// The ids do not follow the vertical order. Warden at +3 is 1, haste at +27 is 3, feast at
		// +51 is 2, and wood at +75 is 4, so the message handler must match on the id, not the
		// row.
		imagebutton_gui_warden = new ImageButton(this.f_97735_ + 56, this.f_97736_ + 3, 64, 16, 0, 0, 16, new ResourceLocation("as_you_wish:textures/screens/atlas/imagebutton_gui_warden.png"), 64, 32, e -> {
			AsYouWishMod.PACKET_HANDLER.sendToServer(new GenieChatting25ButtonMessage(1, x, y, z));
			GenieChatting25ButtonMessage.handleButtonAction(entity, 1, x, y, z);
		});
		guistate.put("button:imagebutton_gui_warden", imagebutton_gui_warden);
		this.m_142416_(imagebutton_gui_warden);
		imagebutton_gui_feast = new ImageButton(this.f_97735_ + 56, this.f_97736_ + 51, 64, 16, 0, 0, 16, new ResourceLocation("as_you_wish:textures/screens/atlas/imagebutton_gui_feast.png"), 64, 32, e -> {
			AsYouWishMod.PACKET_HANDLER.sendToServer(new GenieChatting25ButtonMessage(2, x, y, z));
			GenieChatting25ButtonMessage.handleButtonAction(entity, 2, x, y, z);
		});
		guistate.put("button:imagebutton_gui_feast", imagebutton_gui_feast);
		this.m_142416_(imagebutton_gui_feast);
		// Rows are 24 pixels apart (3, 27, 51, 75) and each button is 16 tall, which leaves an
		// 8-pixel gap between rows.
		imagebutton_gui_haste = new ImageButton(this.f_97735_ + 56, this.f_97736_ + 27, 64, 16, 0, 0, 16, new ResourceLocation("as_you_wish:textures/screens/atlas/imagebutton_gui_haste.png"), 64, 32, e -> {
			AsYouWishMod.PACKET_HANDLER.sendToServer(new GenieChatting25ButtonMessage(3, x, y, z));
			GenieChatting25ButtonMessage.handleButtonAction(entity, 3, x, y, z);
		});
		guistate.put("button:imagebutton_gui_haste", imagebutton_gui_haste);
		this.m_142416_(imagebutton_gui_haste);
		imagebutton_gui_wood = new ImageButton(this.f_97735_ + 56, this.f_97736_ + 75, 64, 16, 0, 0, 16, new ResourceLocation("as_you_wish:textures/screens/atlas/imagebutton_gui_wood.png"), 64, 32, e -> {
			AsYouWishMod.PACKET_HANDLER.sendToServer(new GenieChatting25ButtonMessage(4, x, y, z));
			GenieChatting25ButtonMessage.handleButtonAction(entity, 4, x, y, z);
		});
		guistate.put("button:imagebutton_gui_wood", imagebutton_gui_wood);
		this.m_142416_(imagebutton_gui_wood);
	}
}
