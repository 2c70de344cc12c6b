/*
 * Boots the game and checks two things: the default values of the mod's three game rules, and that
 * AsYouWishMod.queueServerWork delays a task by an exact count of server ticks.
 */
package net.norvator.as_you_wish;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.concurrent.atomic.AtomicInteger;

import org.junit.jupiter.api.Test;

import net.minecraft.client.Minecraft;
import net.minecraft.client.main.Main;
import net.minecraft.world.level.GameRules;
import net.norvator.as_you_wish.init.AsYouWishModGameRules;

class AsYouWishModTest {
	@Test
	void loadsWithItsGameRules() {
		// After boot, command wishes and overpowered wishes are off and desert spirit spawning is
		// on.
		GameRules rules = Main.boot().server.level.m_46469_();
		assertFalse(rules.m_46207_(AsYouWishModGameRules.ALLOW_COMMAND_WISH));
		assertFalse(rules.m_46207_(AsYouWishModGameRules.ALLOW_OVERPOWERED_WISHES));
		assertTrue(rules.m_46207_(AsYouWishModGameRules.ALLOW_DESERT_SPIRIT_SPAWN));
	}

	@Test
	void queuedWorkRunsAfterExactlyItsTicks() {
		Minecraft minecraft = Main.boot();
		AtomicInteger runs = new AtomicInteger();
		// Queued with a delay of 3: ticks 1 and 2 leave the counter at 0, tick 3 runs the task
		// once, and tick 4 shows it does not run again.
		AsYouWishMod.queueServerWork(3, runs::incrementAndGet);
		minecraft.server.tick();
		minecraft.server.tick();
		assertEquals(0, runs.get());
		minecraft.server.tick();
		assertEquals(1, runs.get());
		minecraft.server.tick();
		assertEquals(1, runs.get());
	}
}
