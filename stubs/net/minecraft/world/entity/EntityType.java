// Stand-in for Minecraft: a kind of entity, with its factory, size and category; creates and spawns its entities.
// The vanilla mobs the mod names are plain mobs here, but for the wolf.
package net.minecraft.world.entity;

import java.util.function.BiFunction;

import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.DifficultyInstance;
import net.minecraft.world.entity.animal.Wolf;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraftforge.network.PlayMessages;
import net.minecraftforge.registries.ForgeRegistries;

public class EntityType<T extends Entity> {
	public static final EntityType<Player> f_20532_ = vanilla("player", null, MobCategory.MISC, 0.6f, 1.8f);
	public static final EntityType<ItemEntity> f_20461_ = vanilla("item", null, MobCategory.MISC, 0.25f, 0.25f);
	public static final EntityType<LightningBolt> f_20465_ = vanilla("lightning_bolt", LightningBolt::new, MobCategory.MISC, 0, 0);
	public static final EntityType<PathfinderMob> f_20528_ = mob("snow_golem", MobCategory.MISC);
	public static final EntityType<PathfinderMob> f_20492_ = mob("villager", MobCategory.MISC);
	public static final EntityType<Wolf> f_20499_ = vanilla("wolf", Wolf::new, MobCategory.CREATURE, 0.6f, 0.85f);
	public static final EntityType<PathfinderMob> f_20517_ = mob("rabbit", MobCategory.CREATURE);
	public static final EntityType<PathfinderMob> f_217014_ = mob("allay", MobCategory.CREATURE);
	public static final EntityType<Monster> f_20491_ = monster("vex");
	public static final EntityType<Monster> f_217015_ = monster("warden");

	private final EntityFactory<T> factory;
	public final MobCategory category;
	public final float width, height;

	EntityType(EntityFactory<T> factory, MobCategory category, float width, float height) {
		this.factory = factory;
		this.category = category;
		this.width = width;
		this.height = height;
	}

	private static <T extends Entity> EntityType<T> vanilla(String name, EntityFactory<T> factory, MobCategory category, float width, float height) {
		return ForgeRegistries.ENTITY_TYPES.register(new ResourceLocation(name), new EntityType<>(factory, category, width, height));
	}

	private static EntityType<PathfinderMob> mob(String name, MobCategory category) {
		return vanilla(name, (type, level) -> new PathfinderMob(type, level) {
		}, category, 0.6f, 1.8f);
	}

	private static EntityType<Monster> monster(String name) {
		return vanilla(name, (type, level) -> new Monster(type, level) {
		}, MobCategory.MONSTER, 0.6f, 1.8f);
	}

	public T m_20615_(Level level) {
		return factory == null ? null : factory.create(this, level);
	}

	/** Creates the entity at the block's bottom centre, finalises a mob's spawn, and adds it to the level. */
	public T m_262496_(ServerLevel level, BlockPos pos, MobSpawnType reason) {
		T entity = m_20615_(level);
		if (entity == null)
			return null;
		// The yaw is always 0 here, while Minecraft gives a spawned entity a random yaw.
		entity.m_7678_(pos.m_123341_() + 0.5, pos.m_123342_(), pos.m_123343_() + 0.5, 0, 0);
		if (entity instanceof Mob mob)
			mob.m_6518_(level, new DifficultyInstance(), reason, null, null);
		level.m_7967_(entity);
		return entity;
	}

	public interface EntityFactory<T extends Entity> {
		T create(EntityType<T> type, Level level);
	}

	public static class Builder<T extends Entity> {
		private final EntityFactory<T> factory;
		private final MobCategory category;
		private float width = 0.6f, height = 1.8f;

		private Builder(EntityFactory<T> factory, MobCategory category) {
			this.factory = factory;
			this.category = category;
		}

		public static <T extends Entity> Builder<T> m_20704_(EntityFactory<T> factory, MobCategory category) {
			return new Builder<>(factory, category);
		}

		public Builder<T> m_20699_(float width, float height) {
			this.width = width;
			this.height = height;
			return this;
		}

		public Builder<T> m_20719_() {
			return this;
		}

		/**
		 * These Forge tracking and client settings are dropped and never reach the built type,
		 * unlike Forge, which keeps them.
		 */
		public Builder<T> setShouldReceiveVelocityUpdates(boolean value) {
			return this;
		}

		public Builder<T> setTrackingRange(int range) {
			return this;
		}

		public Builder<T> setUpdateInterval(int interval) {
			return this;
		}

		public Builder<T> setCustomClientFactory(BiFunction<PlayMessages.SpawnEntity, Level, T> factory) {
			return this;
		}

		public EntityType<T> m_20712_(String id) {
			return new EntityType<>(factory, category, width, height);
		}
	}
}
