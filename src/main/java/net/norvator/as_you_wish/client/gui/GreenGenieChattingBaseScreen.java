/*
 * Shows a container screen that has no buttons. The render pass paints the dimmed background, then
 * the container contents, then tooltips. The background pass blends two textures around the 176 by
 * 166 frame: a large backdrop and a chat panel below it.
 */
package net.norvator.as_you_wish.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;

import net.norvator.as_you_wish.world.inventory.GreenGenieChattingBaseMenu;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;

/**
 * Screen for GreenGenieChattingBaseMenu: the green genie's frame alone, the same chat panel and big background as
 * GreenGenieChattingScreen, with no buttons. It is what a green genie shows once its wish has been made.
 */
public class GreenGenieChattingBaseScreen extends AbstractContainerScreen<GreenGenieChattingBaseMenu> {
	public GreenGenieChattingBaseScreen(GreenGenieChattingBaseMenu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		// The base class centres a frame of this size. Every texture offset below is measured from
		// the frame's top-left corner.
		this.f_97726_ = 176;
		this.f_97727_ = 166;
	}

	@Override
	public boolean m_7043_() {
		// Returning true pauses a single-player game while this screen is open.
		return true;
	}

	@Override
	public void m_88315_(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
		this.m_280273_(guiGraphics);
		super.m_88315_(guiGraphics, mouseX, mouseY, partialTicks);
		this.m_280072_(guiGraphics, mouseX, mouseY);
	}

	@Override
	protected void m_7286_(GuiGraphics guiGraphics, float partialTicks, int mouseX, int mouseY) {
		// Blending is turned on with a white shader colour so the textures' transparent parts show
		// through. It is turned off again afterwards so later drawing is not affected.
		RenderSystem.setShaderColor(1, 1, 1, 1);
		RenderSystem.enableBlend();
		RenderSystem.defaultBlendFunc();
		// The chat panel starts 8 pixels left of the frame and 135 below its top, 192 by 64, so it
		// hangs past the frame's bottom edge at 166. The backdrop starts 16 left and 29 above, 208
		// by 160, which is 16 pixels wider than the frame on each side.
		guiGraphics.m_280163_(new ResourceLocation("as_you_wish:textures/screens/chat_genie_2.png"), this.f_97735_ - 8, this.f_97736_ + 135, 0, 0, 192, 64, 192, 64);
		guiGraphics.m_280163_(new ResourceLocation("as_you_wish:textures/screens/empty_background_big.png"), this.f_97735_ - 16, this.f_97736_ - 29, 0, 0, 208, 160, 208, 160);
		RenderSystem.disableBlend();
	}

	@Override
	public boolean m_7933_(int key, int scanCode, int modifiers) {
		// Key 256 closes the menu through the client player and reports the key as handled. Every
		// other key goes to the default handling.
		if (key == 256) {
			this.f_96541_.f_91074_.m_6915_();
			return true;
		}
		return super.m_7933_(key, scanCode, modifiers);
	}

	/**
	 * Left empty so no title or inventory labels are drawn over the frame.
	 */
	@Override
	protected void m_280003_(GuiGraphics guiGraphics, int mouseX, int mouseY) {
	}
}
