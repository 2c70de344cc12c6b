/*
 * Defines a hostile ground mob. Its goals make it target the nearest player, close in for melee
 * and otherwise wander. On death it adds one Heart of the Desert to the normal loot. init
 * registers the placement check for natural spawns, and createAttributes supplies its base stats.
 */
package net.norvator.as_you_wish.entity;

import net.norvator.as_you_wish.init.AsYouWishModEntities;
import net.norvator.as_you_wish.init.AsYouWishModGameRules;
import net.norvator.as_you_wish.init.AsYouWishModItems;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.SpawnPlacements;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.MeleeAttackGoal;
import net.minecraft.world.entity.ai.goal.target.NearestAttackableTargetGoal;
import net.minecraft.world.entity.ai.goal.RandomStrollGoal;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.levelgen.Heightmap;
import net.minecraftforge.network.PlayMessages;

/**
 * A hostile spirit of the deserts (see the desert_spirit biome modifier). It drops a Heart of the
 * Desert when it dies.
 */
public class DesertSpiritEntity extends Monster {
	/**
	 * Builds the entity from a spawn packet, ignoring the packet's contents and using the
	 * registered type instead.
	 */
	public DesertSpiritEntity(PlayMessages.SpawnEntity packet, Level world) {
		this(AsYouWishModEntities.DESERT_SPIRIT.get(), world);
	}

	public DesertSpiritEntity(EntityType<DesertSpiritEntity> type, Level world) {
		super(type, world);
	}

	@Override
	protected void m_8099_() {
		super.m_8099_();
		// Lower numbers win when goals conflict, so attacking at 2 outranks wandering at 3. The
		// target goal's false lets it pick a player it cannot see. The melee goal chases at 1.2
		// times base speed but drops a target that goes out of sight.
		this.f_21346_.m_25352_(1, new NearestAttackableTargetGoal<>(this, Player.class, false));
		this.f_21345_.m_25352_(2, new MeleeAttackGoal(this, 1.2, false));
		this.f_21345_.m_25352_(3, new RandomStrollGoal(this, 1));
	}

	@Override
	protected void m_7472_(DamageSource source, int looting, boolean recentlyHitIn) {
		super.m_7472_(source, looting, recentlyHitIn);
		// The normal loot is dropped first, then exactly one heart is added at the entity's
		// position, whatever the looting level.
		this.m_19998_(AsYouWishModItems.HEART_OF_THE_DESERT.get());
	}

	/**
	 * Natural spawns stand on the ground and follow the monster rules, and only while the game
	 * rule allowDesertSpiritSpawn is on.
	 */
	public static void init() {
		// The predicate needs a full Level to read game rules, so any other world accessor refuses
		// the spawn. The rule is checked first, and when it is on, the vanilla monster spawn
		// checks must still pass.
		SpawnPlacements.m_21754_(AsYouWishModEntities.DESERT_SPIRIT.get(), SpawnPlacements.Type.ON_GROUND, Heightmap.Types.MOTION_BLOCKING_NO_LEAVES,
				(entityType, world, reason, pos, random) -> (world instanceof Level _lvl && _lvl.m_46469_().m_46207_(AsYouWishModGameRules.ALLOW_DESERT_SPIRIT_SPAWN)
						&& Monster.m_219013_(entityType, world, reason, pos, random)));
	}

	/**
	 * Starts from the monster defaults, then sets movement speed 0.3, max health 30, armour 2,
	 * attack damage 5 and follow range 32.
	 */
	public static AttributeSupplier.Builder createAttributes() {
		AttributeSupplier.Builder builder = Monster.m_33035_();
		builder = builder.m_22268_(Attributes.f_22279_, 0.3);
		builder = builder.m_22268_(Attributes.f_22276_, 30);
		builder = builder.m_22268_(Attributes.f_22284_, 2);
		builder = builder.m_22268_(Attributes.f_22281_, 5);
		builder = builder.m_22268_(Attributes.f_22277_, 32);
		return builder;
	}
}
