/*
 * Grants a storm wish at the given position. It plays the shared wish feedback of particles, a
 * level-up sound and m_6915_ on players, then spawns one lightning bolt and passes false to
 * m_5565_ on the world's m_6106_ data. The particles and bolt need a ServerLevel, and the sound
 * needs a Level where m_5776_ is true. The final m_5565_ call runs for any accessor once the
 * entity is non-null.
 */
package net.norvator.as_you_wish.procedures;

import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LightningBolt;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.registries.ForgeRegistries;

public class GetStormProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		if (world instanceof ServerLevel _level)
			_level.m_8767_(ParticleTypes.f_123808_, x, y, z, 16, 0, 0, 0, 0.5);
		if (world instanceof Level _level && _level.m_5776_()) {
			_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.player.levelup")), SoundSource.PLAYERS, 1, 1, false);
		}
		if (entity instanceof Player _player)
			_player.m_6915_();
		if (world instanceof ServerLevel _level) {
			// The bolt's position comes from BlockPos.m_274561_ of x, y, z, so it is tied to a
			// block rather than to the exact fractional point.
			LightningBolt entityToSpawn = EntityType.f_20465_.m_20615_(_level);
			entityToSpawn.m_20219_(Vec3.m_82539_(BlockPos.m_274561_(x, y, z)));
			// True is passed to m_20874_ before the bolt is added to the level, so the flag is
			// already set when it enters the world.
			entityToSpawn.m_20874_(true);
			_level.m_7967_(entityToSpawn);
		}
		world.m_6106_().m_5565_(false);
	}
}
