// Stand-in for Minecraft: what hurt an entity (the stand-in tells no kinds of damage apart).
package net.minecraft.world.damagesource;

import net.minecraft.core.Holder;
import net.minecraft.world.entity.Entity;

public class DamageSource {
	public DamageSource(Holder<DamageType> type, Entity entity) {
	}
}
