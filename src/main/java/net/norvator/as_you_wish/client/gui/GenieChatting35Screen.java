/*
 * Builds the client screen for GenieChatting35Menu, with a reroll button and four wish buttons
 * over two blended background images. Values copied from the menu in the constructor feed the
 * click handlers that m_7856_ creates. Each button sends a GenieChatting35ButtonMessage with its
 * id and x, y, z to the server and also calls that message's handler on the client. Every button
 * is kept both in the screen and in the menu's static guistate map. During m_88315_,
 * RerollProcedure and RerollInvalidProcedure decide which reroll tooltip appears.
 */
package net.norvator.as_you_wish.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;

import java.util.HashMap;

import net.norvator.as_you_wish.AsYouWishMod;
import net.norvator.as_you_wish.network.GenieChatting35ButtonMessage;
import net.norvator.as_you_wish.procedures.RerollInvalidProcedure;
import net.norvator.as_you_wish.procedures.RerollProcedure;
import net.norvator.as_you_wish.world.inventory.GenieChatting35Menu;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.ImageButton;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class GenieChatting35Screen extends AbstractContainerScreen<GenieChatting35Menu> {
	/**
	 * This points to GenieChatting35Menu's static map, so all screen instances share it, and each
	 * layout pass overwrites the same button keys.
	 */
	private final static HashMap<String, Object> guistate = GenieChatting35Menu.guistate;
	private final Level world;
	private final int x, y, z;
	private final Player entity;
	ImageButton imagebutton_reroll_wishes;
	ImageButton imagebutton_gui_bunny;
	ImageButton imagebutton_gui_floral_walk;
	ImageButton imagebutton_gui_tnt;
	ImageButton imagebutton_gui_raid;

	/**
	 * The menu's x, y, z and player are captured once here, and every later button click sends
	 * these captured values.
	 */
	public GenieChatting35Screen(GenieChatting35Menu container, Inventory inventory, Component text) {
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
		// The hover test uses strict bounds 4 pixels outside the 16-square reroll button at +160,
		// +155. With f_97735_ = 0, mouseX 157 to 179 counts, while 156 and 180 do not.
		if (RerollProcedure.execute(entity)) {
			if (mouseX > f_97735_ + 156 && mouseX < f_97735_ + 156 + 24 && mouseY > f_97736_ + 151 && mouseY < f_97736_ + 151 + 24)
				guiGraphics.m_280557_(f_96547_, Component.m_237115_("gui.as_you_wish.genie_chatting_35.tooltip_reroll_wishes"), mouseX, mouseY);
		}
		// This check stands apart from the one above, so when both procedures hold, two tooltips
		// are drawn, this one after the first.
		if (RerollInvalidProcedure.execute(entity)) {
			if (mouseX > f_97735_ + 156 && mouseX < f_97735_ + 156 + 24 && mouseY > f_97736_ + 151 && mouseY < f_97736_ + 151 + 24)
				guiGraphics.m_280557_(f_96547_, Component.m_237115_("gui.as_you_wish.genie_chatting_35.tooltip_requires_5_xp_levels"), mouseX, mouseY);
		}
	}

	@Override
	protected void m_7286_(GuiGraphics guiGraphics, float partialTicks, int mouseX, int mouseY) {
		// The color is reset to opaque white and blending is enabled only for the two draws that
		// follow, then disabled again.
		RenderSystem.setShaderColor(1, 1, 1, 1);
		RenderSystem.enableBlend();
		RenderSystem.defaultBlendFunc();
		// The 192 by 64 strip begins 8 pixels left of f_97735_ and 115 below f_97736_. The
		// 128-square image begins 21 above f_97736_.
		guiGraphics.m_280163_(new ResourceLocation("as_you_wish:textures/screens/chat_genie_1.png"), this.f_97735_ - 8, this.f_97736_ + 115, 0, 0, 192, 64, 192, 64);
		guiGraphics.m_280163_(new ResourceLocation("as_you_wish:textures/screens/empty_background.png"), this.f_97735_ + 24, this.f_97736_ - 21, 0, 0, 128, 128, 128, 128);
		RenderSystem.disableBlend();
	}

	@Override
	public boolean m_7933_(int key, int scanCode, int modifiers) {
		// Key code 256 calls m_6915_ on the client player and returns true, so the superclass does
		// not also process it.
		if (key == 256) {
			this.f_96541_.f_91074_.m_6915_();
			return true;
		}
		return super.m_7933_(key, scanCode, modifiers);
	}

	@Override
	protected void m_280003_(GuiGraphics guiGraphics, int mouseX, int mouseY) {
		// The label is placed at 64, -17 without the f_97735_ or f_97736_ offsets, using color
		// value -1 and no shadow.
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.as_you_wish.genie_chatting_35.label_i_wish"), 64, -17, -1, false);
	}

	@Override
	public void m_7856_() {
		// The superclass layout runs first, and the button coordinates below are derived from
		// f_97735_ and f_97736_ afterward.
		super.m_7856_();
		// The reroll button has id 0. Its 16 by 32 sheet stacks two 16-high frames, and the row
		// step of 16 selects the lower one.
		this.imagebutton_reroll_wishes = new ImageButton(this.f_97735_ + 160, this.f_97736_ + 155, 16, 16, 0, 0, 16,
				new ResourceLocation("as_you_wish:textures/screens/atlas/imagebutton_reroll_wishes.png"), 16, 32, e -> {
					// The button id travels to the server, and the same call is then made locally
					// with the local player, so both sides act on the click.
					AsYouWishMod.PACKET_HANDLER.sendToServer(new GenieChatting35ButtonMessage(0, x, y, z));
					GenieChatting35ButtonMessage.handleButtonAction(entity, 0, x, y, z);
				});
		guistate.put("button:imagebutton_reroll_wishes", imagebutton_reroll_wishes);
		this.m_142416_(imagebutton_reroll_wishes);
		// Wish ids 1 to 4 follow creation order, which here matches top-to-bottom rows +3, +27,
		// +51 and +75 in column +56.
		this.imagebutton_gui_bunny = new ImageButton(this.f_97735_ + 56, this.f_97736_ + 3, 64, 16, 0, 0, 16,
				new ResourceLocation("as_you_wish:textures/screens/atlas/imagebutton_gui_bunny.png"), 64, 32, e -> {
					AsYouWishMod.PACKET_HANDLER.sendToServer(new GenieChatting35ButtonMessage(1, x, y, z));
					GenieChatting35ButtonMessage.handleButtonAction(entity, 1, x, y, z);
				});
		guistate.put("button:imagebutton_gui_bunny", imagebutton_gui_bunny);
		this.m_142416_(imagebutton_gui_bunny);
		this.imagebutton_gui_floral_walk = new ImageButton(this.f_97735_ + 56, this.f_97736_ + 27, 64, 16, 0, 0, 16,
				new ResourceLocation("as_you_wish:textures/screens/atlas/imagebutton_gui_floral_walk.png"), 64, 32, e -> {
					AsYouWishMod.PACKET_HANDLER.sendToServer(new GenieChatting35ButtonMessage(2, x, y, z));
					GenieChatting35ButtonMessage.handleButtonAction(entity, 2, x, y, z);
				});
		guistate.put("button:imagebutton_gui_floral_walk", imagebutton_gui_floral_walk);
		this.m_142416_(imagebutton_gui_floral_walk);
		this.imagebutton_gui_tnt = new ImageButton(this.f_97735_ + 56, this.f_97736_ + 51, 64, 16, 0, 0, 16,
				new ResourceLocation("as_you_wish:textures/screens/atlas/imagebutton_gui_tnt.png"), 64, 32, e -> {
					AsYouWishMod.PACKET_HANDLER.sendToServer(new GenieChatting35ButtonMessage(3, x, y, z));
					GenieChatting35ButtonMessage.handleButtonAction(entity, 3, x, y, z);
				});
		guistate.put("button:imagebutton_gui_tnt", imagebutton_gui_tnt);
		this.m_142416_(imagebutton_gui_tnt);
		// The final row at +75 ends at +91, inside the 128-high image that reaches +107.
		this.imagebutton_gui_raid = new ImageButton(this.f_97735_ + 56, this.f_97736_ + 75, 64, 16, 0, 0, 16,
				new ResourceLocation("as_you_wish:textures/screens/atlas/imagebutton_gui_raid.png"), 64, 32, e -> {
					AsYouWishMod.PACKET_HANDLER.sendToServer(new GenieChatting35ButtonMessage(4, x, y, z));
					GenieChatting35ButtonMessage.handleButtonAction(entity, 4, x, y, z);
				});
		// Each entry is written to guistate before m_142416_ adds the button, and reopening the
		// screen replaces it.
		guistate.put("button:imagebutton_gui_raid", imagebutton_gui_raid);
		this.m_142416_(imagebutton_gui_raid);
	}
}
