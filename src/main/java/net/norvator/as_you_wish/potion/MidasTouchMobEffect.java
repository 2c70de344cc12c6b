/*
 * Each effect tick, the block below the entity is rewritten as long as it is not air and m_5776_()
 * is false. m_6584_ answers true for any duration or amplifier.
 */
package net.norvator.as_you_wish.potion;

import net.minecraft.core.BlockPos;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;

/**
 * Every tick, the block under the entity turns to gold. Air stays air.
 */
public class MidasTouchMobEffect extends MobEffect {
	public MidasTouchMobEffect() {
		super(MobEffectCategory.BENEFICIAL, -10496);
	}

	@Override
	public void m_6742_(LivingEntity entity, int amplifier) {
		Level world = entity.m_9236_();
		BlockPos below = entity.m_20183_().m_7495_();
		// A block that is already f_50074_ also passes this test, so it is set again on every
		// tick.
		if (!world.m_5776_() && !world.m_8055_(below).m_60795_())
			world.m_46597_(below, Blocks.f_50074_.m_49966_());
	}

	@Override
	public boolean m_6584_(int duration, int amplifier) {
		return true;
	}
}
