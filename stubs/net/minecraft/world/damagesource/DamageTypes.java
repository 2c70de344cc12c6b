// Stand-in for Minecraft: the damage types the mod names.
package net.minecraft.world.damagesource;

import net.minecraft.resources.ResourceKey;

public class DamageTypes {
	public static final ResourceKey<DamageType> f_268433_ = ResourceKey.create("generic");
	public static final ResourceKey<DamageType> f_268679_ = ResourceKey.create("sonic_boom");
}
