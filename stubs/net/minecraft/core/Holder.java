// Stand-in for Minecraft: a reference to a registry entry, by key.
package net.minecraft.core;

import net.minecraft.resources.ResourceKey;

public class Holder<T> {
	public final ResourceKey<T> key;

	Holder(ResourceKey<T> key) {
		this.key = key;
	}
}
