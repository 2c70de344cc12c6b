/*
 * Reach comes from attribute modifiers registered once in the constructor, so this effect has no
 * tick method.
 */
package net.norvator.as_you_wish.potion;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraftforge.common.ForgeMod;

/**
 * While it lasts, block and entity reach are 2 blocks longer per level.
 */
public class ReachMobEffect extends MobEffect {
	public ReachMobEffect() {
		super(MobEffectCategory.BENEFICIAL, -16724737);
		// Additive effect amounts scale with amplifier + 1, so amplifier 1 gives 2 × 2 = 4 extra
		// blocks. Each modifier keeps its own fixed id string.
		this.m_19472_(ForgeMod.BLOCK_REACH.get(), "5d1c1ba0-4d6e-4b38-9a53-0a8f6bd3c1a1", 2, AttributeModifier.Operation.ADDITION);
		this.m_19472_(ForgeMod.ENTITY_REACH.get(), "5d1c1ba0-4d6e-4b38-9a53-0a8f6bd3c1a2", 2, AttributeModifier.Operation.ADDITION);
	}
}
