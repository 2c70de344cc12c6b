// Stand-in for Minecraft: a status effect. While it lasts, its attribute modifiers apply (amount times level) and
// applyEffectTick runs on the ticks isDurationEffectTick allows.
package net.minecraft.world.effect;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;

public class MobEffect {
	public final MobEffectCategory category;
	private final Map<Attribute, AttributeModifier> modifiers = new LinkedHashMap<>();

	public MobEffect(MobEffectCategory category, int color) {
		this.category = category;
	}

	/**
	 * Empty here, and the next method gives false, whereas the game's base methods heal or hurt
	 * for effects such as regeneration and poison.
	 */
	public void m_6742_(LivingEntity entity, int amplifier) {
	}

	public boolean m_6584_(int duration, int amplifier) {
		return false;
	}

	public MobEffect m_19472_(Attribute attribute, String uuid, double amount, AttributeModifier.Operation operation) {
		modifiers.put(attribute, new AttributeModifier(UUID.fromString(uuid), amount, operation));
		return this;
	}

	public void addModifiers(LivingEntity entity, int amplifier) {
		modifiers.forEach((attribute, m) -> entity.m_21051_(attribute).addModifier(new AttributeModifier(m.id, m.amount * (amplifier + 1), m.operation)));
	}

	public void removeModifiers(LivingEntity entity) {
		modifiers.forEach((attribute, m) -> entity.m_21051_(attribute).removeModifier(m.id));
	}
}
