// Stand-in for Minecraft: the vanilla particles the mod names.
package net.minecraft.core.particles;

/**
 * Unlike the game, these types are created without registering them.
 */
public class ParticleTypes {
	public static final SimpleParticleType f_123744_ = new SimpleParticleType("flame");
	public static final SimpleParticleType f_123745_ = new SimpleParticleType("soul_fire_flame");
	public static final SimpleParticleType f_123746_ = new SimpleParticleType("soul");
	public static final SimpleParticleType f_123765_ = new SimpleParticleType("squid_ink");
	public static final SimpleParticleType f_123799_ = new SimpleParticleType("dragon_breath");
	public static final SimpleParticleType f_123808_ = new SimpleParticleType("enchanted_hit");
	public static final SimpleParticleType f_235898_ = new SimpleParticleType("sculk_soul");
}
