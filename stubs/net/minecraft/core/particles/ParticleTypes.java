// Stand-in for Minecraft: the vanilla particles the mod names.
package net.minecraft.core.particles;

public class ParticleTypes {
	public static final SimpleParticleType f_123744_ = new SimpleParticleType("flame");
	public static final SimpleParticleType f_123745_ = new SimpleParticleType("soul_fire_flame");
	public static final SimpleParticleType f_123746_ = new SimpleParticleType("soul");
	public static final SimpleParticleType f_123748_ = new SimpleParticleType("happy_villager");
	public static final SimpleParticleType f_123750_ = new SimpleParticleType("heart");
	public static final SimpleParticleType f_123760_ = new SimpleParticleType("portal");
	public static final SimpleParticleType f_123762_ = new SimpleParticleType("smoke");
	public static final SimpleParticleType f_123765_ = new SimpleParticleType("squid_ink");
	public static final SimpleParticleType f_123767_ = new SimpleParticleType("totem_of_undying");
	public static final SimpleParticleType f_123799_ = new SimpleParticleType("dragon_breath");
	public static final SimpleParticleType f_123808_ = new SimpleParticleType("enchanted_hit");
	public static final SimpleParticleType f_123812_ = new SimpleParticleType("explosion_emitter");
	public static final SimpleParticleType f_123813_ = new SimpleParticleType("explosion");
	public static final SimpleParticleType f_235898_ = new SimpleParticleType("sculk_soul");
}
