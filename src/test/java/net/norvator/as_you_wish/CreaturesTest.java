/*
 * Exercises the mod's creatures in a booted world: green and red genies that open their wish chat
 * and later vanish, the plain genie that opens a random chat at once, the Green Genie boss's
 * targeting, skills and lightning, and the desert spirit's spawn rule and drop. Effects are
 * checked through level.recorded, a list of strings for particles, sounds, chat and lightning,
 * together with the level's entity list. The spawn and tick helpers drive every test.
 */
package net.norvator.as_you_wish;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.Test;

import net.minecraft.client.Minecraft;
import net.minecraft.client.main.Main;
import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.util.RandomSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.SpawnPlacements;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.level.GameRules;
import net.minecraftforge.registries.RegistryObject;
import net.norvator.as_you_wish.entity.GreenGenieBossEntity;
import net.norvator.as_you_wish.entity.GreenGenieLightningEntity;
import net.norvator.as_you_wish.init.AsYouWishModEntities;
import net.norvator.as_you_wish.init.AsYouWishModGameRules;
import net.norvator.as_you_wish.init.AsYouWishModItems;
import net.norvator.as_you_wish.procedures.GreenGenieSkillDestroyAreaProcedure;
import net.norvator.as_you_wish.procedures.GreenGenieSkillGroundSmashProcedure;
import net.norvator.as_you_wish.procedures.GreenGenieSkillRunFrontProcedure;
import net.norvator.as_you_wish.procedures.GreenGenieSkillTeleportProcedure;
import net.norvator.as_you_wish.world.inventory.GreenGenieChattingBaseMenu;
import net.norvator.as_you_wish.world.inventory.GreenGenieChattingMenu;
import net.norvator.as_you_wish.world.inventory.RedGenieChattingMenu;

class CreaturesTest {
	private static <T extends Entity> T spawn(Minecraft minecraft, EntityType<T> type) {
		// Spawns the given type at block 0 64 2 as if from a spawn egg, so particle checks expect
		// the block centre x 0.5, z 2.5.
		return type.m_262496_(minecraft.server.level, new BlockPos(0, 64, 2), MobSpawnType.SPAWN_EGG);
	}

	private static void tick(Minecraft minecraft, int ticks) {
		for (int i = 0; i < ticks; i++)
			minecraft.server.tick();
	}

	@Test
	void greenAndRedGeniesGrantOneWishListThenVanish() {
		// Runs once for the green genie and once for the red genie, each with its own boot; the
		// map value is the chat menu that the first interaction must open.
		for (Map.Entry<RegistryObject<? extends EntityType<?>>, Class<?>> genie : Map.<RegistryObject<? extends EntityType<?>>, Class<?>>of(AsYouWishModEntities.GREEN_GENIE,
				GreenGenieChattingMenu.class, AsYouWishModEntities.RED_GENIE, RedGenieChattingMenu.class).entrySet()) {
			Minecraft minecraft = Main.boot();
			ServerLevel level = minecraft.server.level;
			ServerPlayer player = minecraft.server.player;
			Entity entity = spawn(minecraft, genie.getKey().get());
			// A new genie reports its spawn animation in toString, and after 80 ticks it is still
			// there because it waits for a wish.
			assertTrue(entity.toString().endsWith("(animation animation.genie.spawn)"));
			tick(minecraft, 80);
			assertTrue(level.entities().contains(entity), "waits for its wish");
			entity.m_6096_(player, InteractionHand.MAIN_HAND);
			assertInstanceOf(genie.getValue(), player.f_36096_);
			// A second interaction opens GreenGenieChattingBaseMenu for either colour.
			entity.m_6096_(player, InteractionHand.MAIN_HAND);
			assertInstanceOf(GreenGenieChattingBaseMenu.class, player.f_36096_);
			// Clearing recorded here leaves only the events of the countdown to check.
			level.recorded.clear();
			// Counting from the second interaction, the genie is still present after 59 ticks and
			// gone on the 60th, leaving 90 squid_ink particles at 0.5 64.0 2.5.
			tick(minecraft, 59);
			assertTrue(level.entities().contains(entity));
			tick(minecraft, 1);
			assertFalse(level.entities().contains(entity));
			assertTrue(level.recorded.contains("particles squid_ink x90 at 0.5 64.0 2.5"));
		}
	}

