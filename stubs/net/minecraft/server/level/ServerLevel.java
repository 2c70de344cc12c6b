// Stand-in for Minecraft: the server's level: it ticks its entities and sends particles (recorded).
package net.minecraft.server.level;

import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.ServerLevelAccessor;

public class ServerLevel extends Level implements ServerLevelAccessor {
	private final MinecraftServer server;

	public ServerLevel(MinecraftServer server) {
		super(false, server.gameRules);
		this.server = server;
	}

	@Override
	public MinecraftServer m_7654_() {
		return server;
	}

	/**
	 * Returns count, whereas the game returns how many players it sent the particles to.
	 */
	public int m_8767_(ParticleOptions particle, double x, double y, double z, int count, double dx, double dy, double dz, double speed) {
		record(String.format("particles %s x%d at %.1f %.1f %.1f", particle, count, x, y, z));
		return count;
	}

	public void tick() {
		for (Entity entity : entities())
			if (!entity.isRemoved())
				entity.m_8119_();
	}
}
