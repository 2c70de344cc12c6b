/*
 * Client-side screen for GenieChatting24Menu that paints a genie panel, a backdrop and a label,
 * adds a small reroll button plus four wide option buttons, and shows a tooltip when the pointer
 * hovers near the reroll button. Each click sends a GenieChatting24ButtonMessage with the button's
 * id and the menu's x, y, z to the server and runs GenieChatting24ButtonMessage.handleButtonAction
 * on this side with the same values. The block position, player and guistate map come from the
 * menu passed to the constructor, and every button is recorded in that shared map under a
 * "button:" key.
 */
package net.norvator.as_you_wish.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;

import java.util.HashMap;

import net.norvator.as_you_wish.AsYouWishMod;
import net.norvator.as_you_wish.network.GenieChatting24ButtonMessage;
import net.norvator.as_you_wish.procedures.RerollInvalidProcedure;
import net.norvator.as_you_wish.procedures.RerollProcedure;
import net.norvator.as_you_wish.world.inventory.GenieChatting24Menu;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.ImageButton;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class GenieChatting24Screen extends AbstractContainerScreen<GenieChatting24Menu> {

	/**
	 * The same static map object as GenieChatting24Menu.guistate, so what init puts here can also
	 * be read through the menu class.
	 */
	private static final HashMap<String, Object> guistate = GenieChatting24Menu.guistate;
	private final Level world;
	/**
	 * Taken from the menu once and included unchanged in every button message.
	 */
	private final int x, y, z;
	private final Player entity;
	ImageButton imagebutton_reroll_wishes;
	ImageButton imagebutton_gui_hunger;
	ImageButton imagebutton_gui_hunter;
	ImageButton imagebutton_gui_feast;
	ImageButton imagebutton_gui_nightvision;

	public GenieChatting24Screen(GenieChatting24Menu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// Set before init runs, so the button layout there uses 176 by 166.
		this.f_97726_ = 176;
		this.f_97727_ = 166;
	}

	@Override
	public boolean m_7043_() {
		return true;
	}

	@Override
	public void m_88315_(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
		// Anything these calls draw is covered by the tooltips drawn afterwards.
		this.m_280273_(guiGraphics);
		super.m_88315_(guiGraphics, mouseX, mouseY, partialTicks);
		this.m_280072_(guiGraphics, mouseX, mouseY);
		// Strict comparisons give a hover box of 157 to 179 across and 152 to 174 down, around the
		// 16x16 reroll button at offsets 160,155: 3 pixels before it and 4 after on each axis.
		if (RerollProcedure.execute(entity)) {
			if (mouseX > f_97735_ + 156 && mouseX < f_97735_ + 180 && mouseY > f_97736_ + 151
					&& mouseY < f_97736_ + 175) {
				guiGraphics.m_280557_(f_96547_, Component.m_237115_("gui.as_you_wish.genie_chatting_24.tooltip_reroll_wishes"), mouseX,
						mouseY);
			}
		}

		// A separate test, not an else: if both procedures return true for the player, both
		// tooltips are drawn at the pointer and this one is painted over the first.
		if (RerollInvalidProcedure.execute(entity)) {
			if (mouseX > f_97735_ + 156 && mouseX < f_97735_ + 180 && mouseY > f_97736_ + 151
					&& mouseY < f_97736_ + 175) {
				guiGraphics.m_280557_(f_96547_, Component.m_237115_("gui.as_you_wish.genie_chatting_24.tooltip_requires_5_xp_levels"), mouseX,
						mouseY);
			}
		}
	}

	@Override
	protected void m_7286_(GuiGraphics guiGraphics, float partialTicks, int mouseX, int mouseY) {
		// Opaque white shader colour and blending let the PNG alpha show; blending is switched off
		// afterwards so later drawing is not blended.
		RenderSystem.setShaderColor(1, 1, 1, 1);
		RenderSystem.enableBlend();
		RenderSystem.defaultBlendFunc();
		// Each image is drawn whole at 1:1 because region and texture sizes match; the panel
		// occupies y 115 to 179 and the backdrop y -21 to 107, so they do not meet.
		guiGraphics.m_280163_(new ResourceLocation("as_you_wish:textures/screens/chat_genie_1.png"), this.f_97735_ - 8,
				this.f_97736_ + 115, 0, 0, 192, 64, 192, 64);
		guiGraphics.m_280163_(new ResourceLocation("as_you_wish:textures/screens/empty_background.png"), this.f_97735_ + 24,
				this.f_97736_ - 21, 0, 0, 128, 128, 128, 128);

		RenderSystem.disableBlend();
	}

	@Override
	public boolean m_7933_(int key, int scanCode, int modifiers) {
		// Key code 256 is handled here and returns true after the player call, so the superclass
		// never handles it; other keys are passed on.
		if (key == 256) {
			this.f_96541_.f_91074_.m_6915_();
			return true;
		}
		return super.m_7933_(key, scanCode, modifiers);
	}

	@Override
	protected void m_280003_(GuiGraphics guiGraphics, int mouseX, int mouseY) {
		// Colour value -1 has every bit set.
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.as_you_wish.genie_chatting_24.label_i_wish"), 64, -17, -1, false);
	}

	@Override
	public void m_7856_() {
		// Every call rebuilds all five buttons and overwrites their guistate entries under
		// unchanged keys.
		super.m_7856_();
		// Two 16x16 frames are stacked in the 16x32 atlas, 16 pixels apart; the option buttons
		// below use 64x32 atlases for 64x16 buttons in the same way.
		this.imagebutton_reroll_wishes = new ImageButton(this.f_97735_ + 160, this.f_97736_ + 155, 16, 16, 0, 0, 16,
				new ResourceLocation("as_you_wish:textures/screens/atlas/imagebutton_reroll_wishes.png"), 16, 32, e -> {
					AsYouWishMod.PACKET_HANDLER.sendToServer(new GenieChatting24ButtonMessage(0, x, y, z));
					// Id 0 stands for the reroll button on both the server and client paths.
					GenieChatting24ButtonMessage.handleButtonAction(entity, 0, x, y, z);
				});
		guistate.put("button:imagebutton_reroll_wishes", this.imagebutton_reroll_wishes);
		this.m_142416_(this.imagebutton_reroll_wishes);
		// The option buttons sit at x offset 56 and y 3, 27, 51 and 75, 24 pixels apart; here the
		// ids 1 to 4 follow the rows from top to bottom.
		this.imagebutton_gui_hunger = new ImageButton(this.f_97735_ + 56, this.f_97736_ + 3, 64, 16, 0, 0, 16,
				new ResourceLocation("as_you_wish:textures/screens/atlas/imagebutton_gui_hunger.png"), 64, 32, e -> {
					AsYouWishMod.PACKET_HANDLER.sendToServer(new GenieChatting24ButtonMessage(1, x, y, z));
					GenieChatting24ButtonMessage.handleButtonAction(entity, 1, x, y, z);
				});
		// Stored under "button:" plus the field name; the widget is added to the screen on the
		// next line as a separate step.
		guistate.put("button:imagebutton_gui_hunger", this.imagebutton_gui_hunger);
		this.m_142416_(this.imagebutton_gui_hunger);
		this.imagebutton_gui_hunter = new ImageButton(this.f_97735_ + 56, this.f_97736_ + 27, 64, 16, 0, 0, 16,
				new ResourceLocation("as_you_wish:textures/screens/atlas/imagebutton_gui_hunter.png"), 64, 32, e -> {
					AsYouWishMod.PACKET_HANDLER.sendToServer(new GenieChatting24ButtonMessage(2, x, y, z));
					GenieChatting24ButtonMessage.handleButtonAction(entity, 2, x, y, z);
				});
		guistate.put("button:imagebutton_gui_hunter", this.imagebutton_gui_hunter);
		this.m_142416_(this.imagebutton_gui_hunter);
		this.imagebutton_gui_feast = new ImageButton(this.f_97735_ + 56, this.f_97736_ + 51, 64, 16, 0, 0, 16,
				new ResourceLocation("as_you_wish:textures/screens/atlas/imagebutton_gui_feast.png"), 64, 32, e -> {
					AsYouWishMod.PACKET_HANDLER.sendToServer(new GenieChatting24ButtonMessage(3, x, y, z));
					GenieChatting24ButtonMessage.handleButtonAction(entity, 3, x, y, z);
				});
		guistate.put("button:imagebutton_gui_feast", this.imagebutton_gui_feast);
		this.m_142416_(this.imagebutton_gui_feast);
		this.imagebutton_gui_nightvision = new ImageButton(this.f_97735_ + 56, this.f_97736_ + 75, 64, 16, 0, 0, 16,
				new ResourceLocation("as_you_wish:textures/screens/atlas/imagebutton_gui_nightvision.png"), 64, 32, e -> {
					AsYouWishMod.PACKET_HANDLER.sendToServer(new GenieChatting24ButtonMessage(4, x, y, z));
					GenieChatting24ButtonMessage.handleButtonAction(entity, 4, x, y, z);
				});
		guistate.put("button:imagebutton_gui_nightvision", this.imagebutton_gui_nightvision);
		this.m_142416_(this.imagebutton_gui_nightvision);

	}
}