	@Test
	void genieOpensARandomChatAndVanishes() {
		Minecraft minecraft = Main.boot();
		Entity genie = spawn(minecraft, AsYouWishModEntities.GENIE.get());
		ServerPlayer player = minecraft.server.player;
		// Interacting returns CONSUME, opens a numbered GenieChatting menu, removes the genie in
		// the same call and bursts 40 soul particles one block above its spawn, at y 65.
		assertEquals(InteractionResult.CONSUME, genie.m_6096_(player, InteractionHand.MAIN_HAND));
		assertTrue(player.f_36096_.getClass().getSimpleName().matches("GenieChatting\\d*Menu"));
		assertFalse(minecraft.server.level.entities().contains(genie));
		assertTrue(minecraft.server.level.recorded.contains("particles soul x40 at 0.5 65.0 2.5"));
	}

	@Test
	void bossTargetsDevWithinItsFollowRangeAndUsesASkillWhenItsSkillTimeReaches50() {
		Minecraft minecraft = Main.boot();
		ServerLevel level = minecraft.server.level;
		ServerPlayer player = minecraft.server.player;
		GreenGenieBossEntity boss = spawn(minecraft, AsYouWishModEntities.GREEN_GENIE_BOSS.get());
		// SkillTime starts at 49. In the far pass, with Dev at z 70 beyond range, there is no
		// target, no skill and SkillTime stays 49. In the near pass, with Dev at the origin, the
		// boss targets Dev, and after two ticks SkillTime is 50 and a skill's sign is present.
		boss.getPersistentData().m_128347_("SkillTime", 49);
		for (boolean near : new boolean[] { false, true }) {
			// Its follow range is 64; it takes Dev after its base tick, so the skill comes a tick later.
			player.m_6034_(0, 64, near ? 0 : 70);
			tick(minecraft, near ? 2 : 1);
			assertEquals(near ? player : null, boss.m_5448_());
			// Destroy area and ground smash make it glow, run front and teleport burst 64 souls, the last skill shoots.
			boolean skill = boss.m_21023_(MobEffects.f_19619_) || level.recorded.stream().anyMatch(e -> e.contains("soul x64"))
					|| level.entities().stream().anyMatch(GreenGenieLightningEntity.class::isInstance);
			assertEquals(near, skill);
			assertEquals(near ? 50 : 49, boss.getPersistentData().m_128459_("SkillTime"));
		}
	}

	@Test
	void bossSkillsAreHeardFromTheServerWhereTheyRun() {
		Minecraft minecraft = Main.boot();
		ServerLevel level = minecraft.server.level;
		GreenGenieBossEntity boss = spawn(minecraft, AsYouWishModEntities.GREEN_GENIE_BOSS.get());
		// Each skill runs once, directly on the server level; 35 ticks later the sound events must
		// match this list in order and count, so a missing, extra or reordered sound fails.
		GreenGenieSkillDestroyAreaProcedure.execute(level, 0.5, 64, 2.5, boss);
		GreenGenieSkillGroundSmashProcedure.execute(level, 0.5, 64, 2.5, boss);
		GreenGenieSkillRunFrontProcedure.execute(level, 0.5, 64, 2.5, boss);
		GreenGenieSkillTeleportProcedure.execute(level, 0.5, 64, 2.5, boss);
		tick(minecraft, 35);
		assertEquals(List.of("sound minecraft:block.beacon.power_select", "sound minecraft:entity.experience_bottle.throw", "sound minecraft:entity.experience_bottle.throw",
				"sound minecraft:item.shield.break", "sound minecraft:entity.zombie.break_wooden_door"), level.recorded.stream().filter(e -> e.startsWith("sound ")).toList());
	}

