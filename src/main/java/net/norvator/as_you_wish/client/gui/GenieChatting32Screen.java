/*
 * A client screen for GenieChatting32Menu that places four option buttons in a column beside a
 * small reroll button, over two textures and a label. The constructor takes the position and
 * player from the menu. m_7856_ creates the buttons, and each one, when clicked, sends a
 * GenieChatting32ButtonMessage carrying its index and that position to the server, then calls
 * handleButtonAction on the client with identical arguments. Tooltips over the reroll button are
 * chosen every frame from the results of RerollProcedure and RerollInvalidProcedure for the
 * player.
 */
package net.norvator.as_you_wish.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;

import java.util.HashMap;

import net.norvator.as_you_wish.AsYouWishMod;
import net.norvator.as_you_wish.network.GenieChatting32ButtonMessage;
import net.norvator.as_you_wish.procedures.RerollInvalidProcedure;
import net.norvator.as_you_wish.procedures.RerollProcedure;
import net.norvator.as_you_wish.world.inventory.GenieChatting32Menu;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.ImageButton;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class GenieChatting32Screen extends AbstractContainerScreen<GenieChatting32Menu> {
	/**
	 * This map belongs to GenieChatting32Menu and is shared, not copied, so it outlives any one
	 * screen.
	 */
	private final static HashMap<String, Object> guistate = GenieChatting32Menu.guistate;
	private final Level world;
	/**
	 * These are read from the menu once and reused in every button message.
	 */
	private final int x, y, z;
	private final Player entity;
	/**
	 * The button fields stay null until m_7856_ creates them.
	 */
	ImageButton imagebutton_reroll_wishes;
	ImageButton imagebutton_gui_wood;
	ImageButton imagebutton_gui_bunny;
	ImageButton imagebutton_gui_haste;
	ImageButton imagebutton_gui_wish_bottle;

	public GenieChatting32Screen(GenieChatting32Menu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// The screen has a fixed 176 by 166 size; widget and texture coordinates are offsets from
		// f_97735_ and f_97736_.
		this.f_97726_ = 176;
		this.f_97727_ = 166;
	}

	@Override
	public boolean m_7043_() {
		return true;
	}

	/**
	 * Background, inherited content and the inherited tooltip come first, so the conditional
	 * tooltips paint over them.
	 */
	@Override
	public void m_88315_(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
		this.m_280273_(guiGraphics);
		super.m_88315_(guiGraphics, mouseX, mouseY, partialTicks);
		this.m_280072_(guiGraphics, mouseX, mouseY);
		// Both axes use exclusive bounds, +156 to +180. With f_97735_ = 0, x values 157 to 179
		// qualify, slightly wider than the button's 160 to 175.
		if (RerollProcedure.execute(entity))
			if (mouseX > f_97735_ + 156 && mouseX < f_97735_ + 180 && mouseY > f_97736_ + 151 && mouseY < f_97736_ + 175)
				guiGraphics.m_280557_(f_96547_, Component.m_237115_("gui.as_you_wish.genie_chatting_32.tooltip_reroll_wishes"), mouseX, mouseY);
		// This condition is independent of the one above, so when both procedures return true, two
		// tooltips stack at the cursor.
		if (RerollInvalidProcedure.execute(entity))
			if (mouseX > f_97735_ + 156 && mouseX < f_97735_ + 180 && mouseY > f_97736_ + 151 && mouseY < f_97736_ + 175)
				guiGraphics.m_280557_(f_96547_, Component.m_237115_("gui.as_you_wish.genie_chatting_32.tooltip_requires_5_xp_levels"), mouseX, mouseY);
	}

	@Override
	protected void m_7286_(GuiGraphics guiGraphics, float partialTicks, int mouseX, int mouseY) {
		// The shader tint is set to opaque white and blending is enabled before the two textures
		// are drawn.
		RenderSystem.setShaderColor(1, 1, 1, 1);
		RenderSystem.enableBlend();
		RenderSystem.defaultBlendFunc();
		guiGraphics.m_280163_(new ResourceLocation("as_you_wish:textures/screens/chat_genie_1.png"), this.f_97735_ - 8, this.f_97736_ + 115, 0, 0, 192, 64, 192, 64);
		// The 128 by 128 texture starts 21 pixels above the origin, for example at y 29 when
		// f_97736_ is 50.
		guiGraphics.m_280163_(new ResourceLocation("as_you_wish:textures/screens/empty_background.png"), this.f_97735_ + 24, this.f_97736_ - 21, 0, 0, 128, 128, 128, 128);

		// Blending is switched off again afterwards so later drawing is unaffected.
		RenderSystem.disableBlend();
	}

	@Override
	public boolean m_7933_(int key, int scanCode, int modifiers) {
		// Key code 256 is handled here and reported as consumed; all other keys reach the parent.
		if (key == 256) {
			this.f_96541_.f_91074_.m_6915_();
			return true;
		}
		return super.m_7933_(key, scanCode, modifiers);
	}

	@Override
	protected void m_280003_(GuiGraphics guiGraphics, int mouseX, int mouseY) {
		// The label sits at (64, -17), above the origin, drawn in colour -1 (all bits set) with
		// the last flag false.
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.as_you_wish.genie_chatting_32.label_i_wish"), 64, -17, -1, false);
	}

	@Override
	public void m_7856_() {
		// The parent runs first because the button positions read f_97735_ and f_97736_.
		super.m_7856_();
		// The texture is 16 by 32, holding two stacked 16-pixel states. Clicking sends index 0 to
		// the server, then invokes the same handler locally.
		imagebutton_reroll_wishes = new ImageButton(this.f_97735_ + 160, this.f_97736_ + 155, 16, 16, 0, 0, 16, new ResourceLocation("as_you_wish:textures/screens/atlas/imagebutton_reroll_wishes.png"), 16, 32, e -> {
			AsYouWishMod.PACKET_HANDLER.sendToServer(new GenieChatting32ButtonMessage(0, x, y, z));
			GenieChatting32ButtonMessage.handleButtonAction(entity, 0, x, y, z);
		});
		// Because the key is fixed, re-running m_7856_ replaces the stored button.
		guistate.put("button:imagebutton_reroll_wishes", imagebutton_reroll_wishes);
		this.m_142416_(imagebutton_reroll_wishes);
		// The option buttons are 64 by 16, stacked at y offsets 3, 27, 51 and 75 with 8-pixel
		// gaps; this one sends index 1.
		imagebutton_gui_wood = new ImageButton(this.f_97735_ + 56, this.f_97736_ + 3, 64, 16, 0, 0, 16, new ResourceLocation("as_you_wish:textures/screens/atlas/imagebutton_gui_wood.png"), 64, 32, e -> {
			AsYouWishMod.PACKET_HANDLER.sendToServer(new GenieChatting32ButtonMessage(1, x, y, z));
			GenieChatting32ButtonMessage.handleButtonAction(entity, 1, x, y, z);
		});
		guistate.put("button:imagebutton_gui_wood", imagebutton_gui_wood);
		this.m_142416_(imagebutton_gui_wood);
		imagebutton_gui_bunny = new ImageButton(this.f_97735_ + 56, this.f_97736_ + 27, 64, 16, 0, 0, 16, new ResourceLocation("as_you_wish:textures/screens/atlas/imagebutton_gui_bunny.png"), 64, 32, e -> {
			AsYouWishMod.PACKET_HANDLER.sendToServer(new GenieChatting32ButtonMessage(2, x, y, z));
			GenieChatting32ButtonMessage.handleButtonAction(entity, 2, x, y, z);
		});
		guistate.put("button:imagebutton_gui_bunny", imagebutton_gui_bunny);
		this.m_142416_(imagebutton_gui_bunny);
		imagebutton_gui_haste = new ImageButton(this.f_97735_ + 56, this.f_97736_ + 51, 64, 16, 0, 0, 16, new ResourceLocation("as_you_wish:textures/screens/atlas/imagebutton_gui_haste.png"), 64, 32, e -> {
			AsYouWishMod.PACKET_HANDLER.sendToServer(new GenieChatting32ButtonMessage(3, x, y, z));
			GenieChatting32ButtonMessage.handleButtonAction(entity, 3, x, y, z);
		});
		guistate.put("button:imagebutton_gui_haste", imagebutton_gui_haste);
		this.m_142416_(imagebutton_gui_haste);
		// The bottom option sends index 4 and reaches down to y offset 91.
		imagebutton_gui_wish_bottle = new ImageButton(this.f_97735_ + 56, this.f_97736_ + 75, 64, 16, 0, 0, 16, new ResourceLocation("as_you_wish:textures/screens/atlas/imagebutton_gui_wish_bottle.png"), 64, 32, e -> {
			AsYouWishMod.PACKET_HANDLER.sendToServer(new GenieChatting32ButtonMessage(4, x, y, z));
			GenieChatting32ButtonMessage.handleButtonAction(entity, 4, x, y, z);
		});
		guistate.put("button:imagebutton_gui_wish_bottle", imagebutton_gui_wish_bottle);
		this.m_142416_(imagebutton_gui_wish_bottle);
	}
}
