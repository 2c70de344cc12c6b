/*
 * Defines the boss as a hostile melee mob that targets the nearest player. On every base tick,
 * after the normal update, it hands its level, position and itself to
 * GreenGenieBossSkillSummonProcedure. createAttributes makes it far sturdier than any other mob in
 * the mod.
 */
package net.norvator.as_you_wish.entity;

import net.norvator.as_you_wish.init.AsYouWishModEntities;
import net.norvator.as_you_wish.procedures.GreenGenieBossSkillSummonProcedure;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.MeleeAttackGoal;
import net.minecraft.world.entity.ai.goal.target.NearestAttackableTargetGoal;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraftforge.network.PlayMessages;

/**
 * The green genie boss, hostile to players. While it has a target, GreenGenieBossSkillSummonProcedure
 * makes it use one skill in every 120 ticks.
 */
public class GreenGenieBossEntity extends Monster {
	/**
	 * Builds the boss from the registered GREEN_GENIE_BOSS type; the packet's contents are
	 * ignored.
	 */
	public GreenGenieBossEntity(PlayMessages.SpawnEntity packet, Level world) {
		this(AsYouWishModEntities.GREEN_GENIE_BOSS.get(), world);
	}

	public GreenGenieBossEntity(EntityType<GreenGenieBossEntity> type, Level world) {
		super(type, world);
	}

	@Override
	protected void m_8099_() {
		super.m_8099_();
		// Only targeting and melee goals are added. Unlike the desert spirit, the boss has no
		// wander goal. It may pick a player it cannot see, but the melee chase at 1.2 speed stops
		// when the target is out of sight.
		this.f_21346_.m_25352_(1, new NearestAttackableTargetGoal<>(this, Player.class, false));
		this.f_21345_.m_25352_(2, new MeleeAttackGoal(this, 1.2, false));
	}

	@Override
	public void m_6075_() {
		super.m_6075_();
		// No side check guards this call, so it runs on both client and server every tick.
		GreenGenieBossSkillSummonProcedure.execute(this.m_9236_(), this.m_20185_(), this.m_20186_(), this.m_20189_(), this);
	}

	public static void init() {
	}

	public static AttributeSupplier.Builder createAttributes() {
		// Health 300, armour 10, attack damage 8, follow range 64, and knockback resistance 1, the
		// full amount, so hits never push it back.
		AttributeSupplier.Builder builder = Monster.m_33035_();
		builder = builder.m_22268_(Attributes.f_22279_, 0.3);
		builder = builder.m_22268_(Attributes.f_22276_, 300);
		builder = builder.m_22268_(Attributes.f_22284_, 10);
		builder = builder.m_22268_(Attributes.f_22281_, 8);
		builder = builder.m_22268_(Attributes.f_22277_, 64);
		builder = builder.m_22268_(Attributes.f_22278_, 1);
		return builder;
	}
}
