/*
 * Declares the mod's entity types in a deferred register under the "as_you_wish" namespace and
 * hooks two mod-bus events to them. Each field passes a configured builder to register, which
 * delays building the type until Forge fires the entity registry event. Only after that event can
 * the RegistryObject fields be resolved with get(). Common setup then queues each mob class's
 * static init, and the attribute creation event pairs each mob type with its class's attributes.
 * The lightning type is registered but gets neither an init call nor attributes.
 */
package net.norvator.as_you_wish.init;

import net.norvator.as_you_wish.entity.DesertSpiritEntity;
import net.norvator.as_you_wish.entity.FreeGenieEntity;
import net.norvator.as_you_wish.entity.GenieEntity;
import net.norvator.as_you_wish.entity.GreenGenieBossEntity;
import net.norvator.as_you_wish.entity.GreenGenieEntity;
import net.norvator.as_you_wish.entity.GreenGenieLightningEntity;
import net.norvator.as_you_wish.entity.RedGenieEntity;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobCategory;
import net.minecraftforge.event.entity.EntityAttributeCreationEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class AsYouWishModEntities {
	/**
	 * Collects entries by name; nothing is built until this register is attached to the mod event
	 * bus and the registry event fires.
	 */
	public static final DeferredRegister<EntityType<?>> REGISTRY = DeferredRegister.create(ForgeRegistries.ENTITY_TYPES, "as_you_wish");
	/**
	 * A tracking range of 64 and an update interval of 3 ticks set how far away clients keep this
	 * mob and how often its position is sent. The custom client factory lets the client spawn it
	 * through the same constructor.
	 */
	public static final RegistryObject<EntityType<GenieEntity>> GENIE = register("genie",
			EntityType.Builder.<GenieEntity>m_20704_(GenieEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(GenieEntity::new).m_20719_().m_20699_(0.6f, 1.8f));
	public static final RegistryObject<EntityType<GreenGenieEntity>> GREEN_GENIE = register("green_genie",
			EntityType.Builder.<GreenGenieEntity>m_20704_(GreenGenieEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(GreenGenieEntity::new).m_20719_().m_20699_(0.6f, 1.8f));
	/**
	 * Same chain as the plain genie except for a tracking range of 128, so clients twice as far
	 * away still receive this entity.
	 */
	public static final RegistryObject<EntityType<GreenGenieBossEntity>> GREEN_GENIE_BOSS = register("green_genie_boss",
			EntityType.Builder.<GreenGenieBossEntity>m_20704_(GreenGenieBossEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(128).setUpdateInterval(3).setCustomClientFactory(GreenGenieBossEntity::new).m_20719_().m_20699_(0.6f, 1.8f));
	/**
	 * Uses the MISC category rather than MONSTER and an update interval of 1, so its position is
	 * synced every tick; the chain has no m_20719_() call.
	 */
	public static final RegistryObject<EntityType<GreenGenieLightningEntity>> GREEN_GENIE_LIGHTNING = register("green_genie_lightning",
			EntityType.Builder.<GreenGenieLightningEntity>m_20704_(GreenGenieLightningEntity::new, MobCategory.MISC).setCustomClientFactory(GreenGenieLightningEntity::new).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(1).m_20699_(0.1f, 0.1f));
	/**
	 * Unlike the other genie types, this chain has no m_20719_() call.
	 */
	public static final RegistryObject<EntityType<FreeGenieEntity>> FREE_GENIE = register("free_genie",
			EntityType.Builder.<FreeGenieEntity>m_20704_(FreeGenieEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(FreeGenieEntity::new).m_20699_(0.6f, 1.8f));
	public static final RegistryObject<EntityType<RedGenieEntity>> RED_GENIE = register("red_genie",
			EntityType.Builder.<RedGenieEntity>m_20704_(RedGenieEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(RedGenieEntity::new).m_20719_().m_20699_(0.6f, 1.8f));
	/**
	 * Passes 1f and 1.6f to m_20699_, where the genies pass 0.6f and 1.8f.
	 */
	public static final RegistryObject<EntityType<DesertSpiritEntity>> DESERT_SPIRIT = register("desert_spirit",
			EntityType.Builder.<DesertSpiritEntity>m_20704_(DesertSpiritEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(DesertSpiritEntity::new).m_20719_().m_20699_(1f, 1.6f));

	/**
	 * The supplier captures the builder, so m_20712_ runs with the registry name only at
	 * registration time; reusing a name in this register makes DeferredRegister.register throw.
	 */
	private static <T extends Entity> RegistryObject<EntityType<T>> register(String registryname, EntityType.Builder<T> entityTypeBuilder) {
		return REGISTRY.register(registryname, () -> entityTypeBuilder.m_20712_(registryname));
	}

	@SubscribeEvent
	public static void init(FMLCommonSetupEvent event) {
		// enqueueWork runs these calls on the main thread after setup, since common setup handlers
		// may run in parallel across mods.
		event.enqueueWork(() -> {
			GenieEntity.init();
			GreenGenieEntity.init();
			GreenGenieBossEntity.init();
			FreeGenieEntity.init();
			RedGenieEntity.init();
			DesertSpiritEntity.init();
		});
	}

	@SubscribeEvent
	public static void registerAttributes(EntityAttributeCreationEvent event) {
		// Each call builds an attribute set with m_22265_ from the class's createAttributes();
		// every mob type added above needs a matching put here.
		event.put(GENIE.get(), GenieEntity.createAttributes().m_22265_());
		event.put(GREEN_GENIE.get(), GreenGenieEntity.createAttributes().m_22265_());
		event.put(GREEN_GENIE_BOSS.get(), GreenGenieBossEntity.createAttributes().m_22265_());
		event.put(FREE_GENIE.get(), FreeGenieEntity.createAttributes().m_22265_());
		event.put(RED_GENIE.get(), RedGenieEntity.createAttributes().m_22265_());
		event.put(DESERT_SPIRIT.get(), DesertSpiritEntity.createAttributes().m_22265_());
	}
}
