/*
 * Drives the mod's genie chat screens through a freshly booted client, as a player would. Opening
 * a menu through OpenGenieChattingProcedure leaves its screen in mc.f_91080_. Rendering writes
 * each texture, text and tooltip, with its window position, into a GuiGraphics list that the tests
 * search. Clicks reach the widget under the point, and key codes reach the screen. Each test calls
 * Main.boot first, so XP levels, game rules, effects and performed commands start anew.
 */
package net.norvator.as_you_wish;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.Test;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.AbstractWidget;
import net.minecraft.client.gui.components.EditBox;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.main.Main;
import net.minecraft.world.inventory.MenuType;
import net.minecraftforge.registries.ForgeRegistries;
import net.norvator.as_you_wish.client.gui.GenieChattingScreen;
import net.norvator.as_you_wish.init.AsYouWishModGameRules;
import net.norvator.as_you_wish.init.AsYouWishModMenus;
import net.norvator.as_you_wish.init.AsYouWishModMobEffects;
import net.norvator.as_you_wish.procedures.OpenGenieChattingProcedure;
import net.norvator.as_you_wish.world.inventory.GenieChattingCommandWishMenu;
import net.norvator.as_you_wish.world.inventory.GenieChattingMenu;

class ScreensTest {
	/**
	 * A new GuiGraphics per call keeps the returned list to this one frame, so an entry missing
	 * here really was not drawn now.
	 */
	private static List<String> render(Screen screen, int mouseX, int mouseY) {
		GuiGraphics graphics = new GuiGraphics();
		screen.m_88315_(graphics, mouseX, mouseY, 0);
		return graphics.drawn;
	}

	/**
	 * Clicks one pixel inside the widget's top left corner, which its hit box counts as inside,
	 * and fails the test unless some widget took the click.
	 */
	private static void click(Screen screen, Object widget) {
		assertTrue(screen.m_6375_(((AbstractWidget) widget).x + 1, ((AbstractWidget) widget).y + 1, 0));
	}

	@Test
	void aGenieChatShowsItsTextsAndGrantsThePressedWish() {
		Minecraft mc = Main.boot();
		OpenGenieChattingProcedure.open(AsYouWishModMenus.GENIE_CHATTING.get(), 0, 64, 0, mc.server.player);
		Screen screen = mc.f_91080_;
		assertInstanceOf(GenieChattingScreen.class, screen);
		// centred on the 427 x 240 window: the image's corner is at 125,37; the reroll button at 285,192
		assertTrue(render(screen, 0, 0).contains("text I wish... at 189,20"));
		// The mouse is 5 pixels into the reroll button. At 0 XP levels its tooltip states the
		// level cost.
		assertTrue(render(screen, 290, 197).contains("tooltip Requires 5 XP levels at 290,197"));
		// The tooltip follows the client player's level, so this sets it there and not on the
		// server player.
		mc.f_91074_.f_36078_ = 5;
		List<String> drawn = render(screen, 290, 197);
		// Exactly one tooltip shows that the cost text is gone, not drawn next to the new text.
		assertTrue(drawn.contains("tooltip Reroll wishes at 290,197") && drawn.stream().filter(d -> d.startsWith("tooltip")).count() == 1);
		click(screen, GenieChattingMenu.guistate.get("button:imagebutton_gui_midas_touch"));
		// Pressing the wish applies its effect to the server player and closes the screen.
		assertTrue(mc.server.player.m_21023_(AsYouWishModMobEffects.MIDAS_TOUCH.get()));
		assertNull(mc.f_91080_);
	}

	@Test
	void everyChatOpensItsOwnScreenWithItsTexturesAndTextsAndEscapeClosesIt() {
		Minecraft mc = Main.boot();
		int screens = 0;
		for (MenuType<?> type : ForgeRegistries.MENU_TYPES.getValues()) {
			OpenGenieChattingProcedure.open(type, 0, 64, 0, mc.server.player);
			Screen screen = mc.f_91080_;
			// The client player's open menu is the one openMenu just built, so each screen must
			// share its menu's name with Menu changed to Screen.
			assertEquals(mc.f_91074_.f_36096_.getClass().getSimpleName().replace("Menu", "Screen"), screen.getClass().getSimpleName());
			// Rendering again with the mouse at each child's corner also records the hovered
			// textures and tooltips.
			List<String> drawn = new ArrayList<>(render(screen, 155, 27));
			for (AbstractWidget widget : screen.children)
				drawn.addAll(render(screen, widget.x, widget.y));
			assertTrue(drawn.stream().anyMatch(d -> d.startsWith("texture")));
			// no texture missing, no text left untranslated
			assertEquals(List.of(), drawn.stream().filter(d -> d.startsWith("missing") || d.contains(" gui.")).distinct().toList(), screen.getClass().getSimpleName());
			// 256 is Escape, which Screen.m_7933_ turns into closing the screen.
			screen.m_7933_(256, 0, 0);
			assertNull(mc.f_91080_);
			screens++;
		}
		// This is the number of registered menu types, so it changes whenever a chat menu is added
		// or removed.
		assertEquals(53, screens);
	}

	@Test
	void theCommandBoxHintsWhileEmptyAndConfirmRunsWhatIsTyped() {
		Minecraft mc = Main.boot();
		// The command wish is tried only with this game rule on.
		mc.server.gameRules.getRule(AsYouWishModGameRules.ALLOW_COMMAND_WISH).set(true);
		OpenGenieChattingProcedure.open(AsYouWishModMenus.GENIE_CHATTING_COMMAND_WISH.get(), 0, 64, 0, mc.server.player);
		Screen screen = mc.f_91080_;
		EditBox box = (EditBox) GenieChattingCommandWishMenu.guistate.get("text:Command");
		// "Command" at 158,77 is the hint shown while the box is empty.
		assertTrue(render(screen, 0, 0).contains("text Command at 158,77"));
		// The box takes editing keys only while focused, and this click gives it the focus.
		click(screen, box);
		box.m_94164_("time set dayy");
		// 259 is Backspace, removing the extra "y" to leave "time set day".
		screen.m_7933_(259, 0, 0);
		assertFalse(render(screen, 0, 0).contains("text Command at 158,77"));
		assertTrue(render(screen, 160, 105).contains("tooltip Click to confirm at 160,105"));
		click(screen, GenieChattingCommandWishMenu.guistate.get("button:imagebutton_mark"));
		// The typed command runs once as the player Dev at permission level 4.
		assertEquals(List.of("/time set day by Dev at permission level 4"), mc.server.m_129892_().performed);
		assertNull(mc.f_91080_);
	}
}
