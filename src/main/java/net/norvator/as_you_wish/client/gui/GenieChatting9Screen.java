/*
 * Client screen for a genie wish menu with four wish buttons and a reroll button, drawn over two
 * textures. The constructor copies the menu's world, x, y, z and player, and m_7856_ builds each
 * ImageButton at offsets from f_97735_ and f_97736_. It stores each button in the guistate map
 * shared with GenieChatting9Menu and then registers it. A press sends a
 * GenieChatting9ButtonMessage with the button's id and the stored position to the server, and also
 * runs GenieChatting9ButtonMessage.handleButtonAction locally with the same arguments. The
 * tooltips shown over the reroll button depend on what RerollProcedure and RerollInvalidProcedure
 * return for the player.
 */
package net.norvator.as_you_wish.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;

import java.util.HashMap;

import net.norvator.as_you_wish.AsYouWishMod;
import net.norvator.as_you_wish.network.GenieChatting9ButtonMessage;
import net.norvator.as_you_wish.procedures.RerollInvalidProcedure;
import net.norvator.as_you_wish.procedures.RerollProcedure;
import net.norvator.as_you_wish.world.inventory.GenieChatting9Menu;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.ImageButton;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class GenieChatting9Screen extends AbstractContainerScreen<GenieChatting9Menu> {
	/**
	 * This is the same static map object as GenieChatting9Menu.guistate, so every instance of this
	 * screen writes into it, and each m_7856_ call overwrites the same keys.
	 */
	private final static HashMap<String, Object> guistate = GenieChatting9Menu.guistate;
	private final Level world;
	private final int x, y, z;
	private final Player entity;
	ImageButton imagebutton_reroll_wishes;
	ImageButton imagebutton_gui_cake;
	ImageButton imagebutton_gui_fish;
	ImageButton imagebutton_gui_fins;
	ImageButton imagebutton_gui_haste;

	/**
	 * The menu's position and player are copied into final fields because the button lambdas built
	 * later in m_7856_ read them.
	 */
	public GenieChatting9Screen(GenieChatting9Menu container, Inventory inventory, Component text) {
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
		// Both bounds are strict, so with f_97735_ = 100 the cursor x must be 257 to 279, which
		// covers the 16-pixel reroll button at +160 to +175 with a few pixels to spare. The two
		// checks are independent: if both procedures return true, both tooltips are drawn, reroll
		// first.
		if (RerollProcedure.execute(entity) && mouseX > f_97735_ + 156 && mouseX < f_97735_ + 180 && mouseY > f_97736_ + 151 && mouseY < f_97736_ + 175)
			guiGraphics.m_280557_(this.f_96547_, Component.m_237115_("gui.as_you_wish.genie_chatting_9.tooltip_reroll_wishes"), mouseX, mouseY);
		if (RerollInvalidProcedure.execute(entity) && mouseX > f_97735_ + 156 && mouseX < f_97735_ + 180 && mouseY > f_97736_ + 151 && mouseY < f_97736_ + 175)
			guiGraphics.m_280557_(this.f_96547_, Component.m_237115_("gui.as_you_wish.genie_chatting_9.tooltip_requires_5_xp_levels"), mouseX, mouseY);
	}

	@Override
	protected void m_7286_(GuiGraphics guiGraphics, float partialTicks, int mouseX, int mouseY) {
		// The shader colour is reset to opaque white so the textures draw untinted. Blending is on
		// only around these two draws and is turned off again afterwards.
		RenderSystem.setShaderColor(1, 1, 1, 1);
		RenderSystem.enableBlend();
		RenderSystem.defaultBlendFunc();
		// The 192-wide strip starts 8 pixels left of f_97735_, so against the 176 width set in the
		// constructor it overhangs 8 pixels on each side (-8 to 184).
		guiGraphics.m_280163_(new ResourceLocation("as_you_wish:textures/screens/chat_genie_1.png"), this.f_97735_ - 8, this.f_97736_ + 115, 0, 0, 192, 64, 192, 64);
		guiGraphics.m_280163_(new ResourceLocation("as_you_wish:textures/screens/empty_background.png"), this.f_97735_ + 24, this.f_97736_ - 21, 0, 0, 128, 128, 128, 128);
		RenderSystem.disableBlend();
	}

	@Override
	public boolean m_7933_(int key, int scanCode, int modifiers) {
		// Key code 256 is consumed here: m_6915_ is called on the client's player and true is
		// returned, so the superclass never sees this key.
		if (key == 256) {
			this.f_96541_.f_91074_.m_6915_();
			return true;
		}
		return super.m_7933_(key, scanCode, modifiers);
	}

	@Override
	protected void m_280003_(GuiGraphics guiGraphics, int mouseX, int mouseY) {
		// Unlike the background draws, these coordinates carry no f_97735_ or f_97736_ offset.
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.as_you_wish.genie_chatting_9.label_i_wish"), 64, -17, -1, false);
	}

	@Override
	public void m_7856_() {
		super.m_7856_();
		// The button is 16 by 16 at +160, +155, with a 16-pixel state offset in a 16 by 32 atlas,
		// so a second state comes from the lower half. Ids belong to each message class: the same
		// reroll texture is id 4 in GenieChattingScreen.
		imagebutton_reroll_wishes = new ImageButton(this.f_97735_ + 160, this.f_97736_ + 155, 16, 16, 0, 0, 16, new ResourceLocation("as_you_wish:textures/screens/atlas/imagebutton_reroll_wishes.png"), 16, 32, e -> {
			AsYouWishMod.PACKET_HANDLER.sendToServer(new GenieChatting9ButtonMessage(0, x, y, z));
			GenieChatting9ButtonMessage.handleButtonAction(entity, 0, x, y, z);
		});
		guistate.put("button:imagebutton_reroll_wishes", imagebutton_reroll_wishes);
		this.m_142416_(imagebutton_reroll_wishes);
		// The four wish buttons share x +56 and are 64 wide, which centres them in the 176 width
		// (56 + 32 = 88); their y offsets step by 24 (3, 27, 51, 75).
		imagebutton_gui_cake = new ImageButton(this.f_97735_ + 56, this.f_97736_ + 3, 64, 16, 0, 0, 16, new ResourceLocation("as_you_wish:textures/screens/atlas/imagebutton_gui_cake.png"), 64, 32, e -> {
			AsYouWishMod.PACKET_HANDLER.sendToServer(new GenieChatting9ButtonMessage(1, x, y, z));
			GenieChatting9ButtonMessage.handleButtonAction(entity, 1, x, y, z);
		});
		guistate.put("button:imagebutton_gui_cake", imagebutton_gui_cake);
		this.m_142416_(imagebutton_gui_cake);
		// Ids follow declaration order, not screen order: fish at y +51 is id 2, while fins above
		// it at y +27 is id 3.
		imagebutton_gui_fish = new ImageButton(this.f_97735_ + 56, this.f_97736_ + 51, 64, 16, 0, 0, 16, new ResourceLocation("as_you_wish:textures/screens/atlas/imagebutton_gui_fish.png"), 64, 32, e -> {
			AsYouWishMod.PACKET_HANDLER.sendToServer(new GenieChatting9ButtonMessage(2, x, y, z));
			GenieChatting9ButtonMessage.handleButtonAction(entity, 2, x, y, z);
		});
		guistate.put("button:imagebutton_gui_fish", imagebutton_gui_fish);
		this.m_142416_(imagebutton_gui_fish);
		imagebutton_gui_fins = new ImageButton(this.f_97735_ + 56, this.f_97736_ + 27, 64, 16, 0, 0, 16, new ResourceLocation("as_you_wish:textures/screens/atlas/imagebutton_gui_fins.png"), 64, 32, e -> {
			AsYouWishMod.PACKET_HANDLER.sendToServer(new GenieChatting9ButtonMessage(3, x, y, z));
			GenieChatting9ButtonMessage.handleButtonAction(entity, 3, x, y, z);
		});
		guistate.put("button:imagebutton_gui_fins", imagebutton_gui_fins);
		this.m_142416_(imagebutton_gui_fins);
		imagebutton_gui_haste = new ImageButton(this.f_97735_ + 56, this.f_97736_ + 75, 64, 16, 0, 0, 16, new ResourceLocation("as_you_wish:textures/screens/atlas/imagebutton_gui_haste.png"), 64, 32, e -> {
			AsYouWishMod.PACKET_HANDLER.sendToServer(new GenieChatting9ButtonMessage(4, x, y, z));
			GenieChatting9ButtonMessage.handleButtonAction(entity, 4, x, y, z);
		});
		guistate.put("button:imagebutton_gui_haste", imagebutton_gui_haste);
		this.m_142416_(imagebutton_gui_haste);
	}
}
