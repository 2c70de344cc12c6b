/*
 * Drives the genie chat buttons end to end: each test opens a chat menu for the server player at 0
 * 64 0, sends a button message through AsYouWishMod.PACKET_HANDLER as the client would, then
 * checks what the server did, such as dropped items, spawned entities, effects, spent levels and
 * the menu left open. Dev, the name in the expected strings, is this server player. JUnit builds a
 * new instance for each test, so each test gets its world from its own Main.boot call.
 */
package net.norvator.as_you_wish;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertNotSame;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import org.junit.jupiter.api.Test;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.components.EditBox;
import net.minecraft.client.main.Main;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.animal.Wolf;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.MenuType;
import net.minecraft.world.item.Items;
import net.minecraft.world.phys.AABB;
import net.norvator.as_you_wish.init.AsYouWishModGameRules;
import net.norvator.as_you_wish.init.AsYouWishModMenus;
import net.norvator.as_you_wish.network.GenieChatting10ButtonMessage;
import net.norvator.as_you_wish.network.GenieChatting23ButtonMessage;
import net.norvator.as_you_wish.network.GenieChatting36ButtonMessage;
import net.norvator.as_you_wish.network.GenieChattingCommandWishButtonMessage;
import net.norvator.as_you_wish.network.GreenGenieChatting2ButtonMessage;
import net.norvator.as_you_wish.network.GreenGenieChattingButtonMessage;
import net.norvator.as_you_wish.network.RareGenieChatting6ButtonMessage;
import net.norvator.as_you_wish.network.RedGenieChattingButtonMessage;
import net.norvator.as_you_wish.procedures.OpenGenieChattingProcedure;
import net.norvator.as_you_wish.world.inventory.GenieChatMenu;
import net.norvator.as_you_wish.world.inventory.GenieChattingCommandWishMenu;
import net.norvator.as_you_wish.world.inventory.GreenGenieChatting2Menu;
import net.norvator.as_you_wish.world.inventory.GreenGenieChattingMenu;

class ButtonMessagesTest {
	private final Minecraft mc = Main.boot();
	private final ServerPlayer player = mc.server.player;

	/** Opens the chat for the server player, then presses its button as the client would: returns the menu open after. */
	private AbstractContainerMenu press(MenuType<?> chat, Object message) {
		// The chat is always opened at 0 64 0; only the coordinates inside the message vary
		// between tests.
		OpenGenieChattingProcedure.open(chat, 0, 64, 0, player);
		AsYouWishMod.PACKET_HANDLER.sendToServer(message);
		return player.f_36096_;
	}

	private <T extends Entity> List<T> near(Class<T> type) {
		// Searches a 16 by 16 by 16 box centred on 0 64 0, from y 56 to 72, and leaves the player
		// out so that only the results of a wish are counted.
		return mc.server.level.m_6443_(type, new AABB(-8, 56, -8, 8, 72, 8), e -> e != player);
	}

	@Test
	void itemWishDropsOnceAndClosesTheChat() {
		// Button 2 of chat 10 must drop exactly one item, of type Items.f_42502_, and leave the
		// player back on f_36095_.
		assertSame(player.f_36095_, press(AsYouWishModMenus.GENIE_CHATTING_10.get(), new GenieChatting10ButtonMessage(2, 0, 64, 0)));
		List<ItemEntity> drops = near(ItemEntity.class);
		assertEquals(1, drops.size());
		assertSame(Items.f_42502_, drops.get(0).m_32055_().m_41720_());
		// Nothing is done where the chunk isn't loaded.
		press(AsYouWishModMenus.GENIE_CHATTING_10.get(), new GenieChatting10ButtonMessage(2, 0, 400, 0));
		// Because nothing ran, the chat opened by press stays open and is not replaced by
		// f_36095_.
		assertInstanceOf(GenieChatMenu.class, player.f_36096_);
	}

	@Test
	void mobAndEffectWishesOfTheMendedButtons() {
		// Button 1 of chat 36 must spawn at least two entities near the origin, and every entity
		// there must be of type EntityType.f_20491_.
		press(AsYouWishModMenus.GENIE_CHATTING_36.get(), new GenieChatting36ButtonMessage(1, 0, 64, 0));
		assertTrue(near(Entity.class).size() >= 2 && near(Entity.class).stream().allMatch(e -> e.m_6095_() == EntityType.f_20491_));
		press(AsYouWishModMenus.GENIE_CHATTING_23.get(), new GenieChatting23ButtonMessage(2, 0, 64, 0));
		// Button 2 of chat 23 gives the player effect f_19611_; button 5 of the green chat spawns
		// a wolf tamed by Dev.
		assertTrue(player.m_21023_(MobEffects.f_19611_));
		press(AsYouWishModMenus.GREEN_GENIE_CHATTING.get(), new GreenGenieChattingButtonMessage(5, 0, 64, 0));
		assertTrue(near(Wolf.class).get(0).toString().endsWith("tamed by Dev"));
	}

