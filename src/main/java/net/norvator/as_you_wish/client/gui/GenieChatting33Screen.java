/*
 * Builds the client screen for GenieChatting33Menu: one reroll button and four wish buttons, drawn
 * over two blended background images. The constructor copies the menu's world, x, y, z and player.
 * m_7856_ then places every button relative to f_97735_ and f_97736_, adds it to the screen and
 * also records it in the menu's static guistate map. A click sends a GenieChatting33ButtonMessage
 * carrying the button id and the copied x, y, z to the server, and runs the same handler locally.
 * Each frame, m_88315_ asks RerollProcedure and RerollInvalidProcedure whether to show a tooltip
 * over the reroll button.
 */
package net.norvator.as_you_wish.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;

import java.util.HashMap;

import net.norvator.as_you_wish.AsYouWishMod;
import net.norvator.as_you_wish.network.GenieChatting33ButtonMessage;
import net.norvator.as_you_wish.procedures.RerollInvalidProcedure;
import net.norvator.as_you_wish.procedures.RerollProcedure;
import net.norvator.as_you_wish.world.inventory.GenieChatting33Menu;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.ImageButton;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class GenieChatting33Screen extends AbstractContainerScreen<GenieChatting33Menu> {
	/**
	 * This is the same static map object that GenieChatting33Menu holds, so every instance of this
	 * screen writes into it, and each m_7856_ call overwrites the button entries.
	 */
	private final static HashMap<String, Object> guistate = GenieChatting33Menu.guistate;
	private final Level world;
	private final int x, y, z;
	private final Player entity;
	ImageButton imagebutton_reroll_wishes;
	ImageButton imagebutton_gui_fly;
	ImageButton imagebutton_gui_gunpowder;
	ImageButton imagebutton_gui_nightvision;
	ImageButton imagebutton_gui_villager;

	/**
	 * Values are copied from the menu only once, so every later button message carries the x, y, z
	 * the menu held when this screen was built.
	 */
	public GenieChatting33Screen(GenieChatting33Menu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		this.f_97726_ = 176;
		this.f_97727_ = 166;
	}

	public boolean m_7043_() {
		return true;
	}

	@Override
	public void m_88315_(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
		this.m_280273_(guiGraphics);
		super.m_88315_(guiGraphics, mouseX, mouseY, partialTicks);
		this.m_280072_(guiGraphics, mouseX, mouseY);
		// The hover box is strict, from f_97735_+156 to +180 and from f_97736_+151 to +175. That
		// is the 16 by 16 reroll button at +160, +155 widened by 4 pixels on each side. With
		// f_97735_ = 100, only mouseX 157 to 179 qualifies. The check runs after super, so the
		// tooltip is drawn after the widgets.
		if (RerollProcedure.execute(entity)) {
			if (mouseX > f_97735_ + 156 && mouseX < f_97735_ + 156 + 24 && mouseY > f_97736_ + 151 && mouseY < f_97736_ + 151 + 24)
				guiGraphics.m_280557_(f_96547_, Component.m_237115_("gui.as_you_wish.genie_chatting_33.tooltip_reroll_wishes"), mouseX, mouseY);
		}
		// This check is independent of the one above, so if both procedures return true on the
		// same frame, both tooltips are drawn and this one is drawn last.
		if (RerollInvalidProcedure.execute(entity)) {
			if (mouseX > f_97735_ + 156 && mouseX < f_97735_ + 156 + 24 && mouseY > f_97736_ + 151 && mouseY < f_97736_ + 151 + 24)
				guiGraphics.m_280557_(f_96547_, Component.m_237115_("gui.as_you_wish.genie_chatting_33.tooltip_requires_5_xp_levels"), mouseX, mouseY);
		}
	}

	@Override
	protected void m_7286_(GuiGraphics guiGraphics, float partialTicks, int mouseX, int mouseY) {
		// Resetting the shader color to opaque white keeps an earlier tint off the images.
		// Blending is enabled only for these two draws and switched off again before returning.
		RenderSystem.setShaderColor(1, 1, 1, 1);
		RenderSystem.enableBlend();
		RenderSystem.defaultBlendFunc();
		// The 192-wide strip starts 8 pixels left of f_97735_, so it overhangs the 176-wide panel
		// by 8 on each side.
		guiGraphics.m_280163_(new ResourceLocation("as_you_wish:textures/screens/chat_genie_1.png"), this.f_97735_ - 8, this.f_97736_ + 115, 0, 0, 192, 64, 192, 64);
		guiGraphics.m_280163_(new ResourceLocation("as_you_wish:textures/screens/empty_background.png"), this.f_97735_ + 24, this.f_97736_ - 21, 0, 0, 128, 128, 128, 128);
		RenderSystem.disableBlend();
	}

	@Override
	public boolean m_7933_(int key, int scanCode, int modifiers) {
		// Key code 256 is consumed here: the code calls m_6915_ on the client player and returns
		// true, so the superclass never sees that key. All other keys fall through.
		if (key == 256) {
			this.f_96541_.f_91074_.m_6915_();
			return true;
		}
		return super.m_7933_(key, scanCode, modifiers);
	}

	@Override
	protected void m_280003_(GuiGraphics guiGraphics, int mouseX, int mouseY) {
		// Unlike the button positions, 64, -17 has neither f_97735_ nor f_97736_ added. The text
		// uses color value -1 and no shadow.
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.as_you_wish.genie_chatting_33.label_i_wish"), 64, -17, -1, false);
	}

	@Override
	public void m_7856_() {
		// The superclass runs before any button is built, and every position below is computed
		// from f_97735_ and f_97736_ as they stand after it.
		super.m_7856_();
		// The texture sheet is 32 high for a 16-high button, so it holds two frames, and the row
		// step of 16 selects the second one. This button gets id 0.
		this.imagebutton_reroll_wishes = new ImageButton(this.f_97735_ + 160, this.f_97736_ + 155, 16, 16, 0, 0, 16,
				new ResourceLocation("as_you_wish:textures/screens/atlas/imagebutton_reroll_wishes.png"), 16, 32, e -> {
					// The message goes to the server, and the same id is then handled at once on
					// the client with the local player, so one click acts on both sides.
					AsYouWishMod.PACKET_HANDLER.sendToServer(new GenieChatting33ButtonMessage(0, x, y, z));
					GenieChatting33ButtonMessage.handleButtonAction(entity, 0, x, y, z);
				});
		// The button is stored under its key before m_142416_ adds it to the screen, and reopening
		// the screen replaces the entry.
		guistate.put("button:imagebutton_reroll_wishes", imagebutton_reroll_wishes);
		this.m_142416_(imagebutton_reroll_wishes);
		// All four wish buttons share column +56 and a size of 64 by 16, spaced 24 pixels apart.
		// Here ids 1 to 4 run top to bottom at rows +3, +27, +51 and +75.
		this.imagebutton_gui_fly = new ImageButton(this.f_97735_ + 56, this.f_97736_ + 3, 64, 16, 0, 0, 16,
				new ResourceLocation("as_you_wish:textures/screens/atlas/imagebutton_gui_fly.png"), 64, 32, e -> {
					AsYouWishMod.PACKET_HANDLER.sendToServer(new GenieChatting33ButtonMessage(1, x, y, z));
					GenieChatting33ButtonMessage.handleButtonAction(entity, 1, x, y, z);
				});
		guistate.put("button:imagebutton_gui_fly", imagebutton_gui_fly);
		this.m_142416_(imagebutton_gui_fly);
		this.imagebutton_gui_gunpowder = new ImageButton(this.f_97735_ + 56, this.f_97736_ + 27, 64, 16, 0, 0, 16,
				new ResourceLocation("as_you_wish:textures/screens/atlas/imagebutton_gui_gunpowder.png"), 64, 32, e -> {
					AsYouWishMod.PACKET_HANDLER.sendToServer(new GenieChatting33ButtonMessage(2, x, y, z));
					GenieChatting33ButtonMessage.handleButtonAction(entity, 2, x, y, z);
				});
		guistate.put("button:imagebutton_gui_gunpowder", imagebutton_gui_gunpowder);
		this.m_142416_(imagebutton_gui_gunpowder);
		this.imagebutton_gui_nightvision = new ImageButton(this.f_97735_ + 56, this.f_97736_ + 51, 64, 16, 0, 0, 16,
				new ResourceLocation("as_you_wish:textures/screens/atlas/imagebutton_gui_nightvision.png"), 64, 32, e -> {
					AsYouWishMod.PACKET_HANDLER.sendToServer(new GenieChatting33ButtonMessage(3, x, y, z));
					GenieChatting33ButtonMessage.handleButtonAction(entity, 3, x, y, z);
				});
		guistate.put("button:imagebutton_gui_nightvision", imagebutton_gui_nightvision);
		this.m_142416_(imagebutton_gui_nightvision);
		// The last row, +75, ends at +91, still inside the 128-high image that spans -21 to +107.
		this.imagebutton_gui_villager = new ImageButton(this.f_97735_ + 56, this.f_97736_ + 75, 64, 16, 0, 0, 16,
				new ResourceLocation("as_you_wish:textures/screens/atlas/imagebutton_gui_villager.png"), 64, 32, e -> {
					AsYouWishMod.PACKET_HANDLER.sendToServer(new GenieChatting33ButtonMessage(4, x, y, z));
					GenieChatting33ButtonMessage.handleButtonAction(entity, 4, x, y, z);
				});
		guistate.put("button:imagebutton_gui_villager", imagebutton_gui_villager);
		this.m_142416_(imagebutton_gui_villager);
	}
}
