/*
 * Checks OpenGenieChattingProcedure.execute: which menu it opens for the server player, the
 * position stored in that menu on both server and client, and that chats whose class names begin
 * with Rare are drawn only while ALLOW_OVERPOWERED_WISHES is true.
 */
package net.norvator.as_you_wish;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

import net.minecraft.client.Minecraft;
import net.minecraft.client.main.Main;
import net.minecraft.server.level.ServerPlayer;
import net.norvator.as_you_wish.init.AsYouWishModGameRules;
import net.norvator.as_you_wish.procedures.OpenGenieChattingProcedure;
import net.norvator.as_you_wish.world.inventory.GenieChatMenu;

class ChatMenusTest {
	private static boolean drawsRare(Minecraft minecraft) {
		ServerPlayer player = minecraft.server.player;
		// Draws up to 300 chats and returns true at the first whose menu class name starts with
		// Rare; if all 300 miss, it returns false.
		for (int i = 0; i < 300; i++) {
			OpenGenieChattingProcedure.execute(minecraft.server.level, 0, 64, 0, player);
			if (player.f_36096_.getClass().getSimpleName().startsWith("Rare"))
				return true;
		}
		return false;
	}

	@Test
	void opensARandomGenieChatAtThePosition() {
		Minecraft minecraft = Main.boot();
		ServerPlayer player = minecraft.server.player;
		OpenGenieChattingProcedure.execute(minecraft.server.level, 3.5, 64, -2.2, player);
		GenieChatMenu menu = (GenieChatMenu) player.f_36096_;
		// Coordinates are floored, so 3.5, 64 and -2.2 are stored as 3, 64 and -3, and the client
		// player's menu gets the same class and z.
		assertTrue(menu.getClass().getSimpleName().matches("GenieChatting\\d*Menu"));
		assertEquals(3, menu.x);
		assertEquals(64, menu.y);
		assertEquals(-3, menu.z);
		assertSame(player, menu.entity);
		GenieChatMenu client = (GenieChatMenu) minecraft.f_91074_.f_36096_;
		assertSame(menu.getClass(), client.getClass());
		assertEquals(-3, client.z);
	}

	@Test
	void rareChatsComeOnlyWhileOverpoweredWishesAreAllowed() {
		Minecraft minecraft = Main.boot();
		// With the rule at its default of false, no Rare chat appears in 300 draws; once it is set
		// true, one must appear.
		assertFalse(drawsRare(minecraft));
		minecraft.server.gameRules.getRule(AsYouWishModGameRules.ALLOW_OVERPOWERED_WISHES).set(true);
		assertTrue(drawsRare(minecraft));
	}
}
