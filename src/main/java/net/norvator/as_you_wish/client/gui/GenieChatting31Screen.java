/*
 * A client screen for GenieChatting31Menu with a column of four option buttons and a small reroll
 * button, drawn over two textures with one label. The constructor copies the position and player
 * from the menu. m_7856_ builds the buttons, and each click sends a GenieChatting31ButtonMessage
 * holding the button's index (0 to 4) and that position to the server, then calls
 * handleButtonAction locally with the same arguments. On each frame, which reroll tooltip appears
 * depends on what RerollProcedure and RerollInvalidProcedure return for the player.
 */
package net.norvator.as_you_wish.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;

import java.util.HashMap;

import net.norvator.as_you_wish.AsYouWishMod;
import net.norvator.as_you_wish.network.GenieChatting31ButtonMessage;
import net.norvator.as_you_wish.procedures.RerollInvalidProcedure;
import net.norvator.as_you_wish.procedures.RerollProcedure;
import net.norvator.as_you_wish.world.inventory.GenieChatting31Menu;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.ImageButton;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class GenieChatting31Screen extends AbstractContainerScreen<GenieChatting31Menu> {
	/**
	 * This is the same static map object the menu owns, so its entries are shared by every
	 * instance and persist after the screen closes.
	 */
	private final static HashMap<String, Object> guistate = GenieChatting31Menu.guistate;
	private final Level world;
	/**
	 * The position is copied once and sent unchanged with every button message.
	 */
	private final int x, y, z;
	private final Player entity;
	/**
	 * Each button field is assigned in m_7856_ and is null before the first call.
	 */
	ImageButton imagebutton_reroll_wishes;
	ImageButton imagebutton_gui_bunny;
	ImageButton imagebutton_gui_tnt;
	ImageButton imagebutton_gui_fish;
	ImageButton imagebutton_gui_wood;

	public GenieChatting31Screen(GenieChatting31Menu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// The size is fixed at 176 by 166, and all placements below are offsets from f_97735_ and
		// f_97736_.
		this.f_97726_ = 176;
		this.f_97727_ = 166;
	}

	@Override
	public boolean m_7043_() {
		return true;
	}

	/**
	 * The inherited drawing runs first so the custom tooltips end up on top.
	 */
	@Override
	public void m_88315_(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
		this.m_280273_(guiGraphics);
		super.m_88315_(guiGraphics, mouseX, mouseY, partialTicks);
		this.m_280072_(guiGraphics, mouseX, mouseY);
		// The hover area has exclusive bounds of +156 to +180 on both axes. For example, with
		// f_97736_ = 40, mouseY must be 192 to 214, which surrounds the 16-pixel button at +155 by
		// a few pixels.
		if (RerollProcedure.execute(entity))
			if (mouseX > f_97735_ + 156 && mouseX < f_97735_ + 180 && mouseY > f_97736_ + 151 && mouseY < f_97736_ + 175)
				guiGraphics.m_280557_(f_96547_, Component.m_237115_("gui.as_you_wish.genie_chatting_31.tooltip_reroll_wishes"), mouseX, mouseY);
		// This is a separate check, not an else, so both tooltips draw together when both
		// procedures return true.
		if (RerollInvalidProcedure.execute(entity))
			if (mouseX > f_97735_ + 156 && mouseX < f_97735_ + 180 && mouseY > f_97736_ + 151 && mouseY < f_97736_ + 175)
				guiGraphics.m_280557_(f_96547_, Component.m_237115_("gui.as_you_wish.genie_chatting_31.tooltip_requires_5_xp_levels"), mouseX, mouseY);
	}

	@Override
	protected void m_7286_(GuiGraphics guiGraphics, float partialTicks, int mouseX, int mouseY) {
		// The colour is reset to opaque white and blending is enabled so the textures' alpha is
		// respected.
		RenderSystem.setShaderColor(1, 1, 1, 1);
		RenderSystem.enableBlend();
		RenderSystem.defaultBlendFunc();
		// This 192 by 64 texture starts 8 pixels left of the origin and 115 below it, so it is
		// wider than the 176-pixel screen.
		guiGraphics.m_280163_(new ResourceLocation("as_you_wish:textures/screens/chat_genie_1.png"), this.f_97735_ - 8, this.f_97736_ + 115, 0, 0, 192, 64, 192, 64);
		guiGraphics.m_280163_(new ResourceLocation("as_you_wish:textures/screens/empty_background.png"), this.f_97735_ + 24, this.f_97736_ - 21, 0, 0, 128, 128, 128, 128);

		// Blending is disabled again so later drawing runs without it.
		RenderSystem.disableBlend();
	}

	@Override
	public boolean m_7933_(int key, int scanCode, int modifiers) {
		// Key code 256 is consumed and returns true; any other key goes to the parent.
		if (key == 256) {
			this.f_96541_.f_91074_.m_6915_();
			return true;
		}
		return super.m_7933_(key, scanCode, modifiers);
	}

	@Override
	protected void m_280003_(GuiGraphics guiGraphics, int mouseX, int mouseY) {
		// The label is drawn at (64, -17), just above the origin, with colour -1 (all ARGB bits
		// set) and the final flag false.
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.as_you_wish.genie_chatting_31.label_i_wish"), 64, -17, -1, false);
	}

	@Override
	public void m_7856_() {
		// The parent sets up first; the positions below depend on f_97735_ and f_97736_.
		super.m_7856_();
		// The reroll button is 16 by 16, using a 16 by 32 texture in which the second state starts
		// 16 pixels down. A click sends index 0 to the server and then runs the same handler on
		// the client.
		imagebutton_reroll_wishes = new ImageButton(this.f_97735_ + 160, this.f_97736_ + 155, 16, 16, 0, 0, 16, new ResourceLocation("as_you_wish:textures/screens/atlas/imagebutton_reroll_wishes.png"), 16, 32, e -> {
			AsYouWishMod.PACKET_HANDLER.sendToServer(new GenieChatting31ButtonMessage(0, x, y, z));
			GenieChatting31ButtonMessage.handleButtonAction(entity, 0, x, y, z);
		});
		// A fixed key means a later m_7856_ call replaces this entry instead of adding another.
		guistate.put("button:imagebutton_reroll_wishes", imagebutton_reroll_wishes);
		this.m_142416_(imagebutton_reroll_wishes);
		// The four option buttons stack at y offsets 3, 27, 51 and 75, each 64 by 16 with 8 pixels
		// between them; this first one sends index 1.
		imagebutton_gui_bunny = new ImageButton(this.f_97735_ + 56, this.f_97736_ + 3, 64, 16, 0, 0, 16, new ResourceLocation("as_you_wish:textures/screens/atlas/imagebutton_gui_bunny.png"), 64, 32, e -> {
			AsYouWishMod.PACKET_HANDLER.sendToServer(new GenieChatting31ButtonMessage(1, x, y, z));
			GenieChatting31ButtonMessage.handleButtonAction(entity, 1, x, y, z);
		});
		guistate.put("button:imagebutton_gui_bunny", imagebutton_gui_bunny);
		this.m_142416_(imagebutton_gui_bunny);
		imagebutton_gui_tnt = new ImageButton(this.f_97735_ + 56, this.f_97736_ + 27, 64, 16, 0, 0, 16, new ResourceLocation("as_you_wish:textures/screens/atlas/imagebutton_gui_tnt.png"), 64, 32, e -> {
			AsYouWishMod.PACKET_HANDLER.sendToServer(new GenieChatting31ButtonMessage(2, x, y, z));
			GenieChatting31ButtonMessage.handleButtonAction(entity, 2, x, y, z);
		});
		guistate.put("button:imagebutton_gui_tnt", imagebutton_gui_tnt);
		this.m_142416_(imagebutton_gui_tnt);
		imagebutton_gui_fish = new ImageButton(this.f_97735_ + 56, this.f_97736_ + 51, 64, 16, 0, 0, 16, new ResourceLocation("as_you_wish:textures/screens/atlas/imagebutton_gui_fish.png"), 64, 32, e -> {
			AsYouWishMod.PACKET_HANDLER.sendToServer(new GenieChatting31ButtonMessage(3, x, y, z));
			GenieChatting31ButtonMessage.handleButtonAction(entity, 3, x, y, z);
		});
		guistate.put("button:imagebutton_gui_fish", imagebutton_gui_fish);
		this.m_142416_(imagebutton_gui_fish);
		// This final option sends index 4 and occupies y offsets 75 to 91.
		imagebutton_gui_wood = new ImageButton(this.f_97735_ + 56, this.f_97736_ + 75, 64, 16, 0, 0, 16, new ResourceLocation("as_you_wish:textures/screens/atlas/imagebutton_gui_wood.png"), 64, 32, e -> {
			AsYouWishMod.PACKET_HANDLER.sendToServer(new GenieChatting31ButtonMessage(4, x, y, z));
			GenieChatting31ButtonMessage.handleButtonAction(entity, 4, x, y, z);
		});
		guistate.put("button:imagebutton_gui_wood", imagebutton_gui_wood);
		this.m_142416_(imagebutton_gui_wood);
	}
}
