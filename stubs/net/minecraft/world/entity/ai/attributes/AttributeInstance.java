// Stand-in for Minecraft: an entity's value of one attribute: its base, with its modifiers applied in order.
package net.minecraft.world.entity.ai.attributes;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;

public class AttributeInstance {
	private double base;
	private final Map<UUID, AttributeModifier> modifiers = new LinkedHashMap<>();

	public AttributeInstance(double base) {
		this.base = base;
	}

	public double getBaseValue() {
		return base;
	}

	public void setBaseValue(double base) {
		this.base = base;
	}

	public void addModifier(AttributeModifier modifier) {
		modifiers.put(modifier.id, modifier);
	}

	public void removeModifier(UUID id) {
		modifiers.remove(id);
	}

	public double getValue() {
		double value = base;
		for (AttributeModifier m : modifiers.values())
			if (m.operation == AttributeModifier.Operation.ADDITION)
				value += m.amount;
		double total = value;
		for (AttributeModifier m : modifiers.values())
			if (m.operation == AttributeModifier.Operation.MULTIPLY_BASE)
				total += value * m.amount;
		for (AttributeModifier m : modifiers.values())
			if (m.operation == AttributeModifier.Operation.MULTIPLY_TOTAL)
				total *= 1 + m.amount;
		// The result is not clamped to the attribute's range, unlike Minecraft.
		return total;
	}
}
