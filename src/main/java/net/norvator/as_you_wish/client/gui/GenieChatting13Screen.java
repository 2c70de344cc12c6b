/*
 * Draws the GenieChatting13Menu screen: two blended backdrop textures, a translated heading, five
 * image buttons, and tooltips over the small reroll button chosen by RerollProcedure and
 * RerollInvalidProcedure. The world, block position and player are copied from the menu once and
 * never change. Each button press sends a GenieChatting13ButtonMessage with an id from 0 to 4 plus
 * x, y, z to the server, then runs handleButtonAction locally with the same values. Buttons are
 * rebuilt on each m_7856_ call and republished into the static guistate map.
 */
package net.norvator.as_you_wish.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;

import java.util.HashMap;

import net.norvator.as_you_wish.AsYouWishMod;
import net.norvator.as_you_wish.network.GenieChatting13ButtonMessage;
import net.norvator.as_you_wish.procedures.RerollInvalidProcedure;
import net.norvator.as_you_wish.procedures.RerollProcedure;
import net.norvator.as_you_wish.world.inventory.GenieChatting13Menu;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.ImageButton;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class GenieChatting13Screen extends AbstractContainerScreen<GenieChatting13Menu> {
	/**
	 * This is the same map object as GenieChatting13Menu.guistate, so entries put here show up
	 * through the menu class; being static, it is shared by every instance of this screen.
	 */
	private final static HashMap<String, Object> guistate = GenieChatting13Menu.guistate;
	private final Level world;
	private final int x, y, z;
	private final Player entity;
	ImageButton imagebutton_reroll_wishes;
	ImageButton imagebutton_gui_raid;
	ImageButton imagebutton_gui_gems;
	ImageButton imagebutton_gui_clear_effects;
	ImageButton imagebutton_gui_knowledge;

	public GenieChatting13Screen(GenieChatting13Menu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// 176 by 166 is the panel size; the 128-wide backdrop drawn at +24 fits it exactly, since
		// 24 + 128 + 24 = 176.
		this.f_97726_ = 176;
		this.f_97727_ = 166;
	}

	@Override
	public boolean m_7043_() {
		return true;
	}

	@Override
	public void m_88315_(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
		// Order sets layering: m_280273_ paints first, the superclass paints over it, and the
		// tooltips below come last so they sit on top.
		this.m_280273_(guiGraphics);
		super.m_88315_(guiGraphics, mouseX, mouseY, partialTicks);
		this.m_280072_(guiGraphics, mouseX, mouseY);
		// Both procedure checks run every frame against the stored player and are independent of
		// each other, so each one that returns true adds its own tooltip.
		if (RerollProcedure.execute(entity)) {
			// The hover box is the 16x16 reroll button (x +160..176, y +155..171) widened by 4 on
			// each side; the strict comparisons accept x from +157 to +179 and y from +152 to
			// +174.
			if (mouseX > f_97735_ + 156 && mouseX < f_97735_ + 156 + 24 && mouseY > f_97736_ + 151 && mouseY < f_97736_ + 151 + 24)
				guiGraphics.m_280557_(f_96547_, Component.m_237115_("gui.as_you_wish.genie_chatting_13.tooltip_reroll_wishes"), mouseX, mouseY);
		}
		if (RerollInvalidProcedure.execute(entity)) {
			if (mouseX > f_97735_ + 156 && mouseX < f_97735_ + 156 + 24 && mouseY > f_97736_ + 151 && mouseY < f_97736_ + 151 + 24)
				guiGraphics.m_280557_(f_96547_, Component.m_237115_("gui.as_you_wish.genie_chatting_13.tooltip_requires_5_xp_levels"), mouseX, mouseY);
		}
	}

	@Override
	protected void m_7286_(GuiGraphics guiGraphics, float partialTicks, int mouseX, int mouseY) {
		// Resets the tint to opaque white so the textures keep their own colours, and wraps both
		// draws in standard alpha blending.
		RenderSystem.setShaderColor(1, 1, 1, 1);
		RenderSystem.enableBlend();
		RenderSystem.defaultBlendFunc();
		// Draws the whole 192x64 texture at 1:1, because the UV is 0,0 and the texture size equals
		// the drawn size. Starting at -8, it overhangs the 176 width by 8 on each side and runs
		// from y +115 to +179, past the 166 height.
		guiGraphics.m_280163_(new ResourceLocation("as_you_wish:textures/screens/chat_genie_1.png"), this.f_97735_ - 8, this.f_97736_ + 115, 0, 0, 192, 64, 192, 64);
		guiGraphics.m_280163_(new ResourceLocation("as_you_wish:textures/screens/empty_background.png"), this.f_97735_ + 24, this.f_97736_ - 21, 0, 0, 128, 128, 128, 128);
		RenderSystem.disableBlend();
	}

	@Override
	public boolean m_7933_(int key, int scanCode, int modifiers) {
		// Key code 256 is consumed after calling m_6915_ on f_91074_; returning true keeps the
		// superclass from also handling it, while every other key falls through.
		if (key == 256) {
			this.f_96541_.f_91074_.m_6915_();
			return true;
		}
		return super.m_7933_(key, scanCode, modifiers);
	}

	@Override
	protected void m_280003_(GuiGraphics guiGraphics, int mouseX, int mouseY) {
		// Coordinates carry no f_97735_/f_97736_ offset, unlike the buttons; colour -1 has all
		// ARGB bits set, which is opaque white.
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.as_you_wish.genie_chatting_13.label_i_wish"), 64, -17, -1, false);
	}

	@Override
	public void m_7856_() {
		super.m_7856_();
		// Arguments are position, 16x16 size, texture origin 0,0, a 16-pixel vertical step to the
		// second state, and a 16x32 sheet holding both states stacked.
		imagebutton_reroll_wishes = new ImageButton(this.f_97735_ + 160, this.f_97736_ + 155, 16, 16, 0, 0, 16, new ResourceLocation("as_you_wish:textures/screens/atlas/imagebutton_reroll_wishes.png"), 16, 32, e -> {
			// The packet goes out first, then the same id and position run through
			// handleButtonAction locally with the stored player.
			AsYouWishMod.PACKET_HANDLER.sendToServer(new GenieChatting13ButtonMessage(0, x, y, z));
			GenieChatting13ButtonMessage.handleButtonAction(entity, 0, x, y, z);
		});
		guistate.put("button:imagebutton_reroll_wishes", imagebutton_reroll_wishes);
		this.m_142416_(imagebutton_reroll_wishes);
		// Ids follow creation order, not screen order: top to bottom, the 64x16 buttons at y +3,
		// +27, +51, +75 carry ids 1, 4, 2, 3.
		imagebutton_gui_raid = new ImageButton(this.f_97735_ + 56, this.f_97736_ + 3, 64, 16, 0, 0, 16, new ResourceLocation("as_you_wish:textures/screens/atlas/imagebutton_gui_raid.png"), 64, 32, e -> {
			AsYouWishMod.PACKET_HANDLER.sendToServer(new GenieChatting13ButtonMessage(1, x, y, z));
			GenieChatting13ButtonMessage.handleButtonAction(entity, 1, x, y, z);
		});
		guistate.put("button:imagebutton_gui_raid", imagebutton_gui_raid);
		this.m_142416_(imagebutton_gui_raid);
		imagebutton_gui_gems = new ImageButton(this.f_97735_ + 56, this.f_97736_ + 51, 64, 16, 0, 0, 16, new ResourceLocation("as_you_wish:textures/screens/atlas/imagebutton_gui_gems.png"), 64, 32, e -> {
			AsYouWishMod.PACKET_HANDLER.sendToServer(new GenieChatting13ButtonMessage(2, x, y, z));
			GenieChatting13ButtonMessage.handleButtonAction(entity, 2, x, y, z);
		});
		guistate.put("button:imagebutton_gui_gems", imagebutton_gui_gems);
		this.m_142416_(imagebutton_gui_gems);
		imagebutton_gui_clear_effects = new ImageButton(this.f_97735_ + 56, this.f_97736_ + 75, 64, 16, 0, 0, 16, new ResourceLocation("as_you_wish:textures/screens/atlas/imagebutton_gui_clear_effects.png"), 64, 32, e -> {
			AsYouWishMod.PACKET_HANDLER.sendToServer(new GenieChatting13ButtonMessage(3, x, y, z));
			GenieChatting13ButtonMessage.handleButtonAction(entity, 3, x, y, z);
		});
		guistate.put("button:imagebutton_gui_clear_effects", imagebutton_gui_clear_effects);
		this.m_142416_(imagebutton_gui_clear_effects);
		imagebutton_gui_knowledge = new ImageButton(this.f_97735_ + 56, this.f_97736_ + 27, 64, 16, 0, 0, 16, new ResourceLocation("as_you_wish:textures/screens/atlas/imagebutton_gui_knowledge.png"), 64, 32, e -> {
			AsYouWishMod.PACKET_HANDLER.sendToServer(new GenieChatting13ButtonMessage(4, x, y, z));
			GenieChatting13ButtonMessage.handleButtonAction(entity, 4, x, y, z);
		});
		guistate.put("button:imagebutton_gui_knowledge", imagebutton_gui_knowledge);
		this.m_142416_(imagebutton_gui_knowledge);
	}
}
