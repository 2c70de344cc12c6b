// Stand-in for Minecraft: the goal of taking the nearest living entity of a kind within the mob's follow range as
// target. The mob runs it on the server while it has no live target.
package net.minecraft.world.entity.ai.goal.target;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.Goal;

public class NearestAttackableTargetGoal<T extends LivingEntity> extends Goal {
	private final Mob mob;
	private final Class<T> targetType;

	public NearestAttackableTargetGoal(Mob mob, Class<T> targetType, boolean mustSee) {
		this.mob = mob;
		this.targetType = targetType;
	}

	/** The nearest live entity of the kind within the mob's follow range, or null. */
	public LivingEntity findTarget() {
		return mob.m_9236_().nearest(targetType, mob, mob.m_21051_(Attributes.f_22277_).getValue());
	}
}
