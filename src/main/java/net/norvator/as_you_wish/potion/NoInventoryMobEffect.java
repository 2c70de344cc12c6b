/*
 * Each effect tick, a player is forced out of whatever menu it has open; an entity that is not a
 * Player is ignored.
 */
package net.norvator.as_you_wish.potion;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;

/**
 * Every tick, a player's open container closes; only its own inventory stays usable.
 */
public class NoInventoryMobEffect extends MobEffect {
	public NoInventoryMobEffect() {
		super(MobEffectCategory.HARMFUL, -10092544);
	}

	@Override
	public void m_6742_(LivingEntity entity, int amplifier) {
		// m_6915_ runs only while f_36096_ and f_36095_ are different objects, so once they match
		// the tick does nothing.
		if (entity instanceof Player _player && !_player.m_9236_().m_5776_() && _player.f_36096_ != _player.f_36095_)
			_player.m_6915_();
	}

	@Override
	public boolean m_6584_(int duration, int amplifier) {
		return true;
	}
}
