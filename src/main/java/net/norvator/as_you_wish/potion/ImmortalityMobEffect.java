package net.norvator.as_you_wish.potion;

import net.norvator.as_you_wish.init.AsYouWishModMobEffects;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.entity.LivingEntity;
import net.minecraftforge.event.entity.living.LivingDeathEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

/**
 * An entity carrying this effect does not die: its death is cancelled and it is left at 1 health.
 */
@Mod.EventBusSubscriber
public class ImmortalityMobEffect extends MobEffect {
	public ImmortalityMobEffect() {
		super(MobEffectCategory.BENEFICIAL, -205);
	}

	@SubscribeEvent
	public static void onEntityDeath(LivingDeathEvent event) {
		LivingEntity entity = event.getEntity();
		if (entity.m_21023_(AsYouWishModMobEffects.IMMORTALITY.get())) {
			event.setCanceled(true);
			entity.m_21153_(1);
		}
	}
}
