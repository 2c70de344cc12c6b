// Stand-in for Minecraft: a particle type without options, by name.
package net.minecraft.core.particles;

public class SimpleParticleType implements ParticleOptions {
	public final String name;

	SimpleParticleType(String name) {
		this.name = name;
	}

	@Override
	public String toString() {
		return name;
	}
}
