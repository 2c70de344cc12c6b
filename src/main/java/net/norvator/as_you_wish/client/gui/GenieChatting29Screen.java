/*
 * Drives the client screen of a genie conversation menu, with a 16-pixel reroll button and four
 * 64-pixel option buttons over two background textures. A click sends a
 * GenieChatting29ButtonMessage carrying the button index and the menu's x, y, z to the server. It
 * then calls handleButtonAction with those same values for the client player. Each frame, hovering
 * near the reroll button shows a tooltip chosen by RerollProcedure and RerollInvalidProcedure.
 * Buttons are kept in guistate, the static map of GenieChatting29Menu.
 */
package net.norvator.as_you_wish.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;

import java.util.HashMap;

import net.norvator.as_you_wish.AsYouWishMod;
import net.norvator.as_you_wish.network.GenieChatting29ButtonMessage;
import net.norvator.as_you_wish.procedures.RerollInvalidProcedure;
import net.norvator.as_you_wish.procedures.RerollProcedure;
import net.norvator.as_you_wish.world.inventory.GenieChatting29Menu;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.ImageButton;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class GenieChatting29Screen extends AbstractContainerScreen<GenieChatting29Menu> {
	/**
	 * The same static map as the menu, so all instances of this screen share it; entries with
	 * equal keys replace each other.
	 */
	private final static HashMap<String, Object> guistate = GenieChatting29Menu.guistate;
	private final Level world;
	/**
	 * Menu position, forwarded as-is in every button message and local call.
	 */
	private final int x, y, z;
	private final Player entity;
	ImageButton imagebutton_reroll_wishes;
	ImageButton imagebutton_gui_guard;
	ImageButton imagebutton_gui_feast;
	ImageButton imagebutton_gui_nightvision;
	ImageButton imagebutton_gui_knowledge;

	public GenieChatting29Screen(GenieChatting29Menu container, Inventory inventory, Component text) {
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
		this.m_280273_(guiGraphics);
		super.m_88315_(guiGraphics, mouseX, mouseY, partialTicks);
		this.m_280072_(guiGraphics, mouseX, mouseY);
		// Strict comparisons give a hover box of 157 to 179 by 152 to 174 relative to
		// f_97735_/f_97736_, a few pixels larger than the button at 160 to 175 by 155 to 170. For
		// example, with f_97736_ = 40, mouseY must be 192 to 214.
		if (RerollProcedure.execute(entity) && mouseX > f_97735_ + 156 && mouseX < f_97735_ + 180 && mouseY > f_97736_ + 151
				&& mouseY < f_97736_ + 175)
			guiGraphics.m_280557_(this.f_96547_,
					Component.m_237115_("gui.as_you_wish.genie_chatting_29.tooltip_reroll_wishes"), mouseX, mouseY);
		// Evaluated separately from the check above; if both procedures return true, the two
		// tooltips are drawn one after the other at the same spot.
		if (RerollInvalidProcedure.execute(entity) && mouseX > f_97735_ + 156 && mouseX < f_97735_ + 180 && mouseY > f_97736_ + 151
				&& mouseY < f_97736_ + 175)
			guiGraphics.m_280557_(this.f_96547_,
					Component.m_237115_("gui.as_you_wish.genie_chatting_29.tooltip_requires_5_xp_levels"), mouseX, mouseY);
	}

	@Override
	protected void m_7286_(GuiGraphics guiGraphics, float partialTicks, int mouseX, int mouseY) {
		// Blending is enabled with the default function so the PNGs' transparency shows through,
		// and it is disabled after the second texture is drawn; the shader tint is reset to opaque
		// white first.
		RenderSystem.setShaderColor(1, 1, 1, 1);
		RenderSystem.enableBlend();
		RenderSystem.defaultBlendFunc();
		// Drawn 1:1 (192x64 from a 192x64 texture) from x -8 to 184 relative to f_97735_, wider
		// than the 176 set in the constructor.
		guiGraphics.m_280163_(new ResourceLocation("as_you_wish:textures/screens/chat_genie_1.png"), this.f_97735_ - 8,
				this.f_97736_ + 115, 0.0F, 0.0F, 192, 64, 192, 64);
		// Placed 21 pixels above f_97736_, so it starts outside the top offset.
		guiGraphics.m_280163_(new ResourceLocation("as_you_wish:textures/screens/empty_background.png"), this.f_97735_ + 24,
				this.f_97736_ - 21, 0.0F, 0.0F, 128, 128, 128, 128);
		RenderSystem.disableBlend();
	}

	@Override
	public boolean m_7933_(int key, int scanCode, int modifiers) {
		// Key code 256 makes the client player's call run and stops the event there by returning
		// true; other keys go to the superclass.
		if (key == 256) {
			this.f_96541_.f_91074_.m_6915_();
			return true;
		}
		return super.m_7933_(key, scanCode, modifiers);
	}

	@Override
	protected void m_280003_(GuiGraphics guiGraphics, int mouseX, int mouseY) {
		// Drawn at 64, -17 with no f_97735_/f_97736_ offsets added, and with no shadow.
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.as_you_wish.genie_chatting_29.label_i_wish"), 64, -17, -1, false);
	}

	@Override
	public void m_7856_() {
		super.m_7856_();
		// The reroll button is 16x16; a hover shift of 16 in a 16x32 texture selects the lower
		// half while it is hovered. It uses index 0.
		imagebutton_reroll_wishes = new ImageButton(this.f_97735_ + 160, this.f_97736_ + 155, 16, 16, 0, 0, 16,
				new ResourceLocation("as_you_wish:textures/screens/atlas/imagebutton_reroll_wishes.png"), 16, 32, e -> {
					// The server is notified before the local handler runs; both receive index 0
					// and the menu position.
					AsYouWishMod.PACKET_HANDLER.sendToServer(new GenieChatting29ButtonMessage(0, x, y, z));
					GenieChatting29ButtonMessage.handleButtonAction(entity, 0, x, y, z);
				});
		// The fixed key means each run of init replaces the stored button with the newly built
		// one.
		guistate.put("button:imagebutton_reroll_wishes", imagebutton_reroll_wishes);
		this.m_142416_(imagebutton_reroll_wishes);
		// Option buttons share x offset 56, a 64x16 size and a 64x32 texture; here the indices
		// follow the rows: 1 at y 3, 2 at 27, 3 at 51 and 4 at 75.
		imagebutton_gui_guard = new ImageButton(this.f_97735_ + 56, this.f_97736_ + 3, 64, 16, 0, 0, 16,
				new ResourceLocation("as_you_wish:textures/screens/atlas/imagebutton_gui_guard.png"), 64, 32, e -> {
					AsYouWishMod.PACKET_HANDLER.sendToServer(new GenieChatting29ButtonMessage(1, x, y, z));
					GenieChatting29ButtonMessage.handleButtonAction(entity, 1, x, y, z);
				});
		guistate.put("button:imagebutton_gui_guard", imagebutton_gui_guard);
		this.m_142416_(imagebutton_gui_guard);
		imagebutton_gui_feast = new ImageButton(this.f_97735_ + 56, this.f_97736_ + 27, 64, 16, 0, 0, 16,
				new ResourceLocation("as_you_wish:textures/screens/atlas/imagebutton_gui_feast.png"), 64, 32, e -> {
					AsYouWishMod.PACKET_HANDLER.sendToServer(new GenieChatting29ButtonMessage(2, x, y, z));
					GenieChatting29ButtonMessage.handleButtonAction(entity, 2, x, y, z);
				});
		guistate.put("button:imagebutton_gui_feast", imagebutton_gui_feast);
		this.m_142416_(imagebutton_gui_feast);
		imagebutton_gui_nightvision = new ImageButton(this.f_97735_ + 56, this.f_97736_ + 51, 64, 16, 0, 0, 16,
				new ResourceLocation("as_you_wish:textures/screens/atlas/imagebutton_gui_nightvision.png"), 64, 32, e -> {
					AsYouWishMod.PACKET_HANDLER.sendToServer(new GenieChatting29ButtonMessage(3, x, y, z));
					GenieChatting29ButtonMessage.handleButtonAction(entity, 3, x, y, z);
				});
		guistate.put("button:imagebutton_gui_nightvision", imagebutton_gui_nightvision);
		this.m_142416_(imagebutton_gui_nightvision);
		imagebutton_gui_knowledge = new ImageButton(this.f_97735_ + 56, this.f_97736_ + 75, 64, 16, 0, 0, 16,
				new ResourceLocation("as_you_wish:textures/screens/atlas/imagebutton_gui_knowledge.png"), 64, 32, e -> {
					AsYouWishMod.PACKET_HANDLER.sendToServer(new GenieChatting29ButtonMessage(4, x, y, z));
					GenieChatting29ButtonMessage.handleButtonAction(entity, 4, x, y, z);
				});
		guistate.put("button:imagebutton_gui_knowledge", imagebutton_gui_knowledge);
		this.m_142416_(imagebutton_gui_knowledge);
	}
}
