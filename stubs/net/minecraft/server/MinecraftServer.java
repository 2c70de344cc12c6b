// Stand-in for Minecraft: the integrated server: one level, its player, the game rules and the commands. A tick
// posts the server tick event before and after the level ticks.
package net.minecraft.server;

import net.minecraft.commands.Commands;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.level.GameRules;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;

public class MinecraftServer {
	public final GameRules gameRules;
	public final ServerLevel level;
	public ServerPlayer player;
	private final Commands commands = new Commands();
	public int tickCount;

	public MinecraftServer(GameRules gameRules) {
		this.gameRules = gameRules;
		this.level = new ServerLevel(this);
	}

	public Commands m_129892_() {
		return commands;
	}

	public void tick() {
		MinecraftForge.EVENT_BUS.post(new TickEvent.ServerTickEvent(TickEvent.Phase.START, this));
		level.tick();
		tickCount++;
		MinecraftForge.EVENT_BUS.post(new TickEvent.ServerTickEvent(TickEvent.Phase.END, this));
	}
}
