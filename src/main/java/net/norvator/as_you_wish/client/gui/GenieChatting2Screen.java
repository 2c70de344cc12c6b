/*
 * Sets up the client screen of a genie conversation menu: a reroll button and four option buttons
 * laid over two drawn textures. Pressing a button sends a GenieChatting2ButtonMessage with that
 * button's index and the menu's x, y, z to the server. Right after, handleButtonAction runs with
 * the same values for the client player. While the mouse is near the reroll button, each frame
 * RerollProcedure and RerollInvalidProcedure decide which tooltip appears. Every button is put
 * into guistate, the static map owned by GenieChatting2Menu.
 */
package net.norvator.as_you_wish.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;

import java.util.HashMap;

import net.norvator.as_you_wish.AsYouWishMod;
import net.norvator.as_you_wish.network.GenieChatting2ButtonMessage;
import net.norvator.as_you_wish.procedures.RerollInvalidProcedure;
import net.norvator.as_you_wish.procedures.RerollProcedure;
import net.norvator.as_you_wish.world.inventory.GenieChatting2Menu;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.ImageButton;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class GenieChatting2Screen extends AbstractContainerScreen<GenieChatting2Menu> {
	/**
	 * Points to the menu's static map; all screen instances write into it, and equal keys
	 * overwrite each other.
	 */
	private final static HashMap<String, Object> guistate = GenieChatting2Menu.guistate;
	private final Level world;
	/**
	 * Copied from the menu and sent unchanged with every click.
	 */
	private final int x, y, z;
	private final Player entity;
	ImageButton imagebutton_reroll_wishes;
	ImageButton imagebutton_gui_friend;
	ImageButton imagebutton_gui_gunpowder;
	ImageButton imagebutton_gui_random;
	ImageButton imagebutton_gui_reach;

	public GenieChatting2Screen(GenieChatting2Menu container, Inventory inventory, Component text) {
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
		// Bounds are exclusive: x must be from 157 to 179 past f_97735_ and y from 152 to 174 past
		// f_97736_, slightly larger than the button itself (160 to 175, 155 to 170). With f_97735_
		// = 0, mouseX 157 qualifies and 156 does not.
		if (RerollProcedure.execute(entity) && mouseX > f_97735_ + 156 && mouseX < f_97735_ + 180 && mouseY > f_97736_ + 151
				&& mouseY < f_97736_ + 175)
			guiGraphics.m_280557_(this.f_96547_,
					Component.m_237115_("gui.as_you_wish.genie_chatting_2.tooltip_reroll_wishes"), mouseX, mouseY);
		// Not tied to the first check; when both procedures are true, both tooltips are drawn, the
		// second on top.
		if (RerollInvalidProcedure.execute(entity) && mouseX > f_97735_ + 156 && mouseX < f_97735_ + 180 && mouseY > f_97736_ + 151
				&& mouseY < f_97736_ + 175)
			guiGraphics.m_280557_(this.f_96547_,
					Component.m_237115_("gui.as_you_wish.genie_chatting_2.tooltip_requires_5_xp_levels"), mouseX, mouseY);
	}

	@Override
	protected void m_7286_(GuiGraphics guiGraphics, float partialTicks, int mouseX, int mouseY) {
		// An opaque white tint and standard blending let transparent areas of the textures show
		// what is below; blending stays on only for the two draws.
		RenderSystem.setShaderColor(1, 1, 1, 1);
		RenderSystem.enableBlend();
		RenderSystem.defaultBlendFunc();
		// This 192-wide strip begins at f_97735_ - 8 and ends at f_97735_ + 184, beyond the 176
		// width set in the constructor, and sits 115 pixels below f_97736_.
		guiGraphics.m_280163_(new ResourceLocation("as_you_wish:textures/screens/chat_genie_1.png"), this.f_97735_ - 8,
				this.f_97736_ + 115, 0.0F, 0.0F, 192, 64, 192, 64);
		// A 128x128 texture drawn unscaled at x offset 24, beginning 21 pixels above f_97736_.
		guiGraphics.m_280163_(new ResourceLocation("as_you_wish:textures/screens/empty_background.png"), this.f_97735_ + 24,
				this.f_97736_ - 21, 0.0F, 0.0F, 128, 128, 128, 128);
		RenderSystem.disableBlend();
	}

	@Override
	public boolean m_7933_(int key, int scanCode, int modifiers) {
		// Key code 256 triggers the call on the client player and returns true, so the superclass
		// does not handle it; any other key is passed on.
		if (key == 256) {
			this.f_96541_.f_91074_.m_6915_();
			return true;
		}
		return super.m_7933_(key, scanCode, modifiers);
	}

	@Override
	protected void m_280003_(GuiGraphics guiGraphics, int mouseX, int mouseY) {
		// Unlike the background and buttons, this text uses the raw coordinates 64, -17 with no
		// offsets added, and it is drawn without a shadow.
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.as_you_wish.genie_chatting_2.label_i_wish"), 64, -17, -1, false);
	}

	@Override
	public void m_7856_() {
		super.m_7856_();
		// 16x16 at offset (160, 155); the hover offset of 16 in a 16x32 texture shows the lower
		// half while hovered. Index 0.
		imagebutton_reroll_wishes = new ImageButton(this.f_97735_ + 160, this.f_97736_ + 155, 16, 16, 0, 0, 16,
				new ResourceLocation("as_you_wish:textures/screens/atlas/imagebutton_reroll_wishes.png"), 16, 32, e -> {
					// Sends to the server, then runs the same handler locally with index 0 and the
					// position.
					AsYouWishMod.PACKET_HANDLER.sendToServer(new GenieChatting2ButtonMessage(0, x, y, z));
					GenieChatting2ButtonMessage.handleButtonAction(entity, 0, x, y, z);
				});
		// Each run of init replaces the earlier button stored under this key.
		guistate.put("button:imagebutton_reroll_wishes", imagebutton_reroll_wishes);
		this.m_142416_(imagebutton_reroll_wishes);
		// The four option buttons are 64x16 at x offset 56 with 64x32 textures. Index order
		// differs from row order: 4 is at y 3, 1 at 27, 2 at 51 and 3 at 75.
		imagebutton_gui_friend = new ImageButton(this.f_97735_ + 56, this.f_97736_ + 27, 64, 16, 0, 0, 16,
				new ResourceLocation("as_you_wish:textures/screens/atlas/imagebutton_gui_friend.png"), 64, 32, e -> {
					AsYouWishMod.PACKET_HANDLER.sendToServer(new GenieChatting2ButtonMessage(1, x, y, z));
					GenieChatting2ButtonMessage.handleButtonAction(entity, 1, x, y, z);
				});
		guistate.put("button:imagebutton_gui_friend", imagebutton_gui_friend);
		this.m_142416_(imagebutton_gui_friend);
		imagebutton_gui_gunpowder = new ImageButton(this.f_97735_ + 56, this.f_97736_ + 51, 64, 16, 0, 0, 16,
				new ResourceLocation("as_you_wish:textures/screens/atlas/imagebutton_gui_gunpowder.png"), 64, 32, e -> {
					AsYouWishMod.PACKET_HANDLER.sendToServer(new GenieChatting2ButtonMessage(2, x, y, z));
					GenieChatting2ButtonMessage.handleButtonAction(entity, 2, x, y, z);
				});
		guistate.put("button:imagebutton_gui_gunpowder", imagebutton_gui_gunpowder);
		this.m_142416_(imagebutton_gui_gunpowder);
		imagebutton_gui_random = new ImageButton(this.f_97735_ + 56, this.f_97736_ + 75, 64, 16, 0, 0, 16,
				new ResourceLocation("as_you_wish:textures/screens/atlas/imagebutton_gui_random.png"), 64, 32, e -> {
					AsYouWishMod.PACKET_HANDLER.sendToServer(new GenieChatting2ButtonMessage(3, x, y, z));
					GenieChatting2ButtonMessage.handleButtonAction(entity, 3, x, y, z);
				});
		guistate.put("button:imagebutton_gui_random", imagebutton_gui_random);
		this.m_142416_(imagebutton_gui_random);
		imagebutton_gui_reach = new ImageButton(this.f_97735_ + 56, this.f_97736_ + 3, 64, 16, 0, 0, 16,
				new ResourceLocation("as_you_wish:textures/screens/atlas/imagebutton_gui_reach.png"), 64, 32, e -> {
					AsYouWishMod.PACKET_HANDLER.sendToServer(new GenieChatting2ButtonMessage(4, x, y, z));
					GenieChatting2ButtonMessage.handleButtonAction(entity, 4, x, y, z);
				});
		guistate.put("button:imagebutton_gui_reach", imagebutton_gui_reach);
		this.m_142416_(imagebutton_gui_reach);
	}
}
