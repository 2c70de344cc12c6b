// Stand-in for Minecraft: the key of an entry in a registry.
package net.minecraft.resources;

public class ResourceKey<T> {
	public final ResourceLocation location;

	private ResourceKey(ResourceLocation location) {
		this.location = location;
	}

	public static <T> ResourceKey<T> create(String name) {
		return new ResourceKey<>(new ResourceLocation(name));
	}

	@Override
	public String toString() {
		return location.toString();
	}
}
