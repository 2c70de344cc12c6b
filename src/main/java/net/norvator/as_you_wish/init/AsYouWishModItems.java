/*
 * Registers the mod's items in a deferred register under "as_you_wish". It holds the lamps and
 * other items built from their own classes, plus spawn eggs for the genie, green genie, green
 * genie boss, red genie and desert spirit, with none for the free genie. Every entry is built
 * inside a supplier, so no item constructor runs until the item registry event fires. Spawn eggs
 * take the entity RegistryObject rather than the resolved type, so they can be created before the
 * entity types are resolved.
 */
package net.norvator.as_you_wish.init;

import net.norvator.as_you_wish.item.CopperLampItem;
import net.norvator.as_you_wish.item.ExcaliburItem;
import net.norvator.as_you_wish.item.FastLampItem;
import net.norvator.as_you_wish.item.HeartOfTheDesertItem;
import net.norvator.as_you_wish.item.ImmortalLampItem;
import net.norvator.as_you_wish.item.InstantWishItem;
import net.norvator.as_you_wish.item.MagicLampItem;
import net.norvator.as_you_wish.item.ResetLampCooldownItem;
import net.norvator.as_you_wish.item.SuperLampItem;
import net.minecraft.world.item.Item;
import net.minecraftforge.common.ForgeSpawnEggItem;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class AsYouWishModItems {
	public static final DeferredRegister<Item> REGISTRY = DeferredRegister.create(ForgeRegistries.ITEMS, "as_you_wish");
	/**
	 * The constructor runs when the registry calls this supplier, not when this class is loaded.
	 */
	public static final RegistryObject<Item> MAGIC_LAMP = REGISTRY.register("magic_lamp", () -> new MagicLampItem());
	/**
	 * The two ints are the egg's base and spot colours as signed packed ARGB values; passing the
	 * RegistryObject lets the egg look up the entity type lazily.
	 */
	public static final RegistryObject<Item> GENIE_SPAWN_EGG = REGISTRY.register("genie_spawn_egg",
			() -> new ForgeSpawnEggItem(AsYouWishModEntities.GENIE, -15297069, -5499079, new Item.Properties()));
	public static final RegistryObject<Item> RESET_LAMP_COOLDOWN = REGISTRY.register("reset_lamp_cooldown", () -> new ResetLampCooldownItem());
	public static final RegistryObject<Item> IMMORTAL_LAMP = REGISTRY.register("immortal_lamp", () -> new ImmortalLampItem());
	public static final RegistryObject<Item> FAST_LAMP = REGISTRY.register("fast_lamp", () -> new FastLampItem());
	public static final RegistryObject<Item> SUPER_LAMP = REGISTRY.register("super_lamp", () -> new SuperLampItem());
	public static final RegistryObject<Item> GREEN_GENIE_SPAWN_EGG = REGISTRY.register("green_genie_spawn_egg",
			() -> new ForgeSpawnEggItem(AsYouWishModEntities.GREEN_GENIE, -15346858, -14605233, new Item.Properties()));
	/**
	 * Shares its base colour with the green genie egg and differs only in the second, spot colour.
	 */
	public static final RegistryObject<Item> GREEN_GENIE_BOSS_SPAWN_EGG = REGISTRY.register("green_genie_boss_spawn_egg",
			() -> new ForgeSpawnEggItem(AsYouWishModEntities.GREEN_GENIE_BOSS, -15346858, -65536, new Item.Properties()));
	public static final RegistryObject<Item> INSTANT_WISH = REGISTRY.register("instant_wish", () -> new InstantWishItem());
	public static final RegistryObject<Item> EXCALIBUR = REGISTRY.register("excalibur", () -> new ExcaliburItem());
	public static final RegistryObject<Item> RED_GENIE_SPAWN_EGG = REGISTRY.register("red_genie_spawn_egg",
			() -> new ForgeSpawnEggItem(AsYouWishModEntities.RED_GENIE, -3407821, -16750849, new Item.Properties()));
	public static final RegistryObject<Item> COPPER_LAMP = REGISTRY.register("copper_lamp", () -> new CopperLampItem());
	public static final RegistryObject<Item> DESERT_SPIRIT_SPAWN_EGG = REGISTRY.register("desert_spirit_spawn_egg",
			() -> new ForgeSpawnEggItem(AsYouWishModEntities.DESERT_SPIRIT, -1782620, -14536869, new Item.Properties()));
	/**
	 * Each name here becomes an item id in the as_you_wish namespace and must be unique within
	 * this register.
	 */
	public static final RegistryObject<Item> HEART_OF_THE_DESERT = REGISTRY.register("heart_of_the_desert", () -> new HeartOfTheDesertItem());
}
