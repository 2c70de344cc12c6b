/*
 * Client screen for a genie wish menu offering four wishes and a reroll button, laid out like
 * GenieChatting9Screen but sending GenieChattingButtonMessage. The constructor copies the menu's
 * world, x, y, z and player for later use by the button lambdas. m_7856_ builds each ImageButton
 * relative to f_97735_ and f_97736_, records it in the guistate map shared with GenieChattingMenu,
 * and then registers it. Each press sends its id and the stored position to the server and also
 * calls GenieChattingButtonMessage.handleButtonAction locally with the same values, so the action
 * runs on both sides. The render pass picks which reroll tooltip to show from RerollProcedure and
 * RerollInvalidProcedure.
 */
package net.norvator.as_you_wish.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;

import java.util.HashMap;

import net.norvator.as_you_wish.AsYouWishMod;
import net.norvator.as_you_wish.network.GenieChattingButtonMessage;
import net.norvator.as_you_wish.procedures.RerollInvalidProcedure;
import net.norvator.as_you_wish.procedures.RerollProcedure;
import net.norvator.as_you_wish.world.inventory.GenieChattingMenu;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.ImageButton;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class GenieChattingScreen extends AbstractContainerScreen<GenieChattingMenu> {
	/**
	 * This is the map object GenieChattingMenu holds statically; every instance of this screen
	 * puts its buttons under the same keys, replacing earlier entries.
	 */
	private final static HashMap<String, Object> guistate = GenieChattingMenu.guistate;
	private final Level world;
	private final int x, y, z;
	private final Player entity;
	ImageButton imagebutton_gui_midas_touch;
	ImageButton imagebutton_gui_villager;
	ImageButton imagebutton_gui_floral_walk;
	ImageButton imagebutton_gui_random_ores;
	ImageButton imagebutton_reroll_wishes;

	/**
	 * The fields are final copies taken from the menu so the button lambdas built in m_7856_ can
	 * read them.
	 */
	public GenieChattingScreen(GenieChattingMenu container, Inventory inventory, Component text) {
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
		// The strict bounds mean that with f_97736_ = 50 the cursor y must be 202 to 224,
		// enclosing the reroll button at +155 to +170. The two tests are independent, so both
		// tooltips are drawn, reroll first, if both procedures return true.
		if (RerollProcedure.execute(entity) && mouseX > f_97735_ + 156 && mouseX < f_97735_ + 180 && mouseY > f_97736_ + 151 && mouseY < f_97736_ + 175)
			guiGraphics.m_280557_(this.f_96547_, Component.m_237115_("gui.as_you_wish.genie_chatting.tooltip_reroll_wishes"), mouseX, mouseY);
		if (RerollInvalidProcedure.execute(entity) && mouseX > f_97735_ + 156 && mouseX < f_97735_ + 180 && mouseY > f_97736_ + 151 && mouseY < f_97736_ + 175)
			guiGraphics.m_280557_(this.f_96547_, Component.m_237115_("gui.as_you_wish.genie_chatting.tooltip_requires_5_xp_levels"), mouseX, mouseY);
	}

	@Override
	protected void m_7286_(GuiGraphics guiGraphics, float partialTicks, int mouseX, int mouseY) {
		// The shader colour is reset to opaque white so nothing is tinted. Blending is enabled
		// only for the two texture draws and is then disabled again.
		RenderSystem.setShaderColor(1, 1, 1, 1);
		RenderSystem.enableBlend();
		RenderSystem.defaultBlendFunc();
		// The strip spans x -8 to 184, so it reaches 8 pixels past each side of the 176 width set
		// in the constructor.
		guiGraphics.m_280163_(new ResourceLocation("as_you_wish:textures/screens/chat_genie_1.png"), this.f_97735_ - 8, this.f_97736_ + 115, 0, 0, 192, 64, 192, 64);
		guiGraphics.m_280163_(new ResourceLocation("as_you_wish:textures/screens/empty_background.png"), this.f_97735_ + 24, this.f_97736_ - 21, 0, 0, 128, 128, 128, 128);
		RenderSystem.disableBlend();
	}

	@Override
	public boolean m_7933_(int key, int scanCode, int modifiers) {
		// Code 256 never reaches the superclass: it calls m_6915_ on the client's player and
		// reports the key as handled.
		if (key == 256) {
			this.f_96541_.f_91074_.m_6915_();
			return true;
		}
		return super.m_7933_(key, scanCode, modifiers);
	}

	@Override
	protected void m_280003_(GuiGraphics guiGraphics, int mouseX, int mouseY) {
		// This label is placed without the f_97735_ and f_97736_ offsets that the background draws
		// add.
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.as_you_wish.genie_chatting.label_i_wish"), 64, -17, -1, false);
	}

	@Override
	public void m_7856_() {
		super.m_7856_();
		// Arguments: 64 by 16 at +56, +3, texture origin 0,0, and a 16-pixel state offset in a 64
		// by 32 atlas, so a second state comes from the lower half. Column x 56 centres the 64
		// width in 176 (56 + 32 = 88).
		imagebutton_gui_midas_touch = new ImageButton(this.f_97735_ + 56, this.f_97736_ + 3, 64, 16, 0, 0, 16, new ResourceLocation("as_you_wish:textures/screens/atlas/imagebutton_gui_midas_touch.png"), 64, 32, e -> {
			AsYouWishMod.PACKET_HANDLER.sendToServer(new GenieChattingButtonMessage(0, x, y, z));
			GenieChattingButtonMessage.handleButtonAction(entity, 0, x, y, z);
		});
		guistate.put("button:imagebutton_gui_midas_touch", imagebutton_gui_midas_touch);
		this.m_142416_(imagebutton_gui_midas_touch);
		// Here the ids follow screen order top to bottom, y +3, +27, +51 and +75 giving ids 0 to
		// 3, each row 24 pixels below the last.
		imagebutton_gui_villager = new ImageButton(this.f_97735_ + 56, this.f_97736_ + 27, 64, 16, 0, 0, 16, new ResourceLocation("as_you_wish:textures/screens/atlas/imagebutton_gui_villager.png"), 64, 32, e -> {
			AsYouWishMod.PACKET_HANDLER.sendToServer(new GenieChattingButtonMessage(1, x, y, z));
			GenieChattingButtonMessage.handleButtonAction(entity, 1, x, y, z);
		});
		guistate.put("button:imagebutton_gui_villager", imagebutton_gui_villager);
		this.m_142416_(imagebutton_gui_villager);
		imagebutton_gui_floral_walk = new ImageButton(this.f_97735_ + 56, this.f_97736_ + 51, 64, 16, 0, 0, 16, new ResourceLocation("as_you_wish:textures/screens/atlas/imagebutton_gui_floral_walk.png"), 64, 32, e -> {
			AsYouWishMod.PACKET_HANDLER.sendToServer(new GenieChattingButtonMessage(2, x, y, z));
			GenieChattingButtonMessage.handleButtonAction(entity, 2, x, y, z);
		});
		guistate.put("button:imagebutton_gui_floral_walk", imagebutton_gui_floral_walk);
		this.m_142416_(imagebutton_gui_floral_walk);
		imagebutton_gui_random_ores = new ImageButton(this.f_97735_ + 56, this.f_97736_ + 75, 64, 16, 0, 0, 16, new ResourceLocation("as_you_wish:textures/screens/atlas/imagebutton_gui_random_ores.png"), 64, 32, e -> {
			AsYouWishMod.PACKET_HANDLER.sendToServer(new GenieChattingButtonMessage(3, x, y, z));
			GenieChattingButtonMessage.handleButtonAction(entity, 3, x, y, z);
		});
		guistate.put("button:imagebutton_gui_random_ores", imagebutton_gui_random_ores);
		this.m_142416_(imagebutton_gui_random_ores);
		// The reroll button is declared last, so it takes id 4, unlike GenieChatting9Screen where
		// the same texture is id 0.
		imagebutton_reroll_wishes = new ImageButton(this.f_97735_ + 160, this.f_97736_ + 155, 16, 16, 0, 0, 16, new ResourceLocation("as_you_wish:textures/screens/atlas/imagebutton_reroll_wishes.png"), 16, 32, e -> {
			AsYouWishMod.PACKET_HANDLER.sendToServer(new GenieChattingButtonMessage(4, x, y, z));
			GenieChattingButtonMessage.handleButtonAction(entity, 4, x, y, z);
		});
		guistate.put("button:imagebutton_reroll_wishes", imagebutton_reroll_wishes);
		this.m_142416_(imagebutton_reroll_wishes);
	}
}
