/*
 * A client-side container screen for GenieChatting6Menu that draws two textured panels, a label,
 * five image buttons and a tooltip over the reroll button. The constructor copies the menu's block
 * position and player. The button-building override registers each button in the static guistate
 * map it shares with the menu. Each press sends a GenieChatting6ButtonMessage to the server and
 * then runs the same handler on the client with the same id and coordinates.
 */
package net.norvator.as_you_wish.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;

import java.util.HashMap;

import net.norvator.as_you_wish.AsYouWishMod;
import net.norvator.as_you_wish.network.GenieChatting6ButtonMessage;
import net.norvator.as_you_wish.procedures.RerollInvalidProcedure;
import net.norvator.as_you_wish.procedures.RerollProcedure;
import net.norvator.as_you_wish.world.inventory.GenieChatting6Menu;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.ImageButton;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class GenieChatting6Screen extends AbstractContainerScreen<GenieChatting6Menu> {
	/**
	 * This is the same map object as GenieChatting6Menu.guistate, not a copy. Being static, it is
	 * shared by every instance of this screen, and each registration below replaces the earlier
	 * entry under the same key.
	 */
	private final static HashMap<String, Object> guistate = GenieChatting6Menu.guistate;
	private final Level world;
	/**
	 * The block position copied from the menu; every button message carries these three values
	 * unchanged.
	 */
	private final int x, y, z;
	private final Player entity;
	/**
	 * These are assigned only in m_7856_, so they stay null until that method has run.
	 */
	ImageButton imagebutton_reroll_wishes;
	ImageButton imagebutton_gui_gems;
	ImageButton imagebutton_gui_reach;
	ImageButton imagebutton_gui_village;
	ImageButton imagebutton_gui_guard;

	public GenieChatting6Screen(GenieChatting6Menu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// 176 by 166 is the box the textures are placed against. The 128-wide background drawn at
		// +24 ends at 152, leaving 24 on each side of 176. The 192-wide chat texture drawn at -8
		// overhangs the box by 8 on each side.
		this.f_97726_ = 176;
		this.f_97727_ = 166;
	}

	@Override
	public boolean m_7043_() {
		return true;
	}

	@Override
	public void m_88315_(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
		// Order matters here: m_280273_ runs first, then the superclass draws, then m_280072_, and
		// the reroll tooltip is drawn last so it sits above the rest.
		this.m_280273_(guiGraphics);
		super.m_88315_(guiGraphics, mouseX, mouseY, partialTicks);
		this.m_280072_(guiGraphics, mouseX, mouseY);
		// Both procedures are queried with the player on every call and checked independently, so
		// the tooltip shown follows whatever each one returns at that moment.
		if (RerollProcedure.execute(entity)) {
			// The bounds are strict around the 16x16 reroll button at (160,155). Relative to
			// f_97735_ and f_97736_, the box covers x 157 to 179 and y 152 to 174, reaching 3
			// pixels past the button's top and left edges and 4 past its bottom and right.
			if (mouseX > f_97735_ + 156 && mouseX < f_97735_ + 180 && mouseY > f_97736_ + 151 && mouseY < f_97736_ + 175)
				guiGraphics.m_280557_(this.f_96547_, Component.m_237115_("gui.as_you_wish.genie_chatting_6.tooltip_reroll_wishes"), mouseX, mouseY);
		}
		if (RerollInvalidProcedure.execute(entity)) {
			if (mouseX > f_97735_ + 156 && mouseX < f_97735_ + 180 && mouseY > f_97736_ + 151 && mouseY < f_97736_ + 175)
				guiGraphics.m_280557_(this.f_96547_, Component.m_237115_("gui.as_you_wish.genie_chatting_6.tooltip_requires_5_xp_levels"), mouseX, mouseY);
		}
	}

	@Override
	protected void m_7286_(GuiGraphics guiGraphics, float partialTicks, int mouseX, int mouseY) {
		// The colour is reset to opaque white and blending is enabled so the textures' alpha mixes
		// with what lies behind. Blending is disabled again afterwards so later drawing does not
		// inherit it.
		RenderSystem.setShaderColor(1, 1, 1, 1);
		RenderSystem.enableBlend();
		RenderSystem.defaultBlendFunc();
		// The whole 192x64 texture is drawn at full size and spans y 115 to 179, which runs 13
		// pixels below the 166-high box.
		guiGraphics.m_280163_(new ResourceLocation("as_you_wish:textures/screens/chat_genie_1.png"), this.f_97735_ - 8, this.f_97736_ + 115, 0, 0, 192, 64, 192, 64);
		// The background covers y -21 to 107, so it starts above the box's top edge; the label at
		// y -17 falls inside it.
		guiGraphics.m_280163_(new ResourceLocation("as_you_wish:textures/screens/empty_background.png"), this.f_97735_ + 24, this.f_97736_ - 21, 0, 0, 128, 128, 128, 128);
		RenderSystem.disableBlend();
	}

	@Override
	public boolean m_7933_(int key, int scanCode, int modifiers) {
		// 256 is the GLFW code for Escape. It is consumed by returning true so the superclass
		// never sees it; every other key falls through.
		if (key == 256) {
			this.f_96541_.f_91074_.m_6915_();
			return true;
		}
		return super.m_7933_(key, scanCode, modifiers);
	}

	@Override
	protected void m_280003_(GuiGraphics guiGraphics, int mouseX, int mouseY) {
		// Unlike the other drawing code, the point (64,-17) has no f_97735_ or f_97736_ added to
		// it.
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.as_you_wish.genie_chatting_6.label_i_wish"), 64, -17, -1, false);
	}

	@Override
	public void m_7856_() {
		super.m_7856_();
		// Reroll is id 0, 16x16 at (160,155), so its right edge meets the box edge at 176. Its
		// texture is 16x32, and the 16 after the texture origin is the vertical step to the lower
		// half.
		imagebutton_reroll_wishes = new ImageButton(this.f_97735_ + 160, this.f_97736_ + 155, 16, 16, 0, 0, 16, new ResourceLocation("as_you_wish:textures/screens/atlas/imagebutton_reroll_wishes.png"), 16, 32, e -> {
			// The server message goes first, then handleButtonAction runs here with identical
			// arguments, so the action is invoked on both sides.
			AsYouWishMod.PACKET_HANDLER.sendToServer(new GenieChatting6ButtonMessage(0, x, y, z));
			GenieChatting6ButtonMessage.handleButtonAction(entity, 0, x, y, z);
		});
		// The button is stored under "button:" plus the field name and then passed to m_142416_.
		guistate.put("button:imagebutton_reroll_wishes", imagebutton_reroll_wishes);
		this.m_142416_(imagebutton_reroll_wishes);
		// The four wish buttons share x 56 and a 64x16 size, so each spans 56 to 120, centred in
		// 176. Their y values 3, 27, 51 and 75 step by 24, leaving 8 pixels between buttons.
		imagebutton_gui_gems = new ImageButton(this.f_97735_ + 56, this.f_97736_ + 27, 64, 16, 0, 0, 16, new ResourceLocation("as_you_wish:textures/screens/atlas/imagebutton_gui_gems.png"), 64, 32, e -> {
			AsYouWishMod.PACKET_HANDLER.sendToServer(new GenieChatting6ButtonMessage(1, x, y, z));
			GenieChatting6ButtonMessage.handleButtonAction(entity, 1, x, y, z);
		});
		guistate.put("button:imagebutton_gui_gems", imagebutton_gui_gems);
		this.m_142416_(imagebutton_gui_gems);
		imagebutton_gui_reach = new ImageButton(this.f_97735_ + 56, this.f_97736_ + 51, 64, 16, 0, 0, 16, new ResourceLocation("as_you_wish:textures/screens/atlas/imagebutton_gui_reach.png"), 64, 32, e -> {
			AsYouWishMod.PACKET_HANDLER.sendToServer(new GenieChatting6ButtonMessage(2, x, y, z));
			GenieChatting6ButtonMessage.handleButtonAction(entity, 2, x, y, z);
		});
		guistate.put("button:imagebutton_gui_reach", imagebutton_gui_reach);
		this.m_142416_(imagebutton_gui_reach);
		imagebutton_gui_village = new ImageButton(this.f_97735_ + 56, this.f_97736_ + 75, 64, 16, 0, 0, 16, new ResourceLocation("as_you_wish:textures/screens/atlas/imagebutton_gui_village.png"), 64, 32, e -> {
			AsYouWishMod.PACKET_HANDLER.sendToServer(new GenieChatting6ButtonMessage(3, x, y, z));
			GenieChatting6ButtonMessage.handleButtonAction(entity, 3, x, y, z);
		});
		guistate.put("button:imagebutton_gui_village", imagebutton_gui_village);
		this.m_142416_(imagebutton_gui_village);
		// Guard has id 4 but takes the top slot at y 3. Ids follow declaration order, not screen
		// order, so from top to bottom the ids run 4, 1, 2, 3.
		imagebutton_gui_guard = new ImageButton(this.f_97735_ + 56, this.f_97736_ + 3, 64, 16, 0, 0, 16, new ResourceLocation("as_you_wish:textures/screens/atlas/imagebutton_gui_guard.png"), 64, 32, e -> {
			AsYouWishMod.PACKET_HANDLER.sendToServer(new GenieChatting6ButtonMessage(4, x, y, z));
			GenieChatting6ButtonMessage.handleButtonAction(entity, 4, x, y, z);
		});
		guistate.put("button:imagebutton_gui_guard", imagebutton_gui_guard);
		this.m_142416_(imagebutton_gui_guard);
	}
}
