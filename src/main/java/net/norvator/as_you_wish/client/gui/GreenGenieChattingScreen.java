/*
 * A client-side container screen that shows a grid of 27 image buttons plus one small arrow button
 * over two background pictures, and turns each click into a numbered action. The constructor
 * copies the position and player from the menu. m_7856_ builds the buttons relative to f_97735_
 * and f_97736_ and records each one in the static guistate map shared with GreenGenieChattingMenu,
 * while m_7286_ paints the backgrounds. A click sends a GreenGenieChattingButtonMessage with the
 * button's id and the position to the server through AsYouWishMod.PACKET_HANDLER. It then runs
 * GreenGenieChattingButtonMessage.handleButtonAction locally with the same values, so each id is
 * handled on both sides.
 */
package net.norvator.as_you_wish.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;

import java.util.HashMap;

import net.norvator.as_you_wish.AsYouWishMod;
import net.norvator.as_you_wish.network.GreenGenieChattingButtonMessage;
import net.norvator.as_you_wish.world.inventory.GreenGenieChattingMenu;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.ImageButton;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class GreenGenieChattingScreen extends AbstractContainerScreen<GreenGenieChattingMenu> {
	/**
	 * This holds a reference to GreenGenieChattingMenu.guistate, not a copy, so every screen
	 * instance writes into that one static map.
	 */
	private final static HashMap<String, Object> guistate = GreenGenieChattingMenu.guistate;
	private final Level world;
	/**
	 * Set once in the constructor and captured by every button lambda, so each message carries the
	 * position the menu held when this screen was built.
	 */
	private final int x, y, z;
	private final Player entity;
	/**
	 * The button fields are reassigned on each m_7856_ run; the same objects are also reachable
	 * through guistate under "button:" plus the field name.
	 */
	ImageButton imagebutton_gui_cake;
	ImageButton imagebutton_gui_clear_effects;
	ImageButton imagebutton_gui_fish;
	ImageButton imagebutton_gui_floral_walk;
	ImageButton imagebutton_gui_fly;
	ImageButton imagebutton_gui_friend;
	ImageButton imagebutton_gui_gems;
	ImageButton imagebutton_gui_gunpowder;
	ImageButton imagebutton_gui_health;
	ImageButton imagebutton_gui_help;
	ImageButton imagebutton_gui_immortality;
	ImageButton imagebutton_gui_midas_touch;
	ImageButton imagebutton_gui_raid;
	ImageButton imagebutton_gui_random;
	ImageButton imagebutton_gui_random_ores;
	ImageButton imagebutton_gui_random_plus;
	ImageButton imagebutton_gui_reach;
	ImageButton imagebutton_gui_totem;
	ImageButton imagebutton_gui_village;
	ImageButton imagebutton_gui_villager;
	ImageButton imagebutton_gui_excalibur;
	ImageButton imagebutton_gui_wish_bottle;
	ImageButton imagebutton_gui_max_speed;
	ImageButton imagebutton_gui_storm;
	ImageButton imagebutton_gui_omnipresence;
	ImageButton imagebutton_gui_freedom;
	ImageButton imagebutton_gui_firewalk;
	/**
	 * This is the only button outside the three-column grid, and the only one that is 16 pixels
	 * wide.
	 */
	ImageButton imagebutton_arrow_right;

	/**
	 * The world, position and player are copied from the menu's fields rather than passed
	 * separately, so the screen and menu always agree on them.
	 */
	public GreenGenieChattingScreen(GreenGenieChattingMenu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		this.f_97726_ = 176;
		this.f_97727_ = 166;
	}

	/**
	 * This returns true unconditionally; no state of this screen changes the answer.
	 */
	@Override
	public boolean m_7043_() {
		return true;
	}

	@Override
	public void m_88315_(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
		// The call before super draws first, and the call after super draws last, so their output
		// sits beneath and on top of what super draws.
		this.m_280273_(guiGraphics);
		super.m_88315_(guiGraphics, mouseX, mouseY, partialTicks);
		this.m_280072_(guiGraphics, mouseX, mouseY);
	}

	@Override
	protected void m_7286_(GuiGraphics guiGraphics, float partialTicks, int mouseX, int mouseY) {
		// Shader color is reset to opaque white so the textures draw with their own colors, and
		// blending is enabled so their alpha is respected.
		RenderSystem.setShaderColor(1, 1, 1, 1);
		RenderSystem.enableBlend();
		RenderSystem.defaultBlendFunc();

		// This draws a 192 by 64 picture at offset (-8, +135). It spans x -8 to 184, the same
		// width as the button grid, and starts 4 pixels below the large panel's bottom edge at
		// +131.
		guiGraphics.m_280163_(new ResourceLocation("as_you_wish:textures/screens/chat_genie_2.png"), this.f_97735_ - 8, this.f_97736_ + 135, 0, 0, 192, 64, 192, 64);
		// This draws a 208 by 160 panel from (-16, -29) to (192, 131). That leaves an 8-pixel
		// margin around the grid, which covers x -8 to 184 and y -21 to 123. It is drawn second
		// but does not overlap the picture above.
		guiGraphics.m_280163_(new ResourceLocation("as_you_wish:textures/screens/empty_background_big.png"), this.f_97735_ - 16, this.f_97736_ - 29, 0, 0, 208, 160, 208, 160);

		// Blending is switched off again so later drawing does not inherit this state.
		RenderSystem.disableBlend();
	}

	@Override
	public boolean m_7933_(int key, int scanCode, int modifiers) {
		// Key 256 is consumed here by returning true, so super never sees it; all other keys fall
		// through to super unchanged.
		if (key == 256) {
			this.f_96541_.f_91074_.m_6915_();
			return true;
		}
		return super.m_7933_(key, scanCode, modifiers);
	}

	/**
	 * The empty override keeps the inherited version of this method from drawing anything.
	 */
	@Override
	protected void m_280003_(GuiGraphics guiGraphics, int mouseX, int mouseY) {
	}

	@Override
	public void m_7856_() {
		// Super runs first; every button below reads f_97735_ and f_97736_ as they are at this
		// point, so positions are fixed until this method runs again.
		super.m_7856_();
		// Each grid button is 64 by 16. Its columns start at -8, +56 and +120, so neighbours touch
		// with no gap, and its rows start at -21 and step down by 16. The 64 by 32 texture with an
		// offset of 16 holds two stacked 16-pixel frames, with the second frame used for the
		// hovered look.
		imagebutton_gui_cake = new ImageButton(this.f_97735_ - 8, this.f_97736_ - 21, 64, 16, 0, 0, 16, new ResourceLocation("as_you_wish:textures/screens/atlas/imagebutton_gui_cake.png"), 64, 32, e -> {
			// The message goes to the server first; the local handleButtonAction call then applies
			// the same id 0 and position on the client.
			AsYouWishMod.PACKET_HANDLER.sendToServer(new GreenGenieChattingButtonMessage(0, x, y, z));
			GreenGenieChattingButtonMessage.handleButtonAction(entity, 0, x, y, z);
		});
		// put replaces any entry left under this key by an earlier run, so the map always holds
		// the newest button object.
		guistate.put("button:imagebutton_gui_cake", imagebutton_gui_cake);
		// Registration via m_142416_ happens after the button is stored in guistate, and is
		// repeated for every button in the same order.
		this.m_142416_(imagebutton_gui_cake);
		imagebutton_gui_clear_effects = new ImageButton(this.f_97735_ + 56, this.f_97736_ - 21, 64, 16, 0, 0, 16, new ResourceLocation("as_you_wish:textures/screens/atlas/imagebutton_gui_clear_effects.png"), 64, 32, e -> {
			AsYouWishMod.PACKET_HANDLER.sendToServer(new GreenGenieChattingButtonMessage(1, x, y, z));
			GreenGenieChattingButtonMessage.handleButtonAction(entity, 1, x, y, z);
		});
		guistate.put("button:imagebutton_gui_clear_effects", imagebutton_gui_clear_effects);
		this.m_142416_(imagebutton_gui_clear_effects);
		imagebutton_gui_fish = new ImageButton(this.f_97735_ + 120, this.f_97736_ - 21, 64, 16, 0, 0, 16, new ResourceLocation("as_you_wish:textures/screens/atlas/imagebutton_gui_fish.png"), 64, 32, e -> {
			AsYouWishMod.PACKET_HANDLER.sendToServer(new GreenGenieChattingButtonMessage(2, x, y, z));
			GreenGenieChattingButtonMessage.handleButtonAction(entity, 2, x, y, z);
		});
		guistate.put("button:imagebutton_gui_fish", imagebutton_gui_fish);
		this.m_142416_(imagebutton_gui_fish);
		// Ids run row by row, left to right: id = 3 * row + column, with row = (yOffset + 21) /
		// 16. Here row 1, column 0 gives id 3.
		imagebutton_gui_floral_walk = new ImageButton(this.f_97735_ - 8, this.f_97736_ - 5, 64, 16, 0, 0, 16, new ResourceLocation("as_you_wish:textures/screens/atlas/imagebutton_gui_floral_walk.png"), 64, 32, e -> {
			AsYouWishMod.PACKET_HANDLER.sendToServer(new GreenGenieChattingButtonMessage(3, x, y, z));
			GreenGenieChattingButtonMessage.handleButtonAction(entity, 3, x, y, z);
		});
		guistate.put("button:imagebutton_gui_floral_walk", imagebutton_gui_floral_walk);
		this.m_142416_(imagebutton_gui_floral_walk);
		imagebutton_gui_fly = new ImageButton(this.f_97735_ + 56, this.f_97736_ - 5, 64, 16, 0, 0, 16, new ResourceLocation("as_you_wish:textures/screens/atlas/imagebutton_gui_fly.png"), 64, 32, e -> {
			AsYouWishMod.PACKET_HANDLER.sendToServer(new GreenGenieChattingButtonMessage(4, x, y, z));
			GreenGenieChattingButtonMessage.handleButtonAction(entity, 4, x, y, z);
		});
		guistate.put("button:imagebutton_gui_fly", imagebutton_gui_fly);
		this.m_142416_(imagebutton_gui_fly);
		imagebutton_gui_friend = new ImageButton(this.f_97735_ + 120, this.f_97736_ - 5, 64, 16, 0, 0, 16, new ResourceLocation("as_you_wish:textures/screens/atlas/imagebutton_gui_friend.png"), 64, 32, e -> {
			AsYouWishMod.PACKET_HANDLER.sendToServer(new GreenGenieChattingButtonMessage(5, x, y, z));
			GreenGenieChattingButtonMessage.handleButtonAction(entity, 5, x, y, z);
		});
		guistate.put("button:imagebutton_gui_friend", imagebutton_gui_friend);
		this.m_142416_(imagebutton_gui_friend);
		// Row 2 starts at +11: (11 + 21) / 16 = 2, so its ids are 6, 7 and 8.
		imagebutton_gui_gems = new ImageButton(this.f_97735_ - 8, this.f_97736_ + 11, 64, 16, 0, 0, 16, new ResourceLocation("as_you_wish:textures/screens/atlas/imagebutton_gui_gems.png"), 64, 32, e -> {
			AsYouWishMod.PACKET_HANDLER.sendToServer(new GreenGenieChattingButtonMessage(6, x, y, z));
			GreenGenieChattingButtonMessage.handleButtonAction(entity, 6, x, y, z);
		});
		guistate.put("button:imagebutton_gui_gems", imagebutton_gui_gems);
		this.m_142416_(imagebutton_gui_gems);
		imagebutton_gui_gunpowder = new ImageButton(this.f_97735_ + 56, this.f_97736_ + 11, 64, 16, 0, 0, 16, new ResourceLocation("as_you_wish:textures/screens/atlas/imagebutton_gui_gunpowder.png"), 64, 32, e -> {
			AsYouWishMod.PACKET_HANDLER.sendToServer(new GreenGenieChattingButtonMessage(7, x, y, z));
			GreenGenieChattingButtonMessage.handleButtonAction(entity, 7, x, y, z);
		});
		guistate.put("button:imagebutton_gui_gunpowder", imagebutton_gui_gunpowder);
		this.m_142416_(imagebutton_gui_gunpowder);
		imagebutton_gui_health = new ImageButton(this.f_97735_ + 120, this.f_97736_ + 11, 64, 16, 0, 0, 16, new ResourceLocation("as_you_wish:textures/screens/atlas/imagebutton_gui_health.png"), 64, 32, e -> {
			AsYouWishMod.PACKET_HANDLER.sendToServer(new GreenGenieChattingButtonMessage(8, x, y, z));
			GreenGenieChattingButtonMessage.handleButtonAction(entity, 8, x, y, z);
		});
		guistate.put("button:imagebutton_gui_health", imagebutton_gui_health);
		this.m_142416_(imagebutton_gui_health);
		imagebutton_gui_help = new ImageButton(this.f_97735_ - 8, this.f_97736_ + 27, 64, 16, 0, 0, 16, new ResourceLocation("as_you_wish:textures/screens/atlas/imagebutton_gui_help.png"), 64, 32, e -> {
			AsYouWishMod.PACKET_HANDLER.sendToServer(new GreenGenieChattingButtonMessage(9, x, y, z));
			GreenGenieChattingButtonMessage.handleButtonAction(entity, 9, x, y, z);
		});
		guistate.put("button:imagebutton_gui_help", imagebutton_gui_help);
		this.m_142416_(imagebutton_gui_help);
		// Worked check: +27 gives row (27 + 21) / 16 = 3, and the middle column is 1, so the id is
		// 3 * 3 + 1 = 10.
		imagebutton_gui_immortality = new ImageButton(this.f_97735_ + 56, this.f_97736_ + 27, 64, 16, 0, 0, 16, new ResourceLocation("as_you_wish:textures/screens/atlas/imagebutton_gui_immortality.png"), 64, 32, e -> {
			AsYouWishMod.PACKET_HANDLER.sendToServer(new GreenGenieChattingButtonMessage(10, x, y, z));
			GreenGenieChattingButtonMessage.handleButtonAction(entity, 10, x, y, z);
		});
		guistate.put("button:imagebutton_gui_immortality", imagebutton_gui_immortality);
		this.m_142416_(imagebutton_gui_immortality);
		imagebutton_gui_midas_touch = new ImageButton(this.f_97735_ + 120, this.f_97736_ + 27, 64, 16, 0, 0, 16, new ResourceLocation("as_you_wish:textures/screens/atlas/imagebutton_gui_midas_touch.png"), 64, 32, e -> {
			AsYouWishMod.PACKET_HANDLER.sendToServer(new GreenGenieChattingButtonMessage(11, x, y, z));
			GreenGenieChattingButtonMessage.handleButtonAction(entity, 11, x, y, z);
		});
		guistate.put("button:imagebutton_gui_midas_touch", imagebutton_gui_midas_touch);
		this.m_142416_(imagebutton_gui_midas_touch);
		imagebutton_gui_raid = new ImageButton(this.f_97735_ - 8, this.f_97736_ + 43, 64, 16, 0, 0, 16, new ResourceLocation("as_you_wish:textures/screens/atlas/imagebutton_gui_raid.png"), 64, 32, e -> {
			AsYouWishMod.PACKET_HANDLER.sendToServer(new GreenGenieChattingButtonMessage(12, x, y, z));
			GreenGenieChattingButtonMessage.handleButtonAction(entity, 12, x, y, z);
		});
		guistate.put("button:imagebutton_gui_raid", imagebutton_gui_raid);
		this.m_142416_(imagebutton_gui_raid);
		imagebutton_gui_random = new ImageButton(this.f_97735_ + 56, this.f_97736_ + 43, 64, 16, 0, 0, 16, new ResourceLocation("as_you_wish:textures/screens/atlas/imagebutton_gui_random.png"), 64, 32, e -> {
			AsYouWishMod.PACKET_HANDLER.sendToServer(new GreenGenieChattingButtonMessage(13, x, y, z));
			GreenGenieChattingButtonMessage.handleButtonAction(entity, 13, x, y, z);
		});
		guistate.put("button:imagebutton_gui_random", imagebutton_gui_random);
		this.m_142416_(imagebutton_gui_random);
		imagebutton_gui_random_ores = new ImageButton(this.f_97735_ + 120, this.f_97736_ + 43, 64, 16, 0, 0, 16, new ResourceLocation("as_you_wish:textures/screens/atlas/imagebutton_gui_random_ores.png"), 64, 32, e -> {
			AsYouWishMod.PACKET_HANDLER.sendToServer(new GreenGenieChattingButtonMessage(14, x, y, z));
			GreenGenieChattingButtonMessage.handleButtonAction(entity, 14, x, y, z);
		});
		guistate.put("button:imagebutton_gui_random_ores", imagebutton_gui_random_ores);
		this.m_142416_(imagebutton_gui_random_ores);
		// In the row at +59 the ids break the left-to-right pattern: id 15 sits in the middle
		// column, 16 on the left and 17 on the right. Changing an id here changes which action
		// handleButtonAction runs for this position.
		imagebutton_gui_random_plus = new ImageButton(this.f_97735_ + 56, this.f_97736_ + 59, 64, 16, 0, 0, 16, new ResourceLocation("as_you_wish:textures/screens/atlas/imagebutton_gui_random_plus.png"), 64, 32, e -> {
			AsYouWishMod.PACKET_HANDLER.sendToServer(new GreenGenieChattingButtonMessage(15, x, y, z));
			GreenGenieChattingButtonMessage.handleButtonAction(entity, 15, x, y, z);
		});
		guistate.put("button:imagebutton_gui_random_plus", imagebutton_gui_random_plus);
		this.m_142416_(imagebutton_gui_random_plus);
		// The formula would give id 15 for this left slot, but this button sends 16.
		imagebutton_gui_reach = new ImageButton(this.f_97735_ - 8, this.f_97736_ + 59, 64, 16, 0, 0, 16, new ResourceLocation("as_you_wish:textures/screens/atlas/imagebutton_gui_reach.png"), 64, 32, e -> {
			AsYouWishMod.PACKET_HANDLER.sendToServer(new GreenGenieChattingButtonMessage(16, x, y, z));
			GreenGenieChattingButtonMessage.handleButtonAction(entity, 16, x, y, z);
		});
		guistate.put("button:imagebutton_gui_reach", imagebutton_gui_reach);
		this.m_142416_(imagebutton_gui_reach);
		// This right-hand slot in the +59 row matches the formula again: 3 * 5 + 2 = 17.
		imagebutton_gui_totem = new ImageButton(this.f_97735_ + 120, this.f_97736_ + 59, 64, 16, 0, 0, 16, new ResourceLocation("as_you_wish:textures/screens/atlas/imagebutton_gui_totem.png"), 64, 32, e -> {
			AsYouWishMod.PACKET_HANDLER.sendToServer(new GreenGenieChattingButtonMessage(17, x, y, z));
			GreenGenieChattingButtonMessage.handleButtonAction(entity, 17, x, y, z);
		});
		guistate.put("button:imagebutton_gui_totem", imagebutton_gui_totem);
		this.m_142416_(imagebutton_gui_totem);
		imagebutton_gui_village = new ImageButton(this.f_97735_ - 8, this.f_97736_ + 75, 64, 16, 0, 0, 16, new ResourceLocation("as_you_wish:textures/screens/atlas/imagebutton_gui_village.png"), 64, 32, e -> {
			AsYouWishMod.PACKET_HANDLER.sendToServer(new GreenGenieChattingButtonMessage(18, x, y, z));
			GreenGenieChattingButtonMessage.handleButtonAction(entity, 18, x, y, z);
		});
		guistate.put("button:imagebutton_gui_village", imagebutton_gui_village);
		this.m_142416_(imagebutton_gui_village);
		imagebutton_gui_villager = new ImageButton(this.f_97735_ + 56, this.f_97736_ + 75, 64, 16, 0, 0, 16, new ResourceLocation("as_you_wish:textures/screens/atlas/imagebutton_gui_villager.png"), 64, 32, e -> {
			AsYouWishMod.PACKET_HANDLER.sendToServer(new GreenGenieChattingButtonMessage(19, x, y, z));
			GreenGenieChattingButtonMessage.handleButtonAction(entity, 19, x, y, z);
		});
		guistate.put("button:imagebutton_gui_villager", imagebutton_gui_villager);
		this.m_142416_(imagebutton_gui_villager);
		imagebutton_gui_excalibur = new ImageButton(this.f_97735_ + 120, this.f_97736_ + 75, 64, 16, 0, 0, 16, new ResourceLocation("as_you_wish:textures/screens/atlas/imagebutton_gui_excalibur.png"), 64, 32, e -> {
			AsYouWishMod.PACKET_HANDLER.sendToServer(new GreenGenieChattingButtonMessage(20, x, y, z));
			GreenGenieChattingButtonMessage.handleButtonAction(entity, 20, x, y, z);
		});
		guistate.put("button:imagebutton_gui_excalibur", imagebutton_gui_excalibur);
		this.m_142416_(imagebutton_gui_excalibur);
		// Row 7 at +91 returns to strict left-to-right order with ids 21, 22 and 23.
		imagebutton_gui_wish_bottle = new ImageButton(this.f_97735_ - 8, this.f_97736_ + 91, 64, 16, 0, 0, 16, new ResourceLocation("as_you_wish:textures/screens/atlas/imagebutton_gui_wish_bottle.png"), 64, 32, e -> {
			AsYouWishMod.PACKET_HANDLER.sendToServer(new GreenGenieChattingButtonMessage(21, x, y, z));
			GreenGenieChattingButtonMessage.handleButtonAction(entity, 21, x, y, z);
		});
		guistate.put("button:imagebutton_gui_wish_bottle", imagebutton_gui_wish_bottle);
		this.m_142416_(imagebutton_gui_wish_bottle);
		imagebutton_gui_max_speed = new ImageButton(this.f_97735_ + 56, this.f_97736_ + 91, 64, 16, 0, 0, 16, new ResourceLocation("as_you_wish:textures/screens/atlas/imagebutton_gui_max_speed.png"), 64, 32, e -> {
			AsYouWishMod.PACKET_HANDLER.sendToServer(new GreenGenieChattingButtonMessage(22, x, y, z));
			GreenGenieChattingButtonMessage.handleButtonAction(entity, 22, x, y, z);
		});
		guistate.put("button:imagebutton_gui_max_speed", imagebutton_gui_max_speed);
		this.m_142416_(imagebutton_gui_max_speed);
		imagebutton_gui_storm = new ImageButton(this.f_97735_ + 120, this.f_97736_ + 91, 64, 16, 0, 0, 16, new ResourceLocation("as_you_wish:textures/screens/atlas/imagebutton_gui_storm.png"), 64, 32, e -> {
			AsYouWishMod.PACKET_HANDLER.sendToServer(new GreenGenieChattingButtonMessage(23, x, y, z));
			GreenGenieChattingButtonMessage.handleButtonAction(entity, 23, x, y, z);
		});
		guistate.put("button:imagebutton_gui_storm", imagebutton_gui_storm);
		this.m_142416_(imagebutton_gui_storm);
		// The last grid row at +107 ends at y 123, 8 pixels above the panel's bottom edge at 131.
		imagebutton_gui_omnipresence = new ImageButton(this.f_97735_ - 8, this.f_97736_ + 107, 64, 16, 0, 0, 16, new ResourceLocation("as_you_wish:textures/screens/atlas/imagebutton_gui_omnipresence.png"), 64, 32, e -> {
			AsYouWishMod.PACKET_HANDLER.sendToServer(new GreenGenieChattingButtonMessage(24, x, y, z));
			GreenGenieChattingButtonMessage.handleButtonAction(entity, 24, x, y, z);
		});
		guistate.put("button:imagebutton_gui_omnipresence", imagebutton_gui_omnipresence);
		this.m_142416_(imagebutton_gui_omnipresence);
		imagebutton_gui_freedom = new ImageButton(this.f_97735_ + 56, this.f_97736_ + 107, 64, 16, 0, 0, 16, new ResourceLocation("as_you_wish:textures/screens/atlas/imagebutton_gui_freedom.png"), 64, 32, e -> {
			AsYouWishMod.PACKET_HANDLER.sendToServer(new GreenGenieChattingButtonMessage(25, x, y, z));
			GreenGenieChattingButtonMessage.handleButtonAction(entity, 25, x, y, z);
		});
		guistate.put("button:imagebutton_gui_freedom", imagebutton_gui_freedom);
		this.m_142416_(imagebutton_gui_freedom);
		// Id 26 is the highest grid id and the last of the 27 grid buttons.
		imagebutton_gui_firewalk = new ImageButton(this.f_97735_ + 120, this.f_97736_ + 107, 64, 16, 0, 0, 16, new ResourceLocation("as_you_wish:textures/screens/atlas/imagebutton_gui_firewalk.png"), 64, 32, e -> {
			AsYouWishMod.PACKET_HANDLER.sendToServer(new GreenGenieChattingButtonMessage(26, x, y, z));
			GreenGenieChattingButtonMessage.handleButtonAction(entity, 26, x, y, z);
		});
		guistate.put("button:imagebutton_gui_firewalk", imagebutton_gui_firewalk);
		this.m_142416_(imagebutton_gui_firewalk);
		// This 16 by 16 arrow sits at (+192, +115), just right of the panel's right edge at 192,
		// and its bottom at 131 lines up with the panel's bottom. Its 16 by 32 texture holds two
		// stacked frames like the grid buttons. Id 27 follows straight after the grid's range of 0
		// to 26.
		imagebutton_arrow_right = new ImageButton(this.f_97735_ + 192, this.f_97736_ + 115, 16, 16, 0, 0, 16, new ResourceLocation("as_you_wish:textures/screens/atlas/imagebutton_arrow_right.png"), 16, 32, e -> {
			AsYouWishMod.PACKET_HANDLER.sendToServer(new GreenGenieChattingButtonMessage(27, x, y, z));
			GreenGenieChattingButtonMessage.handleButtonAction(entity, 27, x, y, z);
		});
		// The arrow is stored and registered the same way as the grid buttons, so code reading
		// guistate finds all 28 buttons under "button:" keys.
		guistate.put("button:imagebutton_arrow_right", imagebutton_arrow_right);
		this.m_142416_(imagebutton_arrow_right);
	}
}