	@Test
	void lightningStrikesWhereItHitsAnEntityButItsOwnerOrTheGround() {
		Minecraft minecraft = Main.boot();
		ServerLevel level = minecraft.server.level;
		GreenGenieBossEntity boss = spawn(minecraft, AsYouWishModEntities.GREEN_GENIE_BOSS.get());
		// Each row is a start x y z followed by a direction x y z: the first shot flies toward
		// negative z from beside the boss, the second falls straight down from y 65.
		for (double[] shot : new double[][] { { 0.3, 65, 2.5, 0, 0, -1 }, { 5.5, 65, 5.5, 0, -1, 0 } }) {
			GreenGenieLightningEntity lightning = new GreenGenieLightningEntity(AsYouWishModEntities.GREEN_GENIE_LIGHTNING.get(), level);
			lightning.m_5602_(boss);
			lightning.m_6034_(shot[0], shot[1], shot[2]);
			lightning.m_6686_(shot[3], shot[4], shot[5], 1, 0);
			level.m_7967_(lightning);
			tick(minecraft, 3);
			// Whatever it hits, the lightning entity must be removed within 3 ticks.
			assertFalse(level.entities().contains(lightning));
		}
		// The first passes through the boss that owns it and hits the player at 0 64 0; the second the grass under 5 64 5.
		assertTrue(level.recorded.contains("lightning strikes at 0 65 0"));
		// A hit on an entity leaves soul particles where it hit, and a hit on the ground leaves
		// soul_fire_flame particles just above the struck block.
		assertTrue(level.recorded.contains("particles soul x64 at 0.3 65.0 0.3"));
		assertTrue(level.recorded.contains("lightning strikes at 5 63 5"));
		assertTrue(level.recorded.contains("particles soul_fire_flame x64 at 5.5 63.8 5.5"));
	}

	@Test
	void desertSpiritsSpawnNaturallyOnGroundOnlyWhileAllowed() {
		Minecraft minecraft = Main.boot();
		// At 5 64 5, which stands on the grass at y 63, the rule alone decides the result; at 5 70
		// 5, in the air, the check fails even with the rule on.
		GameRules.BooleanValue rule = minecraft.server.gameRules.getRule(AsYouWishModGameRules.ALLOW_DESERT_SPIRIT_SPAWN);
		EntityType<?> spirit = AsYouWishModEntities.DESERT_SPIRIT.get();
		RandomSource random = RandomSource.m_216327_();
		rule.set(false);
		assertFalse(SpawnPlacements.checkSpawnRules(spirit, minecraft.server.level, MobSpawnType.NATURAL, new BlockPos(5, 64, 5), random));
		rule.set(true);
		assertTrue(SpawnPlacements.checkSpawnRules(spirit, minecraft.server.level, MobSpawnType.NATURAL, new BlockPos(5, 64, 5), random));
		assertFalse(SpawnPlacements.checkSpawnRules(spirit, minecraft.server.level, MobSpawnType.NATURAL, new BlockPos(5, 70, 5), random));
	}

	@Test
	void aDesertSpiritThatDevKillsDropsAHeartOfTheDesert() {
		Minecraft minecraft = Main.boot();
		spawn(minecraft, AsYouWishModEntities.DESERT_SPIRIT.get());
		// Dev is given an excalibur and attacks three times, which must be enough to kill the
		// spirit; the test passes if a Heart of the Desert item entity is then anywhere in the
		// level.
		Main.run(minecraft, new String[] { "give", "as_you_wish:excalibur" });
		for (int i = 0; i < 3; i++)
			Main.run(minecraft, new String[] { "attack" });
		assertTrue(minecraft.server.level.entities().stream()
				.anyMatch(e -> e instanceof ItemEntity item && item.m_32055_().m_41720_() == AsYouWishModItems.HEART_OF_THE_DESERT.get()));
	}
}
