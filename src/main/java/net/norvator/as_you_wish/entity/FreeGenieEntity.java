/*
 * Defines a passive mob with no attack goal. It wanders at base speed and turns toward players
 * within 8 blocks. createAttributes gives it 20 health, no armour or damage, speed 0.3 and a
 * follow range of 16.
 */
package net.norvator.as_you_wish.entity;

import net.norvator.as_you_wish.init.AsYouWishModEntities;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.PathfinderMob;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.LookAtPlayerGoal;
import net.minecraft.world.entity.ai.goal.RandomStrollGoal;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraftforge.network.PlayMessages;

/**
 * The genie the Freedom wish sets free: it grants nothing and only wanders about.
 */
public class FreeGenieEntity extends PathfinderMob {
	/**
	 * Builds the entity from the registered FREE_GENIE type when a spawn packet arrives; the
	 * packet's contents are not read.
	 */
	public FreeGenieEntity(PlayMessages.SpawnEntity packet, Level world) {
		this(AsYouWishModEntities.FREE_GENIE.get(), world);
	}

	public FreeGenieEntity(EntityType<FreeGenieEntity> type, Level world) {
		super(type, world);
	}

	@Override
	protected void m_8099_() {
		super.m_8099_();
		// The stroll goal moves it at 1 times its base speed. The look goal only turns its head
		// toward a player within 8 blocks.
		this.f_21345_.m_25352_(1, new RandomStrollGoal(this, 1));
		this.f_21345_.m_25352_(2, new LookAtPlayerGoal(this, Player.class, 8));
	}

	/**
	 * Nothing to register: unlike the desert spirit, this type sets no spawn placement rule.
	 */
	public static void init() {
	}

	public static AttributeSupplier.Builder createAttributes() {
		// Built on the plain mob defaults rather than the monster ones, since it never fights.
		AttributeSupplier.Builder builder = Mob.m_21552_();
		builder = builder.m_22268_(Attributes.f_22279_, 0.3);
		builder = builder.m_22268_(Attributes.f_22276_, 20);
		builder = builder.m_22268_(Attributes.f_22284_, 0);
		builder = builder.m_22268_(Attributes.f_22281_, 0);
		builder = builder.m_22268_(Attributes.f_22277_, 16);
		return builder;
	}
}
