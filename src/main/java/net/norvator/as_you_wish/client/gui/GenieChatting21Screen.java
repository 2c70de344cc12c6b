/*
 * Presents a genie wish screen with a reroll button and four wish buttons: feast, clear effects,
 * night vision and wish bottle. A click sends a GenieChatting21ButtonMessage to the server with
 * the button's id (0 to 4) and the x, y, z held by GenieChatting21Menu, then calls
 * handleButtonAction locally. m_7856_ creates every button and registers it in the static guistate
 * map shared with the menu class. During m_88315_, RerollProcedure and RerollInvalidProcedure
 * decide per frame which reroll tooltip, if either, appears for the stored player.
 */
package net.norvator.as_you_wish.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;

import java.util.HashMap;

import net.norvator.as_you_wish.AsYouWishMod;
import net.norvator.as_you_wish.network.GenieChatting21ButtonMessage;
import net.norvator.as_you_wish.procedures.RerollInvalidProcedure;
import net.norvator.as_you_wish.procedures.RerollProcedure;
import net.norvator.as_you_wish.world.inventory.GenieChatting21Menu;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.ImageButton;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class GenieChatting21Screen extends AbstractContainerScreen<GenieChatting21Menu> {
	/**
	 * Shared static map from GenieChatting21Menu; re-running m_7856_ replaces each "button:..."
	 * value with the new button object.
	 */
	private final static HashMap<String, Object> guistate = GenieChatting21Menu.guistate;
	private final Level world;
	private final int x, y, z;
	private final Player entity;
	ImageButton imagebutton_reroll_wishes;
	ImageButton imagebutton_gui_feast;
	ImageButton imagebutton_gui_clear_effects;
	ImageButton imagebutton_gui_nightvision;
	ImageButton imagebutton_gui_wish_bottle;

	/**
	 * The width and height are set to 176 by 166 after super, and the position and player copied
	 * from the menu feed the button callbacks and tooltip checks.
	 */
	public GenieChatting21Screen(GenieChatting21Menu container, Inventory inventory, Component text) {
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
		// These draw in sequence before the tooltip checks, so the tooltips land on top of
		// everything else drawn in this frame.
		this.m_280273_(guiGraphics);
		super.m_88315_(guiGraphics, mouseX, mouseY, partialTicks);
		this.m_280072_(guiGraphics, mouseX, mouseY);
		// Both procedures run every frame and are tested separately. For example, with f_97736_ =
		// 40 the cursor y must lie in 192..214, strictly inside 191 and 215, around the reroll
		// button's 195..211.
		if (RerollProcedure.execute(entity)) {
			if (mouseX > f_97735_ + 156 && mouseX < f_97735_ + 180 && mouseY > f_97736_ + 151 && mouseY < f_97736_ + 175)
				guiGraphics.m_280557_(f_96547_, Component.m_237115_("gui.as_you_wish.genie_chatting_21.tooltip_reroll_wishes"), mouseX, mouseY);
		}
		if (RerollInvalidProcedure.execute(entity)) {
			if (mouseX > f_97735_ + 156 && mouseX < f_97735_ + 180 && mouseY > f_97736_ + 151 && mouseY < f_97736_ + 175)
				guiGraphics.m_280557_(f_96547_, Component.m_237115_("gui.as_you_wish.genie_chatting_21.tooltip_requires_5_xp_levels"), mouseX, mouseY);
		}
	}

	@Override
	protected void m_7286_(GuiGraphics guiGraphics, float partialTicks, int mouseX, int mouseY) {
		// Blending stays on only for the two texture draws below, after the shader colour is reset
		// to opaque white so the textures are not tinted.
		RenderSystem.setShaderColor(1, 1, 1, 1);
		RenderSystem.enableBlend();
		RenderSystem.defaultBlendFunc();
		// The strip is 192 wide starting at -8, so it overhangs the 176-wide area by 8 pixels on
		// each side (8 + 176 + 8 = 192); the panel drawn next spans 24 to 152 across.
		guiGraphics.m_280163_(new ResourceLocation("as_you_wish:textures/screens/chat_genie_1.png"), this.f_97735_ - 8, this.f_97736_ + 115, 0, 0, 192, 64, 192, 64);
		guiGraphics.m_280163_(new ResourceLocation("as_you_wish:textures/screens/empty_background.png"), this.f_97735_ + 24, this.f_97736_ - 21, 0, 0, 128, 128, 128, 128);

		RenderSystem.disableBlend();
	}

	@Override
	public boolean m_7933_(int key, int scanCode, int modifiers) {
		// Key code 256 is handled here by calling m_6915_ on the f_91074_ of f_96541_ and
		// returning true; any other key is passed to super.
		if (key == 256) {
			this.f_96541_.f_91074_.m_6915_();
			return true;
		}
		return super.m_7933_(key, scanCode, modifiers);
	}

	@Override
	protected void m_280003_(GuiGraphics guiGraphics, int mouseX, int mouseY) {
		// The label's coordinates carry no f_97735_ or f_97736_ offset; -1 as the colour sets
		// every bit of the int.
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.as_you_wish.genie_chatting_21.label_i_wish"), 64, -17, -1, false);
	}

	@Override
	public void m_7856_() {
		super.m_7856_();
		// The 16x16 reroll button uses a 16x32 texture whose second 16-pixel row is selected by
		// the vertical step of 16. A click sends id 0 to the server before running the same action
		// locally.
		imagebutton_reroll_wishes = new ImageButton(this.f_97735_ + 160, this.f_97736_ + 155, 16, 16, 0, 0, 16, new ResourceLocation("as_you_wish:textures/screens/atlas/imagebutton_reroll_wishes.png"), 16, 32, e -> {
			AsYouWishMod.PACKET_HANDLER.sendToServer(new GenieChatting21ButtonMessage(0, x, y, z));
			GenieChatting21ButtonMessage.handleButtonAction(entity, 0, x, y, z);
		});
		guistate.put("button:imagebutton_reroll_wishes", imagebutton_reroll_wishes);
		this.m_142416_(imagebutton_reroll_wishes);
		// Ids follow declaration order, not vertical position. Feast (1) is at +3, clear effects
		// (2) at +27, wish bottle (4) at +51 and night vision (3) at +75, each 64 wide at +56 and
		// 24 pixels apart.
		imagebutton_gui_feast = new ImageButton(this.f_97735_ + 56, this.f_97736_ + 3, 64, 16, 0, 0, 16, new ResourceLocation("as_you_wish:textures/screens/atlas/imagebutton_gui_feast.png"), 64, 32, e -> {
			AsYouWishMod.PACKET_HANDLER.sendToServer(new GenieChatting21ButtonMessage(1, x, y, z));
			GenieChatting21ButtonMessage.handleButtonAction(entity, 1, x, y, z);
		});
		guistate.put("button:imagebutton_gui_feast", imagebutton_gui_feast);
		this.m_142416_(imagebutton_gui_feast);
		imagebutton_gui_clear_effects = new ImageButton(this.f_97735_ + 56, this.f_97736_ + 27, 64, 16, 0, 0, 16, new ResourceLocation("as_you_wish:textures/screens/atlas/imagebutton_gui_clear_effects.png"), 64, 32, e -> {
			AsYouWishMod.PACKET_HANDLER.sendToServer(new GenieChatting21ButtonMessage(2, x, y, z));
			GenieChatting21ButtonMessage.handleButtonAction(entity, 2, x, y, z);
		});
		guistate.put("button:imagebutton_gui_clear_effects", imagebutton_gui_clear_effects);
		this.m_142416_(imagebutton_gui_clear_effects);
		imagebutton_gui_nightvision = new ImageButton(this.f_97735_ + 56, this.f_97736_ + 75, 64, 16, 0, 0, 16, new ResourceLocation("as_you_wish:textures/screens/atlas/imagebutton_gui_nightvision.png"), 64, 32, e -> {
			AsYouWishMod.PACKET_HANDLER.sendToServer(new GenieChatting21ButtonMessage(3, x, y, z));
			GenieChatting21ButtonMessage.handleButtonAction(entity, 3, x, y, z);
		});
		guistate.put("button:imagebutton_gui_nightvision", imagebutton_gui_nightvision);
		this.m_142416_(imagebutton_gui_nightvision);
		imagebutton_gui_wish_bottle = new ImageButton(this.f_97735_ + 56, this.f_97736_ + 51, 64, 16, 0, 0, 16, new ResourceLocation("as_you_wish:textures/screens/atlas/imagebutton_gui_wish_bottle.png"), 64, 32, e -> {
			AsYouWishMod.PACKET_HANDLER.sendToServer(new GenieChatting21ButtonMessage(4, x, y, z));
			GenieChatting21ButtonMessage.handleButtonAction(entity, 4, x, y, z);
		});
		guistate.put("button:imagebutton_gui_wish_bottle", imagebutton_gui_wish_bottle);
		this.m_142416_(imagebutton_gui_wish_bottle);
	}
}
