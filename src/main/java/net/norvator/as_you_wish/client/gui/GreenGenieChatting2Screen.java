/*
 * Builds the client-side screen for GreenGenieChatting2Menu: two textures drawn behind a grid of
 * twenty-two image buttons, each tied to a fixed integer id from 0 to 21. The constructor copies
 * the block position and player from the menu. m_7856_ then creates the buttons, whose click
 * handlers capture those values. A click sends a GreenGenieChatting2ButtonMessage with the
 * button's id and x, y, z to the server through AsYouWishMod.PACKET_HANDLER. It then runs
 * GreenGenieChatting2ButtonMessage.handleButtonAction with the same arguments on the client. Every
 * button is also stored in the menu's static guistate map, which is the state this screen shares
 * with the menu class.
 */
package net.norvator.as_you_wish.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;

import java.util.HashMap;

import net.norvator.as_you_wish.AsYouWishMod;
import net.norvator.as_you_wish.network.GreenGenieChatting2ButtonMessage;
import net.norvator.as_you_wish.world.inventory.GreenGenieChatting2Menu;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.ImageButton;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class GreenGenieChatting2Screen extends AbstractContainerScreen<GreenGenieChatting2Menu> {
	/**
	 * Refers to the same static map object as GreenGenieChatting2Menu.guistate, not a copy, so a
	 * put here is visible through the menu class and to every other instance of this screen.
	 */
	private final static HashMap<String, Object> guistate = GreenGenieChatting2Menu.guistate;
	private final Level world;
	/**
	 * Copied from the menu once in the constructor and captured by every button handler, so each
	 * message sent for this screen carries the same three coordinates.
	 */
	private final int x, y, z;
	private final Player entity;
	/**
	 * Each field is reassigned on every m_7856_ call, so it always points at the button from the
	 * latest call; nothing in this class reads these fields back after assignment.
	 */
	ImageButton imagebutton_gui_feast;
	ImageButton imagebutton_gui_nightvision;
	ImageButton imagebutton_arrow_left;
	ImageButton imagebutton_gui_hunger;
	ImageButton imagebutton_gui_hunter;
	ImageButton imagebutton_gui_fins;
	ImageButton imagebutton_gui_warden;
	ImageButton imagebutton_gui_knowledge;
	ImageButton imagebutton_gui_guard;
	ImageButton imagebutton_gui_fight;
	ImageButton imagebutton_gui_haste;
	ImageButton imagebutton_gui_mutate;
	ImageButton imagebutton_gui_escape;
	ImageButton imagebutton_gui_tnt;
	ImageButton imagebutton_gui_strenght_but_warden;
	ImageButton imagebutton_gui_tools_but_noinventory;
	ImageButton imagebutton_gui_wood;
	ImageButton imagebutton_gui_bunny;
	ImageButton imagebutton_gui_lamp_but_boss;
	ImageButton imagebutton_gui_ghost;
	ImageButton imagebutton_gui_pumpkin;
	ImageButton imagebutton_gui_skull;

	/**
	 * The menu must already hold world, x, y, z and entity when this runs, since they are read
	 * here and never refreshed afterwards.
	 */
	public GreenGenieChatting2Screen(GreenGenieChatting2Menu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// f_97726_ and f_97727_ are fixed at 176 and 166, while the textures and buttons below
		// reach past that area, for example from -16 to +192 horizontally for the background.
		this.f_97726_ = 176;
		this.f_97727_ = 166;
	}

	@Override
	public boolean m_7043_() {
		return true;
	}

	/**
	 * Draw order is m_280273_, then the superclass, then m_280072_, each getting the same
	 * GuiGraphics and mouse position.
	 */
	@Override
	public void m_88315_(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
		this.m_280273_(guiGraphics);
		super.m_88315_(guiGraphics, mouseX, mouseY, partialTicks);
		this.m_280072_(guiGraphics, mouseX, mouseY);
	}

	/**
	 * Blending is enabled with the default blend function only around the two texture draws and
	 * disabled again before returning, so the state change does not outlast this method.
	 */
	@Override
	protected void m_7286_(GuiGraphics guiGraphics, float partialTicks, int mouseX, int mouseY) {
		RenderSystem.setShaderColor(1, 1, 1, 1);
		RenderSystem.enableBlend();
		RenderSystem.defaultBlendFunc();
		// The 192 by 64 image is drawn at (-8, +135) from the f_97735_/f_97736_ origin, below the
		// background, which spans rows -29 to +130, so the two do not overlap.
		guiGraphics.m_280163_(new ResourceLocation("as_you_wish:textures/screens/chat_genie_2.png"), this.f_97735_ - 8, this.f_97736_ + 135, 0, 0, 192, 64, 192, 64);

		// 208 by 160 drawn from (-16, -29); every button except the left arrow falls inside it,
		// for example the top row at -21 and the last row ending at +106.
		guiGraphics.m_280163_(new ResourceLocation("as_you_wish:textures/screens/empty_background_big.png"), this.f_97735_ - 16, this.f_97736_ - 29, 0, 0, 208, 160, 208, 160);

		RenderSystem.disableBlend();
	}

	/**
	 * Key code 256 is consumed here: m_6915_ is called on f_96541_.f_91074_ and true is returned,
	 * so the superclass never sees that key; every other key falls through to the superclass
	 * unchanged.
	 */
	@Override
	public boolean m_7933_(int key, int scanCode, int modifiers) {
		if (key == 256) {
			this.f_96541_.f_91074_.m_6915_();
			return true;
		}
		return super.m_7933_(key, scanCode, modifiers);
	}

	/**
	 * The empty body means whatever the superclass does in this method is not run for this screen.
	 */
	@Override
	protected void m_280003_(GuiGraphics guiGraphics, int mouseX, int mouseY) {
	}

	/**
	 * super.m_7856_() runs first, and each button position below is read from f_97735_ and
	 * f_97736_ after it returns, so the buttons follow whatever values those fields hold at that
	 * point.
	 */
	@Override
	public void m_7856_() {
		super.m_7856_();
		// ImageButton arguments are position, 64 by 16 size, texture start (0, 0), a 16-pixel
		// vertical offset for the hovered frame and a 64 by 32 texture, so rows 0 to 15 are the
		// normal frame and rows 16 to 31 the hovered one.
		this.imagebutton_gui_feast = new ImageButton(this.f_97735_ - 8, this.f_97736_ - 21, 64, 16, 0, 0, 16,
				new ResourceLocation("as_you_wish:textures/screens/atlas/imagebutton_gui_feast.png"), 64, 32, e -> {
			// The packet goes out before the local handleButtonAction call, so server and client
			// each act on id 0 with the same x, y, z and player.
			AsYouWishMod.PACKET_HANDLER.sendToServer(new GreenGenieChatting2ButtonMessage(0, x, y, z));
			GreenGenieChatting2ButtonMessage.handleButtonAction(entity, 0, x, y, z);
		});
		// The key is "button:" plus the field name; reopening or reinitialising the screen
		// overwrites the same key with the new button.
		guistate.put("button:imagebutton_gui_feast", imagebutton_gui_feast);
		this.m_142416_(imagebutton_gui_feast);
		this.imagebutton_gui_nightvision = new ImageButton(this.f_97735_ + 56, this.f_97736_ - 21, 64, 16, 0, 0, 16,
				new ResourceLocation("as_you_wish:textures/screens/atlas/imagebutton_gui_nightvision.png"), 64, 32, e -> {
			AsYouWishMod.PACKET_HANDLER.sendToServer(new GreenGenieChatting2ButtonMessage(1, x, y, z));
			GreenGenieChatting2ButtonMessage.handleButtonAction(entity, 1, x, y, z);
		});
		guistate.put("button:imagebutton_gui_nightvision", imagebutton_gui_nightvision);
		this.m_142416_(imagebutton_gui_nightvision);
		// The only 16 by 16 button, placed left of the background at (-32, +115) with a 16 by 32
		// texture, so its hovered frame starts 16 pixels down as with the wide buttons.
		this.imagebutton_arrow_left = new ImageButton(this.f_97735_ - 32, this.f_97736_ + 115, 16, 16, 0, 0, 16,
				new ResourceLocation("as_you_wish:textures/screens/atlas/imagebutton_arrow_left.png"), 16, 32, e -> {
			AsYouWishMod.PACKET_HANDLER.sendToServer(new GreenGenieChatting2ButtonMessage(2, x, y, z));
			GreenGenieChatting2ButtonMessage.handleButtonAction(entity, 2, x, y, z);
		});
		guistate.put("button:imagebutton_arrow_left", imagebutton_arrow_left);
		this.m_142416_(imagebutton_arrow_left);
		this.imagebutton_gui_hunger = new ImageButton(this.f_97735_ + 120, this.f_97736_ - 21, 64, 16, 0, 0, 16,
				new ResourceLocation("as_you_wish:textures/screens/atlas/imagebutton_gui_hunger.png"), 64, 32, e -> {
			AsYouWishMod.PACKET_HANDLER.sendToServer(new GreenGenieChatting2ButtonMessage(3, x, y, z));
			GreenGenieChatting2ButtonMessage.handleButtonAction(entity, 3, x, y, z);
		});
		guistate.put("button:imagebutton_gui_hunger", imagebutton_gui_hunger);
		this.m_142416_(imagebutton_gui_hunger);
		// Columns sit at -8, +56 and +120, exactly 64 apart, the button width, so adjacent buttons
		// touch; rows step by 16, the button height, starting from -21.
		this.imagebutton_gui_hunter = new ImageButton(this.f_97735_ - 8, this.f_97736_ - 5, 64, 16, 0, 0, 16,
				new ResourceLocation("as_you_wish:textures/screens/atlas/imagebutton_gui_hunter.png"), 64, 32, e -> {
			AsYouWishMod.PACKET_HANDLER.sendToServer(new GreenGenieChatting2ButtonMessage(4, x, y, z));
			GreenGenieChatting2ButtonMessage.handleButtonAction(entity, 4, x, y, z);
		});
		guistate.put("button:imagebutton_gui_hunter", imagebutton_gui_hunter);
		this.m_142416_(imagebutton_gui_hunter);
		this.imagebutton_gui_fins = new ImageButton(this.f_97735_ + 120, this.f_97736_ - 5, 64, 16, 0, 0, 16,
				new ResourceLocation("as_you_wish:textures/screens/atlas/imagebutton_gui_fins.png"), 64, 32, e -> {
			AsYouWishMod.PACKET_HANDLER.sendToServer(new GreenGenieChatting2ButtonMessage(5, x, y, z));
			GreenGenieChatting2ButtonMessage.handleButtonAction(entity, 5, x, y, z);
		});
		guistate.put("button:imagebutton_gui_fins", imagebutton_gui_fins);
		this.m_142416_(imagebutton_gui_fins);
		this.imagebutton_gui_warden = new ImageButton(this.f_97735_ + 56, this.f_97736_ - 5, 64, 16, 0, 0, 16,
				new ResourceLocation("as_you_wish:textures/screens/atlas/imagebutton_gui_warden.png"), 64, 32, e -> {
			AsYouWishMod.PACKET_HANDLER.sendToServer(new GreenGenieChatting2ButtonMessage(6, x, y, z));
			GreenGenieChatting2ButtonMessage.handleButtonAction(entity, 6, x, y, z);
		});
		guistate.put("button:imagebutton_gui_warden", imagebutton_gui_warden);
		this.m_142416_(imagebutton_gui_warden);
		this.imagebutton_gui_knowledge = new ImageButton(this.f_97735_ - 8, this.f_97736_ + 11, 64, 16, 0, 0, 16,
				new ResourceLocation("as_you_wish:textures/screens/atlas/imagebutton_gui_knowledge.png"), 64, 32, e -> {
			AsYouWishMod.PACKET_HANDLER.sendToServer(new GreenGenieChatting2ButtonMessage(7, x, y, z));
			GreenGenieChatting2ButtonMessage.handleButtonAction(entity, 7, x, y, z);
		});
		guistate.put("button:imagebutton_gui_knowledge", imagebutton_gui_knowledge);
		this.m_142416_(imagebutton_gui_knowledge);
		this.imagebutton_gui_guard = new ImageButton(this.f_97735_ + 56, this.f_97736_ + 11, 64, 16, 0, 0, 16,
				new ResourceLocation("as_you_wish:textures/screens/atlas/imagebutton_gui_guard.png"), 64, 32, e -> {
			AsYouWishMod.PACKET_HANDLER.sendToServer(new GreenGenieChatting2ButtonMessage(8, x, y, z));
			GreenGenieChatting2ButtonMessage.handleButtonAction(entity, 8, x, y, z);
		});
		guistate.put("button:imagebutton_gui_guard", imagebutton_gui_guard);
		this.m_142416_(imagebutton_gui_guard);
		this.imagebutton_gui_fight = new ImageButton(this.f_97735_ + 120, this.f_97736_ + 11, 64, 16, 0, 0, 16,
				new ResourceLocation("as_you_wish:textures/screens/atlas/imagebutton_gui_fight.png"), 64, 32, e -> {
			AsYouWishMod.PACKET_HANDLER.sendToServer(new GreenGenieChatting2ButtonMessage(9, x, y, z));
			GreenGenieChatting2ButtonMessage.handleButtonAction(entity, 9, x, y, z);
		});
		guistate.put("button:imagebutton_gui_fight", imagebutton_gui_fight);
		this.m_142416_(imagebutton_gui_fight);
		// Ids follow creation order, not screen position: id 10 sits in the middle column of row
		// +27 and id 11 in the left column of the same row. Any handler keyed on the id depends on
		// this exact pairing, not on layout.
		this.imagebutton_gui_haste = new ImageButton(this.f_97735_ + 56, this.f_97736_ + 27, 64, 16, 0, 0, 16,
				new ResourceLocation("as_you_wish:textures/screens/atlas/imagebutton_gui_haste.png"), 64, 32, e -> {
			AsYouWishMod.PACKET_HANDLER.sendToServer(new GreenGenieChatting2ButtonMessage(10, x, y, z));
			GreenGenieChatting2ButtonMessage.handleButtonAction(entity, 10, x, y, z);
		});
		guistate.put("button:imagebutton_gui_haste", imagebutton_gui_haste);
		this.m_142416_(imagebutton_gui_haste);
		this.imagebutton_gui_mutate = new ImageButton(this.f_97735_ - 8, this.f_97736_ + 27, 64, 16, 0, 0, 16,
				new ResourceLocation("as_you_wish:textures/screens/atlas/imagebutton_gui_mutate.png"), 64, 32, e -> {
			AsYouWishMod.PACKET_HANDLER.sendToServer(new GreenGenieChatting2ButtonMessage(11, x, y, z));
			GreenGenieChatting2ButtonMessage.handleButtonAction(entity, 11, x, y, z);
		});
		guistate.put("button:imagebutton_gui_mutate", imagebutton_gui_mutate);
		this.m_142416_(imagebutton_gui_mutate);
		this.imagebutton_gui_escape = new ImageButton(this.f_97735_ + 120, this.f_97736_ + 27, 64, 16, 0, 0, 16,
				new ResourceLocation("as_you_wish:textures/screens/atlas/imagebutton_gui_escape.png"), 64, 32, e -> {
			AsYouWishMod.PACKET_HANDLER.sendToServer(new GreenGenieChatting2ButtonMessage(12, x, y, z));
			GreenGenieChatting2ButtonMessage.handleButtonAction(entity, 12, x, y, z);
		});
		guistate.put("button:imagebutton_gui_escape", imagebutton_gui_escape);
		this.m_142416_(imagebutton_gui_escape);
		this.imagebutton_gui_tnt = new ImageButton(this.f_97735_ - 8, this.f_97736_ + 43, 64, 16, 0, 0, 16,
				new ResourceLocation("as_you_wish:textures/screens/atlas/imagebutton_gui_tnt.png"), 64, 32, e -> {
			AsYouWishMod.PACKET_HANDLER.sendToServer(new GreenGenieChatting2ButtonMessage(13, x, y, z));
			GreenGenieChatting2ButtonMessage.handleButtonAction(entity, 13, x, y, z);
		});
		guistate.put("button:imagebutton_gui_tnt", imagebutton_gui_tnt);
		this.m_142416_(imagebutton_gui_tnt);
		// The three buttons at row +59 are 64 by 32 with a 32-pixel hover offset in a 64 by 64
		// texture, so they cover two grid rows. The next row therefore starts at +91 rather than
		// +75.
		this.imagebutton_gui_strenght_but_warden = new ImageButton(this.f_97735_ - 8, this.f_97736_ + 59, 64, 32, 0, 0, 32,
				new ResourceLocation("as_you_wish:textures/screens/atlas/imagebutton_gui_strenght_but_warden.png"), 64, 64, e -> {
			AsYouWishMod.PACKET_HANDLER.sendToServer(new GreenGenieChatting2ButtonMessage(14, x, y, z));
			GreenGenieChatting2ButtonMessage.handleButtonAction(entity, 14, x, y, z);
		});
		guistate.put("button:imagebutton_gui_strenght_but_warden", imagebutton_gui_strenght_but_warden);
		this.m_142416_(imagebutton_gui_strenght_but_warden);
		this.imagebutton_gui_tools_but_noinventory = new ImageButton(this.f_97735_ + 56, this.f_97736_ + 59, 64, 32, 0, 0, 32,
				new ResourceLocation("as_you_wish:textures/screens/atlas/imagebutton_gui_tools_but_noinventory.png"), 64, 64, e -> {
			AsYouWishMod.PACKET_HANDLER.sendToServer(new GreenGenieChatting2ButtonMessage(15, x, y, z));
			GreenGenieChatting2ButtonMessage.handleButtonAction(entity, 15, x, y, z);
		});
		guistate.put("button:imagebutton_gui_tools_but_noinventory", imagebutton_gui_tools_but_noinventory);
		this.m_142416_(imagebutton_gui_tools_but_noinventory);
		// Id 16 fills the middle column of row +43, beside id 13 and before id 17, even though ids
		// 14 and 15 were created first on the row below.
		this.imagebutton_gui_wood = new ImageButton(this.f_97735_ + 56, this.f_97736_ + 43, 64, 16, 0, 0, 16,
				new ResourceLocation("as_you_wish:textures/screens/atlas/imagebutton_gui_wood.png"), 64, 32, e -> {
			AsYouWishMod.PACKET_HANDLER.sendToServer(new GreenGenieChatting2ButtonMessage(16, x, y, z));
			GreenGenieChatting2ButtonMessage.handleButtonAction(entity, 16, x, y, z);
		});
		guistate.put("button:imagebutton_gui_wood", imagebutton_gui_wood);
		this.m_142416_(imagebutton_gui_wood);
		this.imagebutton_gui_bunny = new ImageButton(this.f_97735_ + 120, this.f_97736_ + 43, 64, 16, 0, 0, 16,
				new ResourceLocation("as_you_wish:textures/screens/atlas/imagebutton_gui_bunny.png"), 64, 32, e -> {
			AsYouWishMod.PACKET_HANDLER.sendToServer(new GreenGenieChatting2ButtonMessage(17, x, y, z));
			GreenGenieChatting2ButtonMessage.handleButtonAction(entity, 17, x, y, z);
		});
		guistate.put("button:imagebutton_gui_bunny", imagebutton_gui_bunny);
		this.m_142416_(imagebutton_gui_bunny);
		this.imagebutton_gui_lamp_but_boss = new ImageButton(this.f_97735_ + 120, this.f_97736_ + 59, 64, 32, 0, 0, 32,
				new ResourceLocation("as_you_wish:textures/screens/atlas/imagebutton_gui_lamp_but_boss.png"), 64, 64, e -> {
			AsYouWishMod.PACKET_HANDLER.sendToServer(new GreenGenieChatting2ButtonMessage(18, x, y, z));
			GreenGenieChatting2ButtonMessage.handleButtonAction(entity, 18, x, y, z);
		});
		guistate.put("button:imagebutton_gui_lamp_but_boss", imagebutton_gui_lamp_but_boss);
		this.m_142416_(imagebutton_gui_lamp_but_boss);
		// Row +91 is the first row below the double-height buttons: 59 + 32 = 91.
		this.imagebutton_gui_ghost = new ImageButton(this.f_97735_ - 8, this.f_97736_ + 91, 64, 16, 0, 0, 16,
				new ResourceLocation("as_you_wish:textures/screens/atlas/imagebutton_gui_ghost.png"), 64, 32, e -> {
			AsYouWishMod.PACKET_HANDLER.sendToServer(new GreenGenieChatting2ButtonMessage(19, x, y, z));
			GreenGenieChatting2ButtonMessage.handleButtonAction(entity, 19, x, y, z);
		});
		guistate.put("button:imagebutton_gui_ghost", imagebutton_gui_ghost);
		this.m_142416_(imagebutton_gui_ghost);
		this.imagebutton_gui_pumpkin = new ImageButton(this.f_97735_ + 56, this.f_97736_ + 91, 64, 16, 0, 0, 16,
				new ResourceLocation("as_you_wish:textures/screens/atlas/imagebutton_gui_pumpkin.png"), 64, 32, e -> {
			AsYouWishMod.PACKET_HANDLER.sendToServer(new GreenGenieChatting2ButtonMessage(20, x, y, z));
			GreenGenieChatting2ButtonMessage.handleButtonAction(entity, 20, x, y, z);
		});
		guistate.put("button:imagebutton_gui_pumpkin", imagebutton_gui_pumpkin);
		this.m_142416_(imagebutton_gui_pumpkin);
		// Last button, id 21; after this the grid holds 22 buttons, ids 0 to 21, each with a
		// distinct guistate key.
		this.imagebutton_gui_skull = new ImageButton(this.f_97735_ + 120, this.f_97736_ + 91, 64, 16, 0, 0, 16,
				new ResourceLocation("as_you_wish:textures/screens/atlas/imagebutton_gui_skull.png"), 64, 32, e -> {
			AsYouWishMod.PACKET_HANDLER.sendToServer(new GreenGenieChatting2ButtonMessage(21, x, y, z));
			GreenGenieChatting2ButtonMessage.handleButtonAction(entity, 21, x, y, z);
		});
		guistate.put("button:imagebutton_gui_skull", imagebutton_gui_skull);
		this.m_142416_(imagebutton_gui_skull);
	}
}