	@Test
	void randomWishGrantsOne() {
		// Button 13 of the green chat grants some wish and closes the chat; the test checks only
		// the menu, not which wish was granted.
		assertSame(player.f_36095_, press(AsYouWishModMenus.GREEN_GENIE_CHATTING.get(), new GreenGenieChattingButtonMessage(13, 0, 64, 0)));
	}

	@Test
	void rerollCostsItsLevelsAndOpensAnotherChat() {
		player.f_36078_ = 4;
		// Level cost of a reroll, traced: chat 10 with 4 levels does nothing and keeps the same
		// chat, while with 5 it spends all 5 and opens a new GenieChatMenu; the red chat does
		// nothing at 7 and spends all 8.
		AbstractContainerMenu chat = press(AsYouWishModMenus.GENIE_CHATTING_10.get(), new GenieChatting10ButtonMessage(0, 0, 64, 0));
		assertEquals(4, player.f_36078_);
		assertSame(chat, player.f_36096_);
		player.f_36078_ = 5;
		// Sent without press, so the button acts on the chat that the failed attempt left open.
		AsYouWishMod.PACKET_HANDLER.sendToServer(new GenieChatting10ButtonMessage(0, 0, 64, 0));
		assertEquals(0, player.f_36078_);
		assertNotSame(chat, player.f_36096_);
		assertInstanceOf(GenieChatMenu.class, player.f_36096_);
		player.f_36078_ = 7;
		chat = press(AsYouWishModMenus.RED_GENIE_CHATTING.get(), new RedGenieChattingButtonMessage(0, 0, 64, 0));
		assertEquals(7, player.f_36078_);
		assertSame(chat, player.f_36096_);
		player.f_36078_ = 8;
		AsYouWishMod.PACKET_HANDLER.sendToServer(new RedGenieChattingButtonMessage(0, 0, 64, 0));
		assertEquals(0, player.f_36078_);
		assertNotSame(chat, player.f_36096_);
	}

	@Test
	void commandWishRunsTheTypedCommandOnlyWhileAllowed() {
		// Button 2 of rare chat 6 opens the command wish menu, whose EditBox is reached through
		// the static guistate map under the key text:Command.
		assertInstanceOf(GenieChattingCommandWishMenu.class, press(AsYouWishModMenus.RARE_GENIE_CHATTING_6.get(), new RareGenieChatting6ButtonMessage(2, 0, 64, 0)));
		EditBox command = (EditBox) GenieChattingCommandWishMenu.guistate.get("text:Command");
		// performed is the list of commands that the server's m_129892_ ran; reading it after each
		// send shows whether a command got through.
		List<String> performed = mc.server.m_129892_().performed;
		GenieChattingCommandWishButtonMessage confirm = new GenieChattingCommandWishButtonMessage(0, 0, 64, 0);
		// The first confirm is sent with an empty box. The second, with time set day typed, still
		// runs nothing because allowCommandWish is false, sends one chat line to Dev and keeps the
		// menu open.
		AsYouWishMod.PACKET_HANDLER.sendToServer(confirm);
		command.m_94144_("time set day");
		AsYouWishMod.PACKET_HANDLER.sendToServer(confirm);
		assertEquals(List.of(), performed);
		assertEquals(List.of("chat to Dev: Command wishes are off: the game rule allowCommandWish is false"), mc.server.level.recorded.stream().filter(e -> e.startsWith("chat")).toList());
		assertInstanceOf(GenieChattingCommandWishMenu.class, player.f_36096_);
		mc.server.gameRules.getRule(AsYouWishModGameRules.ALLOW_COMMAND_WISH).set(true);
		// As the screen does: sent to the server, then run on the client's side too.
		AsYouWishMod.PACKET_HANDLER.sendToServer(confirm);
		// The command is sent to the server and also run on the client, yet it runs exactly once,
		// at permission level 4, and the menu then closes to f_36095_.
		GenieChattingCommandWishButtonMessage.handleButtonAction(mc.f_91074_, 0, 0, 64, 0);
		assertEquals(List.of("/time set day by Dev at permission level 4"), performed);
		assertSame(player.f_36095_, player.f_36096_);
	}

	@Test
	void arrowsSwitchTheGreenGeniePages() {
		// Button 27 turns the green chat to page 2, and button 2 of page 2 turns it back to page
		// 1.
		assertInstanceOf(GreenGenieChatting2Menu.class, press(AsYouWishModMenus.GREEN_GENIE_CHATTING.get(), new GreenGenieChattingButtonMessage(27, 0, 64, 0)));
		assertInstanceOf(GreenGenieChattingMenu.class, press(AsYouWishModMenus.GREEN_GENIE_CHATTING_2.get(), new GreenGenieChatting2ButtonMessage(2, 0, 64, 0)));
	}
}
