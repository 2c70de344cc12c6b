// Stand-in for Minecraft: the damage sources of a world, the two the text client deals.
package net.minecraft.world.damagesource;

import net.minecraft.core.RegistryAccess;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.entity.player.Player;

public class DamageSources {
	private final RegistryAccess registries;

	public DamageSources(RegistryAccess registries) {
		this.registries = registries;
	}

	/** Its damage type has no listed SRG name; the stand-in tells no kinds apart. */
	public DamageSource m_269075_(Player player) {
		return new DamageSource(registries.m_175515_(Registries.f_268580_).m_246971_(ResourceKey.create("player_attack")), player);
	}

	public DamageSource m_269264_() {
		return new DamageSource(registries.m_175515_(Registries.f_268580_).m_246971_(DamageTypes.f_268433_), null);
	}
}
