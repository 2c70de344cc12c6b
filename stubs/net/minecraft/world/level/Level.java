// Stand-in for Minecraft: a level: entities, blocks (unset positions are air), game rules, weather. What a player
// would see or hear of it (sounds, particles, explosions, chat) is recorded in order.
package net.minecraft.world.level;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;

import net.minecraft.core.BlockPos;
import net.minecraft.core.RegistryAccess;
import net.minecraft.server.MinecraftServer;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.storage.LevelData;
import net.minecraft.world.phys.AABB;
import net.minecraftforge.registries.ForgeRegistries;

public abstract class Level implements LevelAccessor {
	public final boolean f_46443_;
	private final GameRules gameRules;
	private final LevelData levelData = new LevelData();
	private final List<Entity> entities = new ArrayList<>();
	public final Map<BlockPos, BlockState> blocks = new HashMap<>();
	public final List<String> recorded = new ArrayList<>();

	protected Level(boolean clientSide, GameRules gameRules) {
		this.f_46443_ = clientSide;
		this.gameRules = gameRules;
	}

	public void record(String event) {
		recorded.add(event);
	}

	@Override
	public boolean m_5776_() {
		return f_46443_;
	}

	public GameRules m_46469_() {
		return gameRules;
	}

	@Override
	public LevelData m_6106_() {
		return levelData;
	}

	@Override
	public RegistryAccess m_9598_() {
		return new RegistryAccess();
	}

	public MinecraftServer m_7654_() {
		return null;
	}

	public List<Entity> entities() {
		return new ArrayList<>(entities);
	}

	public boolean m_7967_(Entity entity) {
		entities.add(entity);
		entity.onAddedToWorld();
		return true;
	}

	public void removeEntity(Entity entity) {
		entities.remove(entity);
	}

	@Override
	public <T extends Entity> List<T> m_6443_(Class<T> type, AABB box, Predicate<? super T> filter) {
		List<T> found = new ArrayList<>();
		for (Entity e : entities)
			if (type.isInstance(e) && e.m_20191_().intersects(box) && filter.test(type.cast(e)))
				found.add(type.cast(e));
		return found;
	}

	/** The nearest live entity of the class, other than the one asking, within range blocks of it; null if none. */
	public <T extends Entity> T nearest(Class<T> type, Entity from, double range) {
		return m_6443_(type, from.m_20191_().m_82400_(range), e -> e != from && e.m_6084_() && from.m_20280_(e) <= range * range).stream()
				.min(Comparator.comparingDouble(from::m_20280_)).orElse(null);
	}

	@Override
	public BlockState m_8055_(BlockPos pos) {
		return blocks.getOrDefault(pos, Blocks.f_50016_.m_49966_());
	}

	public boolean m_7731_(BlockPos pos, BlockState state, int flags) {
		if (state.m_60795_())
			blocks.remove(pos);
		else
			blocks.put(pos, state);
		return true;
	}

	public boolean m_46597_(BlockPos pos, BlockState state) {
		return m_7731_(pos, state, 3);
	}

	/** Chunks are loaded inside the world's bounds. */
	public boolean m_46805_(BlockPos pos) {
		return pos.m_123342_() >= -64 && pos.m_123342_() < 320 && Math.abs(pos.m_123341_()) < 30000000 && Math.abs(pos.m_123343_()) < 30000000;
	}

	/** Sent from the server to the players near, all but the one given. */
	public void m_6263_(Player except, double x, double y, double z, SoundEvent sound, SoundSource source, float volume, float pitch) {
		if (!f_46443_)
			record("sound " + sound.location);
	}

	/** Heard only where the level is the client's. */
	public void m_7785_(double x, double y, double z, SoundEvent sound, SoundSource source, float volume, float pitch, boolean delayed) {
		if (f_46443_)
			record("sound " + sound.location);
	}

	public void m_254849_(Entity source, double x, double y, double z, float strength, ExplosionInteraction interaction) {
		record(String.format("explosion of strength %.1f at %.1f %.1f %.1f", strength, x, y, z));
	}

	public String describeBlock(BlockPos pos) {
		return String.valueOf(ForgeRegistries.BLOCKS.getKey(m_8055_(pos).m_60734_()));
	}

	public enum ExplosionInteraction {
		NONE, BLOCK, MOB, TNT
	}
}
