/*
 * Shows a red genie wish screen over its container menu: a genie picture, a panel, a reroll button
 * and three wish buttons, with no star icon and no label. A press sends a
 * RedGenieChattingButtonMessage with the button id (0 for reroll, 1 to 3 for wishes) and the
 * menu's x, y, z to the server and runs the same message's handleButtonAction locally.
 * RerollRedGenieProcedure and RedGenieRerollInvalidProcedure, asked for the player on each
 * m_88315_ pass, decide which reroll tooltip can appear. The buttons are also kept in the static
 * guistate map shared with RedGenieChattingMenu.
 */
package net.norvator.as_you_wish.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;

import java.util.HashMap;

import net.norvator.as_you_wish.AsYouWishMod;
import net.norvator.as_you_wish.network.RedGenieChattingButtonMessage;
import net.norvator.as_you_wish.procedures.RedGenieRerollInvalidProcedure;
import net.norvator.as_you_wish.procedures.RerollRedGenieProcedure;
import net.norvator.as_you_wish.world.inventory.RedGenieChattingMenu;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.ImageButton;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class RedGenieChattingScreen extends AbstractContainerScreen<RedGenieChattingMenu> {
	/**
	 * This is RedGenieChattingMenu.guistate itself, a static map shared by the menu class and all
	 * instances of this screen; fixed keys mean each m_7856_ call replaces the earlier buttons.
	 */
	private final static HashMap<String, Object> guistate = RedGenieChattingMenu.guistate;
	private final Level world;
	private final int x, y, z;
	private final Player entity;
	ImageButton imagebutton_reroll_wishes;
	ImageButton imagebutton_gui_lamp_but_boss;
	ImageButton imagebutton_gui_strenght_but_warden;
	ImageButton imagebutton_gui_tools_but_noinventory;

	public RedGenieChattingScreen(RedGenieChattingMenu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		// Every button message and local handler call reuses the x, y, z taken from the menu here.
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
		// The tooltip code runs after the superclass call and m_280072_, so tooltips overlay the
		// buttons.
		this.m_280072_(guiGraphics, mouseX, mouseY);
		// Tooltip when hovering over the reroll button
		if (RerollRedGenieProcedure.execute(entity)) {
			// The strict bounds give a hover box of mouseX 157 to 179 and mouseY 152 to 174 when
			// f_97735_ and f_97736_ are 0, around the 16 by 16 reroll button at 160, 155.
			if (mouseX > this.f_97735_ + 156 && mouseX < this.f_97735_ + 180 && mouseY > this.f_97736_ + 151
					&& mouseY < this.f_97736_ + 175) {
				guiGraphics.m_280557_(this.f_96547_,
						Component.m_237115_("gui.as_you_wish.red_genie_chatting.tooltip_reroll_wishes"), mouseX,
						mouseY);
			}
		}
		// This check does not depend on RerollRedGenieProcedure; when both return true, both
		// tooltips are drawn, this one over the first.
		if (RedGenieRerollInvalidProcedure.execute(entity)) {
			if (mouseX > this.f_97735_ + 156 && mouseX < this.f_97735_ + 180 && mouseY > this.f_97736_ + 151
					&& mouseY < this.f_97736_ + 175) {
				guiGraphics.m_280557_(this.f_96547_,
						Component.m_237115_("gui.as_you_wish.red_genie_chatting.tooltip_requires_8_xp_levels"),
						mouseX, mouseY);
			}
		}}

	@Override
	protected void m_7286_(GuiGraphics guiGraphics, float partialTicks, int mouseX, int mouseY) {
		// Opaque white shader color and default blending are set before drawing, and blending is
		// turned off once both textures are drawn.
		RenderSystem.setShaderColor(1, 1, 1, 1);
		RenderSystem.enableBlend();
		RenderSystem.defaultBlendFunc();

		// This uses chat_genie_3.png in the same place as the other genie screens' picture: x
		// offsets -8 to 184, y offsets 115 to 179.
		guiGraphics.m_280163_(new ResourceLocation("as_you_wish:textures/screens/chat_genie_3.png"), this.f_97735_ - 8,
				this.f_97736_ + 115, 0, 0, 192, 64, 192, 64);

		// Only the panel is drawn here, with no star on it, and no star tooltip is drawn in
		// m_88315_.
		guiGraphics.m_280163_(new ResourceLocation("as_you_wish:textures/screens/empty_background.png"), this.f_97735_ + 24,
				this.f_97736_ - 21, 0, 0, 128, 128, 128, 128);
		RenderSystem.disableBlend();
	
	}

	@Override
	public boolean m_7933_(int key, int scanCode, int modifiers) {
		// Key code 256 runs f_96541_.f_91074_.m_6915_() and returns true so the superclass skips
		// it; all other keys go to the superclass.
		if (key == 256) {
			this.f_96541_.f_91074_.m_6915_();
			return true;
		}
		return super.m_7933_(key, scanCode, modifiers);
	}

	/**
	 * Nothing is drawn here, so unlike the Rare genie screens this one shows no label text.
	 */
	@Override
	protected void m_280003_(GuiGraphics guiGraphics, int mouseX, int mouseY) {
	}

	@Override
	public void m_7856_() {
		super.m_7856_();
		// "Reroll" button
		imagebutton_reroll_wishes = new ImageButton(this.f_97735_ + 160, this.f_97736_ + 155, 16, 16, 0, 0, 16,
				new ResourceLocation("as_you_wish:textures/screens/atlas/imagebutton_reroll_wishes.png"), 16, 32, e -> {
					// Id 0 goes to the server, and handleButtonAction then runs locally with the
					// same arguments without waiting for a reply.
					AsYouWishMod.PACKET_HANDLER.sendToServer(new RedGenieChattingButtonMessage(0, x, y, z));
					RedGenieChattingButtonMessage.handleButtonAction(entity, 0, x, y, z);
				});
		guistate.put("button:imagebutton_reroll_wishes", imagebutton_reroll_wishes);
		this.m_142416_(imagebutton_reroll_wishes);
		// "Lamp but Boss" wish
		imagebutton_gui_lamp_but_boss = new ImageButton(this.f_97735_ + 56, this.f_97736_ -13, 64, 32, 0, 0, 32,
				new ResourceLocation("as_you_wish:textures/screens/atlas/imagebutton_gui_lamp_but_boss.png"), 64, 64,
				e -> {
					// The wish buttons here are 64 by 32 on a 64 by 64 texture with a 32-pixel
					// vertical step, so the hovered image is the lower half; this one starts at y
					// offset -13 and covers -13 to 18.
					AsYouWishMod.PACKET_HANDLER.sendToServer(new RedGenieChattingButtonMessage(1, x, y, z));
					RedGenieChattingButtonMessage.handleButtonAction(entity, 1, x, y, z);
				});
		guistate.put("button:imagebutton_gui_lamp_but_boss", imagebutton_gui_lamp_but_boss);
		this.m_142416_(imagebutton_gui_lamp_but_boss);
		// "Strength but Warden" wish
		imagebutton_gui_strenght_but_warden = new ImageButton(this.f_97735_ + 56, this.f_97736_ + 27, 64, 32, 0, 0, 32,
				new ResourceLocation("as_you_wish:textures/screens/atlas/imagebutton_gui_strenght_but_warden.png"), 64, 64, e -> {
					// At y offset 27 this button covers 27 to 58, leaving an 8-pixel gap below the
					// button with id 1.
					AsYouWishMod.PACKET_HANDLER.sendToServer(new RedGenieChattingButtonMessage(2, x, y, z));
					RedGenieChattingButtonMessage.handleButtonAction(entity, 2, x, y, z);
				});
		guistate.put("button:imagebutton_gui_strenght_but_warden", imagebutton_gui_strenght_but_warden);
		this.m_142416_(imagebutton_gui_strenght_but_warden);
		// "Tools but no Inventory" wish
		imagebutton_gui_tools_but_noinventory = new ImageButton(this.f_97735_ + 56, this.f_97736_ + 67, 64, 32, 0, 0, 32,
				new ResourceLocation("as_you_wish:textures/screens/atlas/imagebutton_gui_tools_but_noinventory.png"), 64, 64, e -> {
					// Id 3 is the lowest wish button, covering y offsets 67 to 98, again 8 pixels
					// below the one above.
					AsYouWishMod.PACKET_HANDLER.sendToServer(new RedGenieChattingButtonMessage(3, x, y, z));
					RedGenieChattingButtonMessage.handleButtonAction(entity, 3, x, y, z);
				});
		guistate.put("button:imagebutton_gui_tools_but_noinventory", imagebutton_gui_tools_but_noinventory);
		this.m_142416_(imagebutton_gui_tools_but_noinventory);
		
	}
}
