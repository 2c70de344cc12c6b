// Stand-in for Minecraft: an animal that a player can tame; it keeps its owner.
package net.minecraft.world.entity;

import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public abstract class TamableAnimal extends PathfinderMob {
	private Player owner;

	protected TamableAnimal(EntityType<? extends TamableAnimal> type, Level level) {
		super(type, level);
	}

	public void m_21828_(Player player) {
		owner = player;
	}

	@Override
	public String toString() {
		return super.toString() + (owner == null ? "" : ", tamed by " + owner.name);
	}
}
