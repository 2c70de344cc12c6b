/*
 * Client-side screen for GenieChatting38Menu that draws the shared genie frame, a label, a reroll
 * button and four option buttons (pumpkin, fins, ghost, raid from top to bottom). It copies the
 * menu's x, y, z and player in the constructor. m_7856_ creates the buttons, and each click sends
 * a GenieChatting38ButtonMessage with its index and that position via AsYouWishMod.PACKET_HANDLER,
 * then calls the static handleButtonAction with the same values. Each render checks
 * RerollProcedure and RerollInvalidProcedure to decide which hover text shows over the reroll
 * button.
 */
package net.norvator.as_you_wish.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;

import java.util.HashMap;

import net.norvator.as_you_wish.AsYouWishMod;
import net.norvator.as_you_wish.network.GenieChatting38ButtonMessage;
import net.norvator.as_you_wish.procedures.RerollInvalidProcedure;
import net.norvator.as_you_wish.procedures.RerollProcedure;
import net.norvator.as_you_wish.world.inventory.GenieChatting38Menu;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.ImageButton;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class GenieChatting38Screen extends AbstractContainerScreen<GenieChatting38Menu> {
	/**
	 * Alias of the static GenieChatting38Menu.guistate map, shared by all instances; button
	 * entries are replaced each time m_7856_ runs.
	 */
	private final static HashMap<String, Object> guistate = GenieChatting38Menu.guistate;
	private final Level world;
	/**
	 * Position taken from the menu and sent with every button index so the receiver can act on it.
	 */
	private final int x, y, z;
	private final Player entity;
	ImageButton imagebutton_reroll_wishes;
	ImageButton imagebutton_gui_pumpkin;
	ImageButton imagebutton_gui_fins;
	ImageButton imagebutton_gui_ghost;
	ImageButton imagebutton_gui_raid;

	public GenieChatting38Screen(GenieChatting38Menu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// Layout below centres on 88, half of this 176: panels span -8..184 and 24..152, and the
		// buttons span 56..120.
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
		// Separate ifs, so when both procedures return true both hover texts are drawn in turn.
		// Strict bounds give a hover area of x 157..179 and y 152..174 relative to
		// f_97735_/f_97736_, around the 16x16 reroll button at 160..175 by 155..170.
		if (RerollProcedure.execute(entity)) {
			if (mouseX > f_97735_ + 156 && mouseX < f_97735_ + 180 && mouseY > f_97736_ + 151 && mouseY < f_97736_ + 175)
				guiGraphics.m_280557_(f_96547_, Component.m_237115_("gui.as_you_wish.genie_chatting_38.tooltip_reroll_wishes"), mouseX, mouseY);
		}
		if (RerollInvalidProcedure.execute(entity)) {
			if (mouseX > f_97735_ + 156 && mouseX < f_97735_ + 180 && mouseY > f_97736_ + 151 && mouseY < f_97736_ + 175)
				guiGraphics.m_280557_(f_96547_, Component.m_237115_("gui.as_you_wish.genie_chatting_38.tooltip_requires_5_xp_levels"), mouseX, mouseY);
		}
	}

	@Override
	protected void m_7286_(GuiGraphics guiGraphics, float partialTicks, int mouseX, int mouseY) {
		// Blending is enabled with the default function and the colour reset to opaque white only
		// around these two images, then disabled so later drawing is unaffected.
		RenderSystem.setShaderColor(1, 1, 1, 1);
		RenderSystem.enableBlend();
		RenderSystem.defaultBlendFunc();
		// Bottom panel, 192x64 at y 115..179, the area that contains the reroll button.
		guiGraphics.m_280163_(new ResourceLocation("as_you_wish:textures/screens/chat_genie_1.png"), this.f_97735_ - 8, this.f_97736_ + 115, 0, 0, 192, 64, 192, 64);
		guiGraphics.m_280163_(new ResourceLocation("as_you_wish:textures/screens/empty_background.png"), this.f_97735_ + 24, this.f_97736_ - 21, 0, 0, 128, 128, 128, 128);
		RenderSystem.disableBlend();
	}

	@Override
	public boolean m_7933_(int key, int scanCode, int modifiers) {
		// Key code 256 triggers m_6915_ on f_96541_.f_91074_ and returns true; all other codes are
		// left to the parent.
		if (key == 256) {
			this.f_96541_.f_91074_.m_6915_();
			return true;
		}
		return super.m_7933_(key, scanCode, modifiers);
	}

	@Override
	protected void m_280003_(GuiGraphics guiGraphics, int mouseX, int mouseY) {
		// Label uses the genie_chatting_38 key at (64, -17), with colour argument -1.
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.as_you_wish.genie_chatting_38.label_i_wish"), 64, -17, -1, false);
	}

	@Override
	public void m_7856_() {
		super.m_7856_();
		// Reroll button, index 0, 16x16 at (160, 155) from a 16x32 texture whose second image
		// starts 16 pixels down. The click sends the message and then also runs handleButtonAction
		// locally with identical arguments.
		imagebutton_reroll_wishes = new ImageButton(this.f_97735_ + 160, this.f_97736_ + 155, 16, 16, 0, 0, 16, new ResourceLocation("as_you_wish:textures/screens/atlas/imagebutton_reroll_wishes.png"), 16, 32, e -> {
			AsYouWishMod.PACKET_HANDLER.sendToServer(new GenieChatting38ButtonMessage(0, x, y, z));
			GenieChatting38ButtonMessage.handleButtonAction(entity, 0, x, y, z);
		});
		guistate.put("button:imagebutton_reroll_wishes", imagebutton_reroll_wishes);
		this.m_142416_(imagebutton_reroll_wishes);
		// Here pumpkin is the top row and takes index 1, while ghost is index 3; indices follow
		// the row order 3, 27, 51, 75, not the texture.
		imagebutton_gui_pumpkin = new ImageButton(this.f_97735_ + 56, this.f_97736_ + 3, 64, 16, 0, 0, 16, new ResourceLocation("as_you_wish:textures/screens/atlas/imagebutton_gui_pumpkin.png"), 64, 32, e -> {
			AsYouWishMod.PACKET_HANDLER.sendToServer(new GenieChatting38ButtonMessage(1, x, y, z));
			GenieChatting38ButtonMessage.handleButtonAction(entity, 1, x, y, z);
		});
		guistate.put("button:imagebutton_gui_pumpkin", imagebutton_gui_pumpkin);
		this.m_142416_(imagebutton_gui_pumpkin);
		imagebutton_gui_fins = new ImageButton(this.f_97735_ + 56, this.f_97736_ + 27, 64, 16, 0, 0, 16, new ResourceLocation("as_you_wish:textures/screens/atlas/imagebutton_gui_fins.png"), 64, 32, e -> {
			AsYouWishMod.PACKET_HANDLER.sendToServer(new GenieChatting38ButtonMessage(2, x, y, z));
			GenieChatting38ButtonMessage.handleButtonAction(entity, 2, x, y, z);
		});
		guistate.put("button:imagebutton_gui_fins", imagebutton_gui_fins);
		this.m_142416_(imagebutton_gui_fins);
		imagebutton_gui_ghost = new ImageButton(this.f_97735_ + 56, this.f_97736_ + 51, 64, 16, 0, 0, 16, new ResourceLocation("as_you_wish:textures/screens/atlas/imagebutton_gui_ghost.png"), 64, 32, e -> {
			AsYouWishMod.PACKET_HANDLER.sendToServer(new GenieChatting38ButtonMessage(3, x, y, z));
			GenieChatting38ButtonMessage.handleButtonAction(entity, 3, x, y, z);
		});
		guistate.put("button:imagebutton_gui_ghost", imagebutton_gui_ghost);
		this.m_142416_(imagebutton_gui_ghost);
		// Raid row, index 4, at the bottom of the 24-pixel-spaced column.
		imagebutton_gui_raid = new ImageButton(this.f_97735_ + 56, this.f_97736_ + 75, 64, 16, 0, 0, 16, new ResourceLocation("as_you_wish:textures/screens/atlas/imagebutton_gui_raid.png"), 64, 32, e -> {
			AsYouWishMod.PACKET_HANDLER.sendToServer(new GenieChatting38ButtonMessage(4, x, y, z));
			GenieChatting38ButtonMessage.handleButtonAction(entity, 4, x, y, z);
		});
		// Stored before m_142416_ so guistate holds the newest instance after each rebuild.
		guistate.put("button:imagebutton_gui_raid", imagebutton_gui_raid);
		this.m_142416_(imagebutton_gui_raid);
	}
}
