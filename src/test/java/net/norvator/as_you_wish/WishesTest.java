/*
 * Runs three wish procedures directly on the server level, with the wisher at 0,64,0. Each test
 * then checks the world afterwards: the items that appeared, the effects that remain, or which
 * mobs got an effect.
 */
package net.norvator.as_you_wish;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.junit.jupiter.api.Test;

import net.minecraft.client.Minecraft;
import net.minecraft.client.main.Main;
import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.Items;
import net.norvator.as_you_wish.init.AsYouWishModMobEffects;
import net.norvator.as_you_wish.procedures.GetClearEffectsProcedure;
import net.norvator.as_you_wish.procedures.GetOmnipresenceProcedure;
import net.norvator.as_you_wish.procedures.GetRandomOresProcedure;

class WishesTest {
	@Test
	void randomOresDropsFourToTenOfTheListedOresMixed() {
		Minecraft mc = Main.boot();
		ServerLevel level = mc.server.level;
		// Only these seven items may appear among the drops.
		Set<Item> ores = Set.of(Items.f_42413_, Items.f_42416_, Items.f_42417_, Items.f_42451_, Items.f_42534_, Items.f_42415_, Items.f_42616_);
		Set<Item> seen = new HashSet<>();
		for (int i = 0; i < 20; i++) {
			// Drops are found by skipping the entities that existed before the call. Each new
			// entity is cast to an item entity.
			int before = level.entities().size();
			GetRandomOresProcedure.execute(level, 0, 64, 0, mc.server.player);
			List<Item> drops = level.entities().stream().skip(before).map(e -> ((ItemEntity) e).m_32055_().m_41720_()).toList();
			// Both bounds are inclusive, so 4 and 10 drops both pass.
			assertTrue(drops.size() >= 4 && drops.size() <= 10, "drops: " + drops.size());
			assertTrue(ores.containsAll(drops));
			seen.addAll(drops);
		}
		// Across 20 calls, more than one distinct item shows that the drops are mixed and not a
		// single ore.
		assertTrue(seen.size() > 1);
	}

	@Test
	void clearEffectsRemovesEveryEffect() {
		ServerPlayer player = Main.boot().server.player;
		// Three effects, one with amplifier 1 and one of the mod's own, so removal cannot depend
		// on the kind of effect or its level.
		player.m_7292_(new MobEffectInstance(MobEffects.f_19614_, 200, 0));
		player.m_7292_(new MobEffectInstance(MobEffects.f_19596_, 200, 1));
		player.m_7292_(new MobEffectInstance(AsYouWishModMobEffects.REACH.get(), 200, 0));
		GetClearEffectsProcedure.execute(player.m_9236_(), 0, 64, 0, player);
		assertFalse(player.m_21023_(MobEffects.f_19614_) || player.m_21023_(MobEffects.f_19596_) || player.m_21023_(AsYouWishModMobEffects.REACH.get()));
	}

	@Test
	void omnipresenceMakesOthersWithin64GlowButNotTheWisher() {
		Minecraft mc = Main.boot();
		ServerLevel level = mc.server.level;
		// 60 blocks away along x, inside the 64 block range.
		LivingEntity near = EntityType.f_20492_.m_262496_(level, new BlockPos(60, 64, 0), MobSpawnType.MOB_SUMMONED);
		// 70 blocks away along z, outside the range.
		LivingEntity far = EntityType.f_20492_.m_262496_(level, new BlockPos(0, 64, 70), MobSpawnType.MOB_SUMMONED);
		GetOmnipresenceProcedure.execute(level, 0, 64, 0, mc.server.player);
		assertTrue(near.m_21023_(MobEffects.f_19619_));
		assertFalse(far.m_21023_(MobEffects.f_19619_));
		// The wisher stands at the centre of the range yet must not receive the effect.
		assertFalse(mc.server.player.m_21023_(MobEffects.f_19619_));
	}
}
