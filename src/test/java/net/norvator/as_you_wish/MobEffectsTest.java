/*
 * Tests the mod's mob effects in a booted world. Midas Touch, Floral Walk and Firewalk change the
 * block under or at the feet of the entity carrying them, Reach raises both reach attributes while
 * it lasts, No Inventory replaces an open container menu, and Immortality keeps a player alive at
 * 1 health. mob spawns the test subjects with an optional effect, and assertBlock names the block
 * it found when a check fails.
 */
package net.norvator.as_you_wish;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

import net.minecraft.client.Minecraft;
import net.minecraft.client.main.Main;
import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.Registries;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraftforge.common.ForgeMod;
import net.norvator.as_you_wish.init.AsYouWishModMobEffects;
import net.norvator.as_you_wish.procedures.GetImmortalityProcedure;
import net.norvator.as_you_wish.procedures.GetToolsButNoInventoryProcedure;

class MobEffectsTest {
	private static LivingEntity mob(ServerLevel level, int x, int z, MobEffect effect) {
		// Every subject is an EntityType.f_20492_ standing at y 64 on ground at y 63; an effect,
		// when given, lasts 100 ticks at amplifier 0.
		LivingEntity mob = EntityType.f_20492_.m_262496_(level, new BlockPos(x, 64, z), MobSpawnType.MOB_SUMMONED);
		if (effect != null)
			mob.m_7292_(new MobEffectInstance(effect, 100, 0));
		return mob;
	}

	private static void assertBlock(ServerLevel level, Block block, int x, int y, int z) {
		assertTrue(level.m_8055_(new BlockPos(x, y, z)).m_60713_(block), () -> level.describeBlock(new BlockPos(x, y, z)) + " at " + x + " " + y + " " + z);
	}

	@Test
	void blockEffectsChangeOnlyTheirCarriersGround() {
		Minecraft mc = Main.boot();
		ServerLevel level = mc.server.level;
		// The ground under the Floral Walk mob at 13 and under the Firewalk and plain mobs at 15
		// and 17 is replaced, so the effects meet those blocks.
		level.m_46597_(new BlockPos(13, 63, 5), Blocks.f_49992_.m_49966_());
		level.m_46597_(new BlockPos(15, 63, 5), Blocks.f_49991_.m_49966_());
		level.m_46597_(new BlockPos(17, 63, 5), Blocks.f_49991_.m_49966_());
		mob(level, 5, 5, AsYouWishModMobEffects.MIDAS_TOUCH.get());
		mob(level, 7, 5, null);
		mob(level, 40, 40, AsYouWishModMobEffects.MIDAS_TOUCH.get());
		mob(level, 9, 5, AsYouWishModMobEffects.FLORAL_WALK.get());
		mob(level, 13, 5, AsYouWishModMobEffects.FLORAL_WALK.get());
		mob(level, 15, 5, AsYouWishModMobEffects.FIREWALK.get());
		mob(level, 17, 5, null);
		mc.server.tick();
		// After one tick, the ground under the Midas mob at 5 is f_50074_, the ground under the
		// plain mob at 7 stays f_50440_, and the ground under the far Midas mob at 40 40 is
		// f_50016_.
		assertBlock(level, Blocks.f_50074_, 5, 63, 5);
		assertBlock(level, Blocks.f_50440_, 7, 63, 5);
		assertBlock(level, Blocks.f_50016_, 40, 63, 40);
		// Floral Walk puts one of two blocks at the feet of the mob at 9, but nothing appears at
		// 7, which has no effect, or at 13, where the ground is f_49992_.
		assertTrue(level.m_8055_(new BlockPos(9, 64, 5)).m_60713_(Blocks.f_50112_) || level.m_8055_(new BlockPos(9, 64, 5)).m_60713_(Blocks.f_50111_));
		assertBlock(level, Blocks.f_50016_, 7, 64, 5);
		assertBlock(level, Blocks.f_50016_, 13, 64, 5);
		// Firewalk turns the f_49991_ at 15 into f_50080_, while the same block under the plain
		// mob at 17 stays as it was.
		assertBlock(level, Blocks.f_50080_, 15, 63, 5);
		assertBlock(level, Blocks.f_49991_, 17, 63, 5);
	}

	@Test
	void reachGrowsTwoBlocksALevelWhileItLasts() {
		Minecraft mc = Main.boot();
		ServerPlayer player = mc.server.player;
		// Amplifier 1 is level 2, so from base values of 4.5 and 3 both reaches grow by 4, to 8.5
		// and 7; the 2-tick effect is gone after the second tick, and both return to base.
		player.m_7292_(new MobEffectInstance(AsYouWishModMobEffects.REACH.get(), 2, 1));
		mc.server.tick();
		assertEquals(8.5, player.m_21051_(ForgeMod.BLOCK_REACH.get()).getValue());
		assertEquals(7, player.m_21051_(ForgeMod.ENTITY_REACH.get()).getValue());
		mc.server.tick();
		assertEquals(4.5, player.m_21051_(ForgeMod.BLOCK_REACH.get()).getValue());
		assertEquals(3, player.m_21051_(ForgeMod.ENTITY_REACH.get()).getValue());
	}

	@Test
	void noInventoryClosesAnOpenContainer() {
		Minecraft mc = Main.boot();
		ServerPlayer player = mc.server.player;
		// A minimal container menu with no menu type and window id 1, giving the effect something
		// to replace.
		AbstractContainerMenu chest = new AbstractContainerMenu(null, 1) {
			@Override
			public boolean m_6875_(Player player) {
				return true;
			}

			@Override
			public ItemStack m_7648_(Player player, int slot) {
				return ItemStack.f_41583_;
			}
		};
		player.f_36096_ = chest;
		mc.server.tick();
		// Without the effect, the container stays open through a tick.
		assertSame(chest, player.f_36096_);
		GetToolsButNoInventoryProcedure.execute(mc.server.level, 0, 64, 0, player);
		// The procedure gives No Inventory for 800 ticks, and with it the next tick swaps the
		// container for f_36095_.
		assertEquals(800, player.m_21124_(AsYouWishModMobEffects.NO_INVENTORY.get()).duration);
		player.f_36096_ = chest;
		mc.server.tick();
		assertSame(player.f_36095_, player.f_36096_);
	}

	@Test
	void immortalityCancelsDeathAtOneHealth() {
		Minecraft mc = Main.boot();
		ServerLevel level = mc.server.level;
		ServerPlayer player = mc.server.player;
		GetImmortalityProcedure.execute(level, 0, 64, 0, player);
		assertEquals(1000, player.m_21124_(AsYouWishModMobEffects.IMMORTALITY.get()).duration);
		LivingEntity mortal = mob(level, 5, 5, null);
		DamageSource generic = new DamageSource(level.m_9598_().m_175515_(Registries.f_268580_).m_246971_(DamageTypes.f_268433_), null);
		// 1000 generic damage kills the plain mob, but the player, who has Immortality for 1000
		// ticks, lives on at 1 health.
		player.m_6469_(generic, 1000);
		mortal.m_6469_(generic, 1000);
		assertTrue(player.m_6084_());
		assertEquals(1, player.m_21223_());
		assertFalse(mortal.m_6084_());
	}
}
