/*
 * Client-side screen for GenieChatting23Menu that draws a genie panel and a backdrop, a label, a
 * small reroll button and four wide option buttons, and shows a tooltip when the pointer is near
 * the reroll button. A click on any button both sends a GenieChatting23ButtonMessage carrying the
 * button id and the menu's x, y, z to the server and calls
 * GenieChatting23ButtonMessage.handleButtonAction locally with the same arguments. Position,
 * player and the guistate map are taken from the menu given to the constructor, and every button
 * is stored in that shared map under a "button:" key.
 */
package net.norvator.as_you_wish.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;

import java.util.HashMap;

import net.norvator.as_you_wish.AsYouWishMod;
import net.norvator.as_you_wish.network.GenieChatting23ButtonMessage;
import net.norvator.as_you_wish.procedures.RerollInvalidProcedure;
import net.norvator.as_you_wish.procedures.RerollProcedure;
import net.norvator.as_you_wish.world.inventory.GenieChatting23Menu;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.ImageButton;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class GenieChatting23Screen extends AbstractContainerScreen<GenieChatting23Menu> {

	/**
	 * Refers to the very map held in GenieChatting23Menu.guistate, so buttons put here during init
	 * can also be read through the menu class.
	 */
	private static final HashMap<String, Object> guistate = GenieChatting23Menu.guistate;
	private final Level world;
	/**
	 * Menu coordinates, fixed at construction and passed into every button message.
	 */
	private final int x, y, z;
	private final Player entity;
	ImageButton imagebutton_reroll_wishes;
	ImageButton imagebutton_gui_hunter;
	ImageButton imagebutton_gui_nightvision;
	ImageButton imagebutton_gui_storm;
	ImageButton imagebutton_gui_guard;

	public GenieChatting23Screen(GenieChatting23Menu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// Set in the constructor so init already sees 176 by 166 when it lays out the buttons.
		this.f_97726_ = 176;
		this.f_97727_ = 166;
	}

	@Override
	public boolean m_7043_() {
		return true;
	}

	@Override
	public void m_88315_(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
		// Tooltips are drawn after these three calls so they appear above everything they draw.
		this.m_280273_(guiGraphics);
		super.m_88315_(guiGraphics, mouseX, mouseY, partialTicks);
		this.m_280072_(guiGraphics, mouseX, mouseY);
		// Bounds are exclusive: with the reroll button at offsets 160,155 and 16x16, the pointer
		// must lie between 157 and 179 across and between 152 and 174 down, a 3-pixel margin
		// before the icon and 4 after it.
		if (RerollProcedure.execute(entity)) {
			if (mouseX > f_97735_ + 156 && mouseX < f_97735_ + 180 && mouseY > f_97736_ + 151
					&& mouseY < f_97736_ + 175) {
				guiGraphics.m_280557_(f_96547_, Component.m_237115_("gui.as_you_wish.genie_chatting_23.tooltip_reroll_wishes"), mouseX,
						mouseY);
			}
		}

		// Independent of the check above; when both procedures return true, both tooltips are
		// drawn at the pointer and this one ends up on top.
		if (RerollInvalidProcedure.execute(entity)) {
			if (mouseX > f_97735_ + 156 && mouseX < f_97735_ + 180 && mouseY > f_97736_ + 151
					&& mouseY < f_97736_ + 175) {
				guiGraphics.m_280557_(f_96547_, Component.m_237115_("gui.as_you_wish.genie_chatting_23.tooltip_requires_5_xp_levels"), mouseX,
						mouseY);
			}
		}
	}

	@Override
	protected void m_7286_(GuiGraphics guiGraphics, float partialTicks, int mouseX, int mouseY) {
		// Shader colour goes back to opaque white and blending is enabled so the PNG alpha is
		// respected; it is disabled at the end so later drawing is not blended.
		RenderSystem.setShaderColor(1, 1, 1, 1);
		RenderSystem.enableBlend();
		RenderSystem.defaultBlendFunc();
		// Region and texture sizes are equal, so both images are drawn whole at 1:1; the panel
		// spans y 115 to 179 and the backdrop y -21 to 107, which keeps them apart.
		guiGraphics.m_280163_(new ResourceLocation("as_you_wish:textures/screens/chat_genie_1.png"), this.f_97735_ - 8,
				this.f_97736_ + 115, 0, 0, 192, 64, 192, 64);
		guiGraphics.m_280163_(new ResourceLocation("as_you_wish:textures/screens/empty_background.png"), this.f_97735_ + 24,
				this.f_97736_ - 21, 0, 0, 128, 128, 128, 128);

		RenderSystem.disableBlend();
	}

	@Override
	public boolean m_7933_(int key, int scanCode, int modifiers) {
		// Key code 256 stops here with true after the player call, so the superclass never sees
		// it; all other keys go to the superclass.
		if (key == 256) {
			this.f_96541_.f_91074_.m_6915_();
			return true;
		}
		return super.m_7933_(key, scanCode, modifiers);
	}

	@Override
	protected void m_280003_(GuiGraphics guiGraphics, int mouseX, int mouseY) {
		// A colour of -1 has every bit set.
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.as_you_wish.genie_chatting_23.label_i_wish"), 64, -17, -1, false);
	}

	@Override
	public void m_7856_() {
		// Runs each time init is called, creating fresh buttons and replacing their guistate
		// entries under the same keys.
		super.m_7856_();
		// The 16x32 atlas with a 16-pixel step holds two stacked 16x16 frames for this 16x16
		// button; the 64x32 atlases below do the same for 64x16 buttons.
		this.imagebutton_reroll_wishes = new ImageButton(this.f_97735_ + 160, this.f_97736_ + 155, 16, 16, 0, 0, 16,
				new ResourceLocation("as_you_wish:textures/screens/atlas/imagebutton_reroll_wishes.png"), 16, 32, e -> {
					AsYouWishMod.PACKET_HANDLER.sendToServer(new GenieChatting23ButtonMessage(0, x, y, z));
					// Id 0 marks the reroll button for both the server message and the local
					// handler.
					GenieChatting23ButtonMessage.handleButtonAction(entity, 0, x, y, z);
				});
		guistate.put("button:imagebutton_reroll_wishes", this.imagebutton_reroll_wishes);
		this.m_142416_(this.imagebutton_reroll_wishes);
		// Option buttons share x offset 56 and sit at y 3, 27, 51 and 75 with a 24-pixel pitch;
		// read from top to bottom their ids are 1, 4, 2, 3, so id order is not row order.
		this.imagebutton_gui_hunter = new ImageButton(this.f_97735_ + 56, this.f_97736_ + 3, 64, 16, 0, 0, 16,
				new ResourceLocation("as_you_wish:textures/screens/atlas/imagebutton_gui_hunter.png"), 64, 32, e -> {
					AsYouWishMod.PACKET_HANDLER.sendToServer(new GenieChatting23ButtonMessage(1, x, y, z));
					GenieChatting23ButtonMessage.handleButtonAction(entity, 1, x, y, z);
				});
		// The key is "button:" plus the field name, and the next line adds the widget to the
		// screen separately.
		guistate.put("button:imagebutton_gui_hunter", this.imagebutton_gui_hunter);
		this.m_142416_(this.imagebutton_gui_hunter);
		this.imagebutton_gui_nightvision = new ImageButton(this.f_97735_ + 56, this.f_97736_ + 51, 64, 16, 0, 0, 16,
				new ResourceLocation("as_you_wish:textures/screens/atlas/imagebutton_gui_nightvision.png"), 64, 32, e -> {
					AsYouWishMod.PACKET_HANDLER.sendToServer(new GenieChatting23ButtonMessage(2, x, y, z));
					GenieChatting23ButtonMessage.handleButtonAction(entity, 2, x, y, z);
				});
		guistate.put("button:imagebutton_gui_nightvision", this.imagebutton_gui_nightvision);
		this.m_142416_(this.imagebutton_gui_nightvision);
		this.imagebutton_gui_storm = new ImageButton(this.f_97735_ + 56, this.f_97736_ + 75, 64, 16, 0, 0, 16,
				new ResourceLocation("as_you_wish:textures/screens/atlas/imagebutton_gui_storm.png"), 64, 32, e -> {
					AsYouWishMod.PACKET_HANDLER.sendToServer(new GenieChatting23ButtonMessage(3, x, y, z));
					GenieChatting23ButtonMessage.handleButtonAction(entity, 3, x, y, z);
				});
		guistate.put("button:imagebutton_gui_storm", this.imagebutton_gui_storm);
		this.m_142416_(this.imagebutton_gui_storm);
		// Created last with id 4 but placed second from the top, at y 27.
		this.imagebutton_gui_guard = new ImageButton(this.f_97735_ + 56, this.f_97736_ + 27, 64, 16, 0, 0, 16,
				new ResourceLocation("as_you_wish:textures/screens/atlas/imagebutton_gui_guard.png"), 64, 32, e -> {
					AsYouWishMod.PACKET_HANDLER.sendToServer(new GenieChatting23ButtonMessage(4, x, y, z));
					GenieChatting23ButtonMessage.handleButtonAction(entity, 4, x, y, z);
				});
		guistate.put("button:imagebutton_gui_guard", this.imagebutton_gui_guard);
		this.m_142416_(this.imagebutton_gui_guard);

	}
}
