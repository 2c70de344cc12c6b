/*
 * Defines a one-wish mob whose state lives in two synced data values. DATA_hasWished decides which
 * menu a right-click opens. DATA_despawnTime starts at 60 and is left to
 * GreenGenieParticlesProcedure, which runs every base tick. When the spawn is finalised, the genie
 * is also passed to GreenGenieSpawnProcedure. The animation string is read here only by toString.
 */
package net.norvator.as_you_wish.entity;

import net.norvator.as_you_wish.init.AsYouWishModEntities;
import net.norvator.as_you_wish.init.AsYouWishModMenus;
import net.norvator.as_you_wish.procedures.GreenGenieParticlesProcedure;
import net.norvator.as_you_wish.procedures.GreenGenieSpawnProcedure;
import net.norvator.as_you_wish.procedures.OpenGenieChattingProcedure;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.network.syncher.EntityDataSerializers;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.world.DifficultyInstance;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.PathfinderMob;
import net.minecraft.world.entity.SpawnGroupData;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.LookAtPlayerGoal;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.ServerLevelAccessor;
import net.minecraftforge.network.PlayMessages;

/**
 * The green genie of the super and immortal lamps. Its first right-click opens the green wish
 * list and marks it as wished; GreenGenieParticlesProcedure then counts DATA_despawnTime down
 * and removes it. Later right-clicks only show the empty chat frame.
 */
public class GreenGenieEntity extends PathfinderMob {
	/**
	 * The keys are created once per class. Each instance gives them defaults in the
	 * data-definition hook, and the server's values are synced to clients.
	 */
	public static final EntityDataAccessor<Boolean> DATA_hasWished = SynchedEntityData.m_135353_(GreenGenieEntity.class, EntityDataSerializers.f_135035_);
	public static final EntityDataAccessor<Integer> DATA_despawnTime = SynchedEntityData.m_135353_(GreenGenieEntity.class, EntityDataSerializers.f_135028_);
	/**
	 * A null value is not "empty", so toString then appends " (animation null)".
	 */
	public String animationprocedure = "empty";

	public GreenGenieEntity(PlayMessages.SpawnEntity packet, Level world) {
		this(AsYouWishModEntities.GREEN_GENIE.get(), world);
	}

	public GreenGenieEntity(EntityType<GreenGenieEntity> type, Level world) {
		super(type, world);
	}

	@Override
	protected void m_8097_() {
		super.m_8097_();
		this.m_20088_().m_135372_(DATA_hasWished, false);
		// Every new genie starts unwished, with a count of 60.
		this.m_20088_().m_135372_(DATA_despawnTime, 60);
	}

	public void setAnimation(String animation) {
		this.animationprocedure = animation;
	}

	@Override
	protected void m_8099_() {
		super.m_8099_();
		this.f_21345_.m_25352_(1, new LookAtPlayerGoal(this, Player.class, 8));
	}

	@Override
	public SpawnGroupData m_6518_(ServerLevelAccessor world, DifficultyInstance difficulty, MobSpawnType reason, SpawnGroupData livingdata, CompoundTag tag) {
		// The parent's spawn setup runs before the procedure, and the parent's group data is
		// returned unchanged.
		SpawnGroupData retval = super.m_6518_(world, difficulty, reason, livingdata, tag);
		GreenGenieSpawnProcedure.execute(this);
		return retval;
	}

	@Override
	public InteractionResult m_6071_(Player sourceentity, InteractionHand hand) {
		// Success on the client and consume on the server, decided before any menu logic.
		InteractionResult retval = InteractionResult.m_19078_(this.m_9236_().m_5776_());
		super.m_6071_(sourceentity, hand);
		if (!this.m_9236_().m_5776_()) {
			// The flag is checked and set only on the server. Once set, every later click from any
			// player opens GREEN_GENIE_CHATTING_BASE instead.
			if (!this.m_20088_().m_135370_(DATA_hasWished)) {
				OpenGenieChattingProcedure.open(AsYouWishModMenus.GREEN_GENIE_CHATTING.get(), this.m_20185_(), this.m_20186_(), this.m_20189_(), sourceentity);
				// The flag is set after the menu opens. Because it is synced, the client sees the
				// wish as made as well.
				this.m_20088_().m_135381_(DATA_hasWished, true);
			} else {
				OpenGenieChattingProcedure.open(AsYouWishModMenus.GREEN_GENIE_CHATTING_BASE.get(), this.m_20185_(), this.m_20186_(), this.m_20189_(), sourceentity);
			}
		}
		return retval;
	}

	@Override
	public void m_6075_() {
		super.m_6075_();
		// Called on both sides each tick, after the normal update, so the procedure decides itself
		// which side acts.
		GreenGenieParticlesProcedure.execute(this.m_9236_(), this.m_20185_(), this.m_20186_(), this.m_20189_(), this);
	}

	@Override
	public String toString() {
		// Example: with animationprocedure set to "spin", the default text gains " (animation
		// spin)"; "empty" adds nothing.
		return super.toString() + ("empty".equals(animationprocedure) ? "" : " (animation " + animationprocedure + ")");
	}

	/**
	 * Left empty: no spawn placement is registered for green genies.
	 */
	public static void init() {
	}

	public static AttributeSupplier.Builder createAttributes() {
		// Plain mob defaults with 20 health, no armour or damage, speed 0.3 and follow range 16.
		AttributeSupplier.Builder builder = Mob.m_21552_();
		builder = builder.m_22268_(Attributes.f_22279_, 0.3);
		builder = builder.m_22268_(Attributes.f_22276_, 20);
		builder = builder.m_22268_(Attributes.f_22284_, 0);
		builder = builder.m_22268_(Attributes.f_22281_, 0);
		builder = builder.m_22268_(Attributes.f_22277_, 16);
		return builder;
	}
}
