// Stand-in for Minecraft's client entry point: a text client. It boots the mod, makes a world with one player on
// grass at 0,64,0, then reads the player's actions from standard input, one a line, printing what happens.
package net.minecraft.client.main;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.HashMap;
import java.util.Map;

import net.minecraft.client.Minecraft;
import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.GameRules;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.AABB;
import net.minecraftforge.fml.ModLoader;
import net.minecraftforge.registries.ForgeRegistries;

public class Main {
	private static Map<BlockPos, BlockState> worldBlocks;

	public static void main(String[] args) throws IOException {
		Minecraft minecraft = boot();
		System.out.println("Loaded mods: " + ModLoader.MOD_IDS);
		GameRules.KEYS.values().forEach(key -> System.out.println("gamerule " + key.name + " = " + minecraft.server.gameRules.getRule(key).get()));
		System.out.println("Dev stands on grass at 0 64 0. Type an action (quit to leave).");
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
		for (String line; (line = in.readLine()) != null && !line.trim().equals("quit");)
			if (!line.isBlank())
				try {
					run(minecraft, line.trim().split("\\s+"));
				} catch (RuntimeException e) {
					System.out.println("error: " + e);
				}
	}

	/** Loads the mod (once) and makes a new world with its player. */
	public static Minecraft boot() {
		ModLoader.loadMods();
		Minecraft minecraft = new Minecraft();
		worldBlocks = new HashMap<>(minecraft.server.level.blocks);
		return minecraft;
	}

	static void run(Minecraft minecraft, String[] words) {
		ServerPlayer player = minecraft.server.player;
		switch (words[0]) {
			case "give" -> {
				Item item = ForgeRegistries.ITEMS.getValue(new ResourceLocation(words[1]));
				if (item == null)
					throw new IllegalArgumentException("no item " + words[1]);
				player.m_21008_(InteractionHand.MAIN_HAND, new ItemStack(item, words.length > 2 ? Integer.parseInt(words[2]) : 1));
				System.out.println("hand: " + player.m_21205_());
			}
			case "xp" -> {
				player.f_36078_ = minecraft.f_91074_.f_36078_ = Integer.parseInt(words[1]);
				System.out.println("level: " + player.f_36078_);
			}
			case "gamerule" -> {
				GameRules.BooleanValue rule = minecraft.server.gameRules.getRule(GameRules.KEYS.get(words[1]));
				rule.set(Boolean.parseBoolean(words[2]));
				System.out.println("gamerule " + words[1] + " = " + rule.get());
			}
			case "tick" -> {
				int ticks = words.length > 1 ? Integer.parseInt(words[1]) : 1;
				for (int i = 0; i < ticks; i++)
					minecraft.server.tick();
				System.out.println("ticked " + ticks + " (server tick " + minecraft.server.tickCount + ")");
			}
			case "look" -> look(minecraft);
			default -> System.out.println("unknown action " + words[0]);
		}
	}

	static void look(Minecraft minecraft) {
		ServerPlayer player = minecraft.server.player;
		ServerLevel level = minecraft.server.level;
		System.out.printf("Dev at %s, level %d, health %.1f, hand: %s%n", player.m_20183_(), player.f_36078_, player.m_21223_(), player.m_21205_());
		for (MobEffectInstance effect : player.getActiveEffects())
			System.out.println("effect " + ForgeRegistries.MOB_EFFECTS.getKey(effect.effect) + " level " + (effect.amplifier + 1) + ", " + effect.duration + " ticks");
		for (Entity entity : level.m_6443_(Entity.class, new AABB(player.m_20182_(), player.m_20182_()).m_82400_(32), e -> e != player))
			System.out.println("near: " + entity);
		level.blocks.forEach((pos, state) -> {
			if (worldBlocks.get(pos) != state)
				System.out.println("block " + pos + " is now " + level.describeBlock(pos));
		});
		worldBlocks.keySet().stream().filter(pos -> !level.blocks.containsKey(pos)).forEach(pos -> System.out.println("block " + pos + " is now air"));
		worldBlocks = new HashMap<>(level.blocks);
		minecraft.f_91073_.recorded.forEach(event -> System.out.println("client: " + event));
		level.recorded.forEach(event -> System.out.println("server: " + event));
		level.m_7654_().m_129892_().performed.forEach(command -> System.out.println("command: " + command));
		minecraft.f_91073_.recorded.clear();
		level.recorded.clear();
		level.m_7654_().m_129892_().performed.clear();
	}
}
