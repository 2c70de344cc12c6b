package net.norvator.as_you_wish.potion;

import net.minecraft.core.BlockPos;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;

/**
 * Every tick, where the entity stands on grass in air, a poppy or a dandelion (one in two each)
 * appears at its feet.
 */
public class FloralWalkMobEffect extends MobEffect {
	public FloralWalkMobEffect() {
		super(MobEffectCategory.BENEFICIAL, -3407668);
	}

	@Override
	public void m_6742_(LivingEntity entity, int amplifier) {
		Level world = entity.m_9236_();
		BlockPos pos = entity.m_20183_();
		if (!world.m_5776_() && world.m_8055_(pos.m_7495_()).m_60713_(Blocks.f_50440_) && world.m_8055_(pos).m_60795_())
			world.m_46597_(pos, (Mth.m_216271_(RandomSource.m_216327_(), 0, 1) == 0 ? Blocks.f_50112_ : Blocks.f_50111_).m_49966_());
	}

	@Override
	public boolean m_6584_(int duration, int amplifier) {
		return true;
	}
}
