// Stand-in for Forge: a registry of one kind of game object, by id. A missing sound is made on demand, as the
// game holds every vanilla sound.
package net.minecraftforge.registries;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.function.Function;

import net.minecraft.resources.ResourceLocation;

public class IForgeRegistry<V> {
	private final Map<ResourceLocation, V> values = new LinkedHashMap<>();
	private final Map<V, ResourceLocation> keys = new LinkedHashMap<>();
	private final Function<ResourceLocation, V> onDemand;

	IForgeRegistry(Function<ResourceLocation, V> onDemand) {
		this.onDemand = onDemand;
	}

	public <T extends V> T register(ResourceLocation key, T value) {
		values.put(key, value);
		keys.put(value, key);
		return value;
	}

	public V getValue(ResourceLocation key) {
		if (!values.containsKey(key) && onDemand != null)
			register(key, onDemand.apply(key));
		return values.get(key);
	}

	public ResourceLocation getKey(V value) {
		return keys.get(value);
	}

	public Iterable<V> getValues() {
		return values.values();
	}
}
