/*
 * Builds a genie wish screen that offers tnt, firewalk, wood and cake wish buttons plus a reroll
 * button, all drawn over two blended textures. A click sends a GenieChatting20ButtonMessage to the
 * server with an id from 0 to 4 and the menu's x, y, z. It also calls that message's
 * handleButtonAction on the client. m_7856_ fills both the button fields and the static guistate
 * map from GenieChatting20Menu. m_88315_ draws the base screen and then any reroll tooltip chosen
 * by RerollProcedure or RerollInvalidProcedure.
 */
package net.norvator.as_you_wish.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;

import java.util.HashMap;

import net.norvator.as_you_wish.AsYouWishMod;
import net.norvator.as_you_wish.network.GenieChatting20ButtonMessage;
import net.norvator.as_you_wish.procedures.RerollInvalidProcedure;
import net.norvator.as_you_wish.procedures.RerollProcedure;
import net.norvator.as_you_wish.world.inventory.GenieChatting20Menu;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.ImageButton;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class GenieChatting20Screen extends AbstractContainerScreen<GenieChatting20Menu> {
	/**
	 * Static and taken from GenieChatting20Menu, so every instance of this screen writes into one
	 * map under the same keys.
	 */
	private final static HashMap<String, Object> guistate = GenieChatting20Menu.guistate;
	private final Level world;
	private final int x, y, z;
	private final Player entity;
	ImageButton imagebutton_reroll_wishes;
	ImageButton imagebutton_gui_firewalk;
	ImageButton imagebutton_gui_cake;
	ImageButton imagebutton_gui_tnt;
	ImageButton imagebutton_gui_wood;

	/**
	 * Captures x, y, z and the player from the menu for later use by the click callbacks and the
	 * per-frame tooltip checks.
	 */
	public GenieChatting20Screen(GenieChatting20Menu container, Inventory inventory, Component text) {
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
		// The calls run in this order so later drawing lands over earlier drawing; the reroll
		// tooltips come last and therefore appear above the buttons.
		this.m_280273_(guiGraphics);
		super.m_88315_(guiGraphics, mouseX, mouseY, partialTicks);
		this.m_280072_(guiGraphics, mouseX, mouseY);
		// The hover region is the open interval (156, 180) from f_97735_ and f_97736_ on both
		// axes. For example, with f_97735_ = 100 the cursor x must lie in 257..279, which covers
		// the reroll button at 260..276 plus 4 pixels on each side.
		if (RerollProcedure.execute(entity)) {
			if (mouseX > f_97735_ + 156 && mouseX < f_97735_ + 180 && mouseY > f_97736_ + 151 && mouseY < f_97736_ + 175)
				guiGraphics.m_280557_(f_96547_, Component.m_237115_("gui.as_you_wish.genie_chatting_20.tooltip_reroll_wishes"), mouseX, mouseY);
		}
		if (RerollInvalidProcedure.execute(entity)) {
			if (mouseX > f_97735_ + 156 && mouseX < f_97735_ + 180 && mouseY > f_97736_ + 151 && mouseY < f_97736_ + 175)
				guiGraphics.m_280557_(f_96547_, Component.m_237115_("gui.as_you_wish.genie_chatting_20.tooltip_requires_5_xp_levels"), mouseX, mouseY);
		}
	}

	@Override
	protected void m_7286_(GuiGraphics guiGraphics, float partialTicks, int mouseX, int mouseY) {
		// The shader colour is reset to opaque white so the textures are not tinted. Blending is
		// enabled only around the two texture draws and disabled afterwards.
		RenderSystem.setShaderColor(1, 1, 1, 1);
		RenderSystem.enableBlend();
		RenderSystem.defaultBlendFunc();
		guiGraphics.m_280163_(new ResourceLocation("as_you_wish:textures/screens/chat_genie_1.png"), this.f_97735_ - 8, this.f_97736_ + 115, 0, 0, 192, 64, 192, 64);
		guiGraphics.m_280163_(new ResourceLocation("as_you_wish:textures/screens/empty_background.png"), this.f_97735_ + 24, this.f_97736_ - 21, 0, 0, 128, 128, 128, 128);

		RenderSystem.disableBlend();
	}

	@Override
	public boolean m_7933_(int key, int scanCode, int modifiers) {
		// Only key code 256 is intercepted. It triggers m_6915_ on the client's f_91074_ and
		// reports the key as handled, so it never reaches super.
		if (key == 256) {
			this.f_96541_.f_91074_.m_6915_();
			return true;
		}
		return super.m_7933_(key, scanCode, modifiers);
	}

	@Override
	protected void m_280003_(GuiGraphics guiGraphics, int mouseX, int mouseY) {
		// Drawn at x 64, y -17 without the f_97735_ and f_97736_ offsets the other methods add;
		// the colour -1 is an int with every bit set.
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.as_you_wish.genie_chatting_20.label_i_wish"), 64, -17, -1, false);
	}

	@Override
	public void m_7856_() {
		super.m_7856_();
		// The reroll callback sends id 0 to the server first and then runs handleButtonAction
		// locally with identical arguments.
		imagebutton_reroll_wishes = new ImageButton(this.f_97735_ + 160, this.f_97736_ + 155, 16, 16, 0, 0, 16, new ResourceLocation("as_you_wish:textures/screens/atlas/imagebutton_reroll_wishes.png"), 16, 32, e -> {
			AsYouWishMod.PACKET_HANDLER.sendToServer(new GenieChatting20ButtonMessage(0, x, y, z));
			GenieChatting20ButtonMessage.handleButtonAction(entity, 0, x, y, z);
		});
		guistate.put("button:imagebutton_reroll_wishes", imagebutton_reroll_wishes);
		this.m_142416_(imagebutton_reroll_wishes);
		// Ids follow declaration order, not screen position. From the top, tnt (3) sits at +3,
		// firewalk (1) at +27, wood (4) at +51 and cake (2) at +75, all 64 wide at +56, centred in
		// the 128-wide panel.
		imagebutton_gui_firewalk = new ImageButton(this.f_97735_ + 56, this.f_97736_ + 27, 64, 16, 0, 0, 16, new ResourceLocation("as_you_wish:textures/screens/atlas/imagebutton_gui_firewalk.png"), 64, 32, e -> {
			AsYouWishMod.PACKET_HANDLER.sendToServer(new GenieChatting20ButtonMessage(1, x, y, z));
			GenieChatting20ButtonMessage.handleButtonAction(entity, 1, x, y, z);
		});
		guistate.put("button:imagebutton_gui_firewalk", imagebutton_gui_firewalk);
		this.m_142416_(imagebutton_gui_firewalk);
		// Each wish texture is 64x32, giving two 16-pixel rows that the button's vertical step of
		// 16 selects between.
		imagebutton_gui_cake = new ImageButton(this.f_97735_ + 56, this.f_97736_ + 75, 64, 16, 0, 0, 16, new ResourceLocation("as_you_wish:textures/screens/atlas/imagebutton_gui_cake.png"), 64, 32, e -> {
			AsYouWishMod.PACKET_HANDLER.sendToServer(new GenieChatting20ButtonMessage(2, x, y, z));
			GenieChatting20ButtonMessage.handleButtonAction(entity, 2, x, y, z);
		});
		guistate.put("button:imagebutton_gui_cake", imagebutton_gui_cake);
		this.m_142416_(imagebutton_gui_cake);
		imagebutton_gui_tnt = new ImageButton(this.f_97735_ + 56, this.f_97736_ + 3, 64, 16, 0, 0, 16, new ResourceLocation("as_you_wish:textures/screens/atlas/imagebutton_gui_tnt.png"), 64, 32, e -> {
			AsYouWishMod.PACKET_HANDLER.sendToServer(new GenieChatting20ButtonMessage(3, x, y, z));
			GenieChatting20ButtonMessage.handleButtonAction(entity, 3, x, y, z);
		});
		guistate.put("button:imagebutton_gui_tnt", imagebutton_gui_tnt);
		this.m_142416_(imagebutton_gui_tnt);
		imagebutton_gui_wood = new ImageButton(this.f_97735_ + 56, this.f_97736_ + 51, 64, 16, 0, 0, 16, new ResourceLocation("as_you_wish:textures/screens/atlas/imagebutton_gui_wood.png"), 64, 32, e -> {
			AsYouWishMod.PACKET_HANDLER.sendToServer(new GenieChatting20ButtonMessage(4, x, y, z));
			GenieChatting20ButtonMessage.handleButtonAction(entity, 4, x, y, z);
		});
		guistate.put("button:imagebutton_gui_wood", imagebutton_gui_wood);
		this.m_142416_(imagebutton_gui_wood);
	}
}
