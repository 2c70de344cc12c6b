/*
 * Client-side screen for a RareGenieChatting2Menu that draws a genie picture, a framed panel with
 * a star and a label, five image buttons and hover tooltips. The constructor copies the menu's
 * world, position and player. m_7856_ places the buttons relative to f_97735_/f_97736_ and records
 * each one in the guistate map it shares with the menu. A click sends the button's index with x,
 * y, z to the server, then runs the same handler locally with the same arguments.
 */
package net.norvator.as_you_wish.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;

import java.util.HashMap;

import net.norvator.as_you_wish.AsYouWishMod;
import net.norvator.as_you_wish.network.RareGenieChatting2ButtonMessage;
import net.norvator.as_you_wish.procedures.RerollInvalidProcedure;
import net.norvator.as_you_wish.procedures.RerollProcedure;
import net.norvator.as_you_wish.world.inventory.RareGenieChatting2Menu;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.ImageButton;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class RareGenieChatting2Screen extends AbstractContainerScreen<RareGenieChatting2Menu> {
	/**
	 * This is the same map object as RareGenieChatting2Menu.guistate, not a copy. Because the
	 * field is static, every open instance of this screen writes into that one map.
	 */
	private final static HashMap<String, Object> guistate = RareGenieChatting2Menu.guistate;
	private final Level world;
	private final int x, y, z;
	private final Player entity;
	ImageButton imagebutton_reroll_wishes;
	ImageButton imagebutton_gui_floral_walk;
	ImageButton imagebutton_gui_random_plus;
	ImageButton imagebutton_gui_totem;
	ImageButton imagebutton_gui_random_plus1;

	/**
	 * The world, x, y, z and entity fields are read from the menu once and are final, so they stay
	 * fixed for the life of this screen.
	 */
	public RareGenieChatting2Screen(RareGenieChatting2Menu container, Inventory inventory, Component text) {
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
		// Drawing order matters: the first call and the super call paint first, so the tooltips
		// drawn afterwards appear on top of them.
		this.m_280273_(guiGraphics);
		super.m_88315_(guiGraphics, mouseX, mouseY, partialTicks);
		this.m_280072_(guiGraphics, mouseX, mouseY);
		// Both reroll checks test the same box, strictly between +156 and +180 across and +151 and
		// +175 down. It encloses the 16x16 reroll button at +160,+155 with a 4-pixel margin; with
		// f_97735_ = 100, mouseX must be 157+100 to 179+100. The two procedures are checked
		// independently, so if both return true, both tooltips are drawn.
		if (RerollProcedure.execute(entity) && mouseX > f_97735_ + 156 && mouseX < f_97735_ + 180 && mouseY > f_97736_ + 151 && mouseY < f_97736_ + 175)
			guiGraphics.m_280557_(f_96547_, Component.m_237115_("gui.as_you_wish.rare_genie_chatting_2.tooltip_reroll_wishes"), mouseX, mouseY);
		if (RerollInvalidProcedure.execute(entity) && mouseX > f_97735_ + 156 && mouseX < f_97735_ + 180 && mouseY > f_97736_ + 151 && mouseY < f_97736_ + 175)
			guiGraphics.m_280557_(f_96547_, Component.m_237115_("gui.as_you_wish.rare_genie_chatting_2.tooltip_requires_5_xp_levels"), mouseX, mouseY);
		// This box runs from +24 to +48 across and from -21 to +3 down, exclusive, and covers the
		// star drawn at +27,-18.
		if (mouseX > f_97735_ + 24 && mouseX < f_97735_ + 48 && mouseY > f_97736_ - 21 && mouseY < f_97736_ + 3)
			guiGraphics.m_280557_(f_96547_, Component.m_237115_("gui.as_you_wish.rare_genie_chatting_2.tooltip_this_means_the_wishes_in_here_ar"), mouseX, mouseY);
	}

	@Override
	protected void m_7286_(GuiGraphics guiGraphics, float partialTicks, int mouseX, int mouseY) {
		// The colour is reset to opaque white and blending is enabled so texture alpha is
		// respected. Blending is switched off again at the end so later drawing is not blended.
		RenderSystem.setShaderColor(1, 1, 1, 1);
		RenderSystem.enableBlend();
		RenderSystem.defaultBlendFunc();
		// Each region size equals the texture size given (192x64, 128x128, 16x16), so every
		// texture is drawn whole without scaling or cropping. The star comes after the background
		// so it sits over it.
		guiGraphics.m_280163_(new ResourceLocation("as_you_wish:textures/screens/chat_genie_1.png"), this.f_97735_ - 8, this.f_97736_ + 115, 0, 0, 192, 64, 192, 64);
		guiGraphics.m_280163_(new ResourceLocation("as_you_wish:textures/screens/empty_background.png"), this.f_97735_ + 24, this.f_97736_ - 21, 0, 0, 128, 128, 128, 128);
		guiGraphics.m_280163_(new ResourceLocation("as_you_wish:textures/screens/star.png"), this.f_97735_ + 27, this.f_97736_ - 18, 0, 0, 16, 16, 16, 16);
		RenderSystem.disableBlend();
	}

	@Override
	public boolean m_7933_(int key, int scanCode, int modifiers) {
		// Key code 256 is consumed here: the call on f_96541_.f_91074_ runs and true is returned,
		// so the superclass never sees that key. All other keys fall through.
		if (key == 256) {
			this.f_96541_.f_91074_.m_6915_();
			return true;
		}
		return super.m_7933_(key, scanCode, modifiers);
	}

	@Override
	protected void m_280003_(GuiGraphics guiGraphics, int mouseX, int mouseY) {
		// Position 64,-17 is given without the f_97735_/f_97736_ terms that every other position
		// in this class uses.
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.as_you_wish.rare_genie_chatting_2.label_i_wish"), 64, -17, -1, false);
	}

	@Override
	public void m_7856_() {
		// The superclass call comes first. Each button below reads f_97735_ and f_97736_ at this
		// point, so its position stays fixed until this method runs again.
		super.m_7856_();
		// The atlas is 32 tall and holds two 16-pixel rows; the vertical step of 16 selects the
		// lower row for the hovered state. The packet is sent before the local handler call, and
		// both receive index 0.
		imagebutton_reroll_wishes = new ImageButton(this.f_97735_ + 160, this.f_97736_ + 155, 16, 16, 0, 0, 16, new ResourceLocation("as_you_wish:textures/screens/atlas/imagebutton_reroll_wishes.png"), 16, 32, e -> {
			AsYouWishMod.PACKET_HANDLER.sendToServer(new RareGenieChatting2ButtonMessage(0, x, y, z));
			RareGenieChatting2ButtonMessage.handleButtonAction(entity, 0, x, y, z);
		});
		// The key is "button:" plus the field name. Running init again replaces the entry left by
		// the earlier run.
		guistate.put("button:imagebutton_reroll_wishes", imagebutton_reroll_wishes);
		this.m_142416_(imagebutton_reroll_wishes);
		// The wish buttons are 64x16 and stacked at +3, +27, +51 and +75, 24 pixels apart, with
		// indices 1 to 4 running top to bottom. The message carries only this index and x, y, z,
		// so the index is what identifies the button.
		imagebutton_gui_floral_walk = new ImageButton(this.f_97735_ + 56, this.f_97736_ + 3, 64, 16, 0, 0, 16, new ResourceLocation("as_you_wish:textures/screens/atlas/imagebutton_gui_floral_walk.png"), 64, 32, e -> {
			AsYouWishMod.PACKET_HANDLER.sendToServer(new RareGenieChatting2ButtonMessage(1, x, y, z));
			RareGenieChatting2ButtonMessage.handleButtonAction(entity, 1, x, y, z);
		});
		guistate.put("button:imagebutton_gui_floral_walk", imagebutton_gui_floral_walk);
		this.m_142416_(imagebutton_gui_floral_walk);
		imagebutton_gui_random_plus = new ImageButton(this.f_97735_ + 56, this.f_97736_ + 27, 64, 16, 0, 0, 16, new ResourceLocation("as_you_wish:textures/screens/atlas/imagebutton_gui_random_plus.png"), 64, 32, e -> {
			AsYouWishMod.PACKET_HANDLER.sendToServer(new RareGenieChatting2ButtonMessage(2, x, y, z));
			RareGenieChatting2ButtonMessage.handleButtonAction(entity, 2, x, y, z);
		});
		guistate.put("button:imagebutton_gui_random_plus", imagebutton_gui_random_plus);
		this.m_142416_(imagebutton_gui_random_plus);
		imagebutton_gui_totem = new ImageButton(this.f_97735_ + 56, this.f_97736_ + 51, 64, 16, 0, 0, 16, new ResourceLocation("as_you_wish:textures/screens/atlas/imagebutton_gui_totem.png"), 64, 32, e -> {
			AsYouWishMod.PACKET_HANDLER.sendToServer(new RareGenieChatting2ButtonMessage(3, x, y, z));
			RareGenieChatting2ButtonMessage.handleButtonAction(entity, 3, x, y, z);
		});
		guistate.put("button:imagebutton_gui_totem", imagebutton_gui_totem);
		this.m_142416_(imagebutton_gui_totem);
		imagebutton_gui_random_plus1 = new ImageButton(this.f_97735_ + 56, this.f_97736_ + 75, 64, 16, 0, 0, 16, new ResourceLocation("as_you_wish:textures/screens/atlas/imagebutton_gui_random_plus1.png"), 64, 32, e -> {
			AsYouWishMod.PACKET_HANDLER.sendToServer(new RareGenieChatting2ButtonMessage(4, x, y, z));
			RareGenieChatting2ButtonMessage.handleButtonAction(entity, 4, x, y, z);
		});
		guistate.put("button:imagebutton_gui_random_plus1", imagebutton_gui_random_plus1);
		this.m_142416_(imagebutton_gui_random_plus1);
	}
}
