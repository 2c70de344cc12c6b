/*
 * Client-side screen for GenieChatting36Menu that draws two textured panels, a label, five image
 * buttons and a hover text over the bottom-right button. The constructor copies the menu's
 * position and player. m_7856_ builds the buttons, and each press sends a
 * GenieChatting36ButtonMessage with its index (0 to 4) and that position through
 * AsYouWishMod.PACKET_HANDLER, then calls handleButtonAction locally with the same values. Buttons
 * are also stored in the static guistate map taken from the menu class. Each render asks
 * RerollProcedure and RerollInvalidProcedure about the player to choose which hover text appears.
 */
package net.norvator.as_you_wish.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;

import java.util.HashMap;

import net.norvator.as_you_wish.AsYouWishMod;
import net.norvator.as_you_wish.network.GenieChatting36ButtonMessage;
import net.norvator.as_you_wish.procedures.RerollInvalidProcedure;
import net.norvator.as_you_wish.procedures.RerollProcedure;
import net.norvator.as_you_wish.world.inventory.GenieChatting36Menu;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.ImageButton;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class GenieChatting36Screen extends AbstractContainerScreen<GenieChatting36Menu> {
	/**
	 * This is the very map object held in GenieChatting36Menu.guistate and it is static, so every
	 * instance of this screen writes into one shared map; entries are keyed "button:" plus the
	 * field name.
	 */
	private final static HashMap<String, Object> guistate = GenieChatting36Menu.guistate;
	private final Level world;
	/**
	 * Copied once from the menu and put unchanged into every button message, so all five messages
	 * carry the same position.
	 */
	private final int x, y, z;
	private final Player entity;
	ImageButton imagebutton_reroll_wishes;
	ImageButton imagebutton_gui_ghost;
	ImageButton imagebutton_gui_pumpkin;
	ImageButton imagebutton_gui_nightvision;
	ImageButton imagebutton_gui_mutate;

	public GenieChatting36Screen(GenieChatting36Menu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// The layout below is centred on 88, half of the 176 set here: the 192-wide bottom panel
		// at -8 spans -8..184, the 128-wide panel at +24 spans 24..152, and the 64-wide buttons at
		// 56 span 56..120.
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
		// The two procedure checks are separate ifs, not an if/else, so if both return true both
		// texts are drawn, the second one last. The bounds are strict, so relative to
		// f_97735_/f_97736_ the hover area is x 157..179 and y 152..174, a few pixels larger on
		// each side than the 16x16 reroll button at 160..175 and 155..170.
		if (RerollProcedure.execute(entity)) {
			if (mouseX > f_97735_ + 156 && mouseX < f_97735_ + 180 && mouseY > f_97736_ + 151 && mouseY < f_97736_ + 175)
				guiGraphics.m_280557_(f_96547_, Component.m_237115_("gui.as_you_wish.genie_chatting_36.tooltip_reroll_wishes"), mouseX, mouseY);
		}
		if (RerollInvalidProcedure.execute(entity)) {
			if (mouseX > f_97735_ + 156 && mouseX < f_97735_ + 180 && mouseY > f_97736_ + 151 && mouseY < f_97736_ + 175)
				guiGraphics.m_280557_(f_96547_, Component.m_237115_("gui.as_you_wish.genie_chatting_36.tooltip_requires_5_xp_levels"), mouseX, mouseY);
		}
	}

	@Override
	protected void m_7286_(GuiGraphics guiGraphics, float partialTicks, int mouseX, int mouseY) {
		// Resets the shader colour to full white and opacity and enables default alpha blending
		// for the two images; blending is switched off again afterwards so later drawing is not
		// affected.
		RenderSystem.setShaderColor(1, 1, 1, 1);
		RenderSystem.enableBlend();
		RenderSystem.defaultBlendFunc();
		// Bottom panel, 192x64, placed at y 115..179 so it encloses the reroll button at y 155.
		guiGraphics.m_280163_(new ResourceLocation("as_you_wish:textures/screens/chat_genie_1.png"), this.f_97735_ - 8, this.f_97736_ + 115, 0, 0, 192, 64, 192, 64);
		guiGraphics.m_280163_(new ResourceLocation("as_you_wish:textures/screens/empty_background.png"), this.f_97735_ + 24, this.f_97736_ - 21, 0, 0, 128, 128, 128, 128);
		RenderSystem.disableBlend();
	}

	@Override
	public boolean m_7933_(int key, int scanCode, int modifiers) {
		// Key code 256 is consumed here by calling m_6915_ on f_96541_.f_91074_ and returning
		// true; every other key goes to the parent handler.
		if (key == 256) {
			this.f_96541_.f_91074_.m_6915_();
			return true;
		}
		return super.m_7933_(key, scanCode, modifiers);
	}

	@Override
	protected void m_280003_(GuiGraphics guiGraphics, int mouseX, int mouseY) {
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.as_you_wish.genie_chatting_36.label_i_wish"), 64, -17, -1, false);
	}

	@Override
	public void m_7856_() {
		super.m_7856_();
		// Reroll button: 16x16 at (160, 155) drawn from a 16x32 texture, where the 16 before the
		// path is the vertical step to the second image in the lower half. A press sends index 0
		// to the server and also runs handleButtonAction on this side with identical arguments.
		imagebutton_reroll_wishes = new ImageButton(this.f_97735_ + 160, this.f_97736_ + 155, 16, 16, 0, 0, 16, new ResourceLocation("as_you_wish:textures/screens/atlas/imagebutton_reroll_wishes.png"), 16, 32, e -> {
			AsYouWishMod.PACKET_HANDLER.sendToServer(new GenieChatting36ButtonMessage(0, x, y, z));
			GenieChatting36ButtonMessage.handleButtonAction(entity, 0, x, y, z);
		});
		// put replaces any earlier entry under the same key, so after each rebuild the map holds
		// the newest button object.
		guistate.put("button:imagebutton_reroll_wishes", imagebutton_reroll_wishes);
		this.m_142416_(imagebutton_reroll_wishes);
		// The four 64x16 option buttons form one column with tops 24 pixels apart (3, 27, 51, 75);
		// indices 1 to 4 follow that top-to-bottom order, and only the index distinguishes their
		// messages.
		imagebutton_gui_ghost = new ImageButton(this.f_97735_ + 56, this.f_97736_ + 3, 64, 16, 0, 0, 16, new ResourceLocation("as_you_wish:textures/screens/atlas/imagebutton_gui_ghost.png"), 64, 32, e -> {
			AsYouWishMod.PACKET_HANDLER.sendToServer(new GenieChatting36ButtonMessage(1, x, y, z));
			GenieChatting36ButtonMessage.handleButtonAction(entity, 1, x, y, z);
		});
		guistate.put("button:imagebutton_gui_ghost", imagebutton_gui_ghost);
		this.m_142416_(imagebutton_gui_ghost);
		imagebutton_gui_pumpkin = new ImageButton(this.f_97735_ + 56, this.f_97736_ + 27, 64, 16, 0, 0, 16, new ResourceLocation("as_you_wish:textures/screens/atlas/imagebutton_gui_pumpkin.png"), 64, 32, e -> {
			AsYouWishMod.PACKET_HANDLER.sendToServer(new GenieChatting36ButtonMessage(2, x, y, z));
			GenieChatting36ButtonMessage.handleButtonAction(entity, 2, x, y, z);
		});
		guistate.put("button:imagebutton_gui_pumpkin", imagebutton_gui_pumpkin);
		this.m_142416_(imagebutton_gui_pumpkin);
		imagebutton_gui_nightvision = new ImageButton(this.f_97735_ + 56, this.f_97736_ + 51, 64, 16, 0, 0, 16, new ResourceLocation("as_you_wish:textures/screens/atlas/imagebutton_gui_nightvision.png"), 64, 32, e -> {
			AsYouWishMod.PACKET_HANDLER.sendToServer(new GenieChatting36ButtonMessage(3, x, y, z));
			GenieChatting36ButtonMessage.handleButtonAction(entity, 3, x, y, z);
		});
		guistate.put("button:imagebutton_gui_nightvision", imagebutton_gui_nightvision);
		this.m_142416_(imagebutton_gui_nightvision);
		// Bottom option row, index 4; another row at the same spacing would start at 99.
		imagebutton_gui_mutate = new ImageButton(this.f_97735_ + 56, this.f_97736_ + 75, 64, 16, 0, 0, 16, new ResourceLocation("as_you_wish:textures/screens/atlas/imagebutton_gui_mutate.png"), 64, 32, e -> {
			AsYouWishMod.PACKET_HANDLER.sendToServer(new GenieChatting36ButtonMessage(4, x, y, z));
			GenieChatting36ButtonMessage.handleButtonAction(entity, 4, x, y, z);
		});
		guistate.put("button:imagebutton_gui_mutate", imagebutton_gui_mutate);
		this.m_142416_(imagebutton_gui_mutate);
	}
}
