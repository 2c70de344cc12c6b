// Stand-in for Forge: the attributes Forge adds: block and entity reach, with Forge's defaults.
package net.minecraftforge.common;

import java.util.function.Supplier;

import net.minecraft.world.entity.ai.attributes.Attribute;

public class ForgeMod {
	public static final Supplier<Attribute> BLOCK_REACH = attribute("forge.block_reach", 4.5);
	public static final Supplier<Attribute> ENTITY_REACH = attribute("forge.entity_reach", 3);

	private static Supplier<Attribute> attribute(String name, double defaultValue) {
		Attribute attribute = new Attribute(name, defaultValue);
		return () -> attribute;
	}
}
