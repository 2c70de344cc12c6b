/*
 * Queues six custom status effects for Forge's mob-effect registry under the as_you_wish
 * namespace. Each effect is built from its class's no-argument constructor when registration runs,
 * and the RegistryObject fields resolve to those effect instances afterwards.
 */
package net.norvator.as_you_wish.init;

import net.norvator.as_you_wish.potion.FirewalkMobEffect;
import net.norvator.as_you_wish.potion.FloralWalkMobEffect;
import net.norvator.as_you_wish.potion.ImmortalityMobEffect;
import net.norvator.as_you_wish.potion.MidasTouchMobEffect;
import net.norvator.as_you_wish.potion.NoInventoryMobEffect;
import net.norvator.as_you_wish.potion.ReachMobEffect;
import net.minecraft.world.effect.MobEffect;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

// Register all custom mob effects into Minecraft.
public class AsYouWishModMobEffects {
    /**
     * These suppliers are plain constructor references, so each effect class needs a no-argument
     * constructor. None of the effects exist until REGISTRY is attached to the mod event bus.
     */
    public static final DeferredRegister<MobEffect> REGISTRY = DeferredRegister.create(ForgeRegistries.MOB_EFFECTS, "as_you_wish");

    // == Register custom mob effects below ==

    public static final RegistryObject<MobEffect> MIDAS_TOUCH = REGISTRY.register("midas_touch", MidasTouchMobEffect::new);

    public static final RegistryObject<MobEffect> FLORAL_WALK = REGISTRY.register("floral_walk", FloralWalkMobEffect::new);

    public static final RegistryObject<MobEffect> IMMORTALITY = REGISTRY.register("immortality", ImmortalityMobEffect::new);

    public static final RegistryObject<MobEffect> REACH = REGISTRY.register("reach", ReachMobEffect::new);

    public static final RegistryObject<MobEffect> FIREWALK = REGISTRY.register("firewalk", FirewalkMobEffect::new);

    /**
     * Every field is typed RegistryObject<MobEffect> rather than its concrete class. As a result,
     * get() returns a plain MobEffect, and callers that need subclass members must cast.
     */
    public static final RegistryObject<MobEffect> NO_INVENTORY = REGISTRY.register("no_inventory", NoInventoryMobEffect::new);
}
