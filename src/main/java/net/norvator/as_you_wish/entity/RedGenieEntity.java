/*
 * Defines a one-wish mob built like GreenGenieEntity but with its own data keys. DATA_hasWished
 * picks the menu a right-click opens. DATA_timeToDespawn starts at 60 for
 * RedGenieParticlesProcedure, which runs on every base tick. When the spawn is finalised, the
 * genie is also handed to RedGenieEntitySpawnProcedure. The keys are registered against this
 * class, so a red genie's flags are separate from a green genie's even though the names match.
 */
package net.norvator.as_you_wish.entity;

import net.norvator.as_you_wish.init.AsYouWishModEntities;
import net.norvator.as_you_wish.init.AsYouWishModMenus;
import net.norvator.as_you_wish.procedures.RedGenieParticlesProcedure;
import net.norvator.as_you_wish.procedures.RedGenieEntitySpawnProcedure;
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
 * The red genie of the copper lamp, a green genie with the red wish list: its first right-click
 * opens RedGenieChatting and marks it as wished; RedGenieParticlesProcedure then counts
 * DATA_timeToDespawn down and removes it. The mod has no red frame, so later right-clicks show
 * the green genie's empty chat frame.
 */
public class RedGenieEntity extends PathfinderMob {
	/**
	 * Synced keys: the server writes them and clients receive the values. Their defaults are set
	 * in the data-definition hook below.
	 */
	public static final EntityDataAccessor<Boolean> DATA_hasWished = SynchedEntityData.m_135353_(RedGenieEntity.class, EntityDataSerializers.f_135035_);
	public static final EntityDataAccessor<Integer> DATA_timeToDespawn = SynchedEntityData.m_135353_(RedGenieEntity.class, EntityDataSerializers.f_135028_);
	/**
	 * Only toString reads this here. A null value would print " (animation null)".
	 */
	public String animationprocedure = "empty";

	public RedGenieEntity(PlayMessages.SpawnEntity packet, Level world) {
		this(AsYouWishModEntities.RED_GENIE.get(), world);
	}

	public RedGenieEntity(EntityType<RedGenieEntity> type, Level world) {
		super(type, world);
	}

	@Override
	protected void m_8097_() {
		super.m_8097_();
		this.m_20088_().m_135372_(DATA_hasWished, false);
		// Every red genie starts unwished, with a count of 60.
		this.m_20088_().m_135372_(DATA_timeToDespawn, 60);
	}

	public void setAnimation(String animation) {
		this.animationprocedure = animation;
	}

	@Override
	protected void m_8099_() {
		super.m_8099_();
		// Its only goal turns it toward players within 8 blocks; it has no movement goal.
		this.f_21345_.m_25352_(1, new LookAtPlayerGoal(this, Player.class, 8));
	}

	@Override
	public SpawnGroupData m_6518_(ServerLevelAccessor world, DifficultyInstance difficulty, MobSpawnType reason, SpawnGroupData livingdata, CompoundTag tag) {
		// The parent's spawn setup runs first. RedGenieEntitySpawnProcedure then gets the genie,
		// and the parent's group data is returned as is.
		SpawnGroupData retval = super.m_6518_(world, difficulty, reason, livingdata, tag);
		RedGenieEntitySpawnProcedure.execute(this);
		return retval;
	}

	@Override
	public InteractionResult m_6071_(Player sourceentity, InteractionHand hand) {
		// Success on the client and consume on the server, fixed before any menu is opened.
		InteractionResult retval = InteractionResult.m_19078_(this.m_9236_().m_5776_());
		super.m_6071_(sourceentity, hand);
		if (!this.m_9236_().m_5776_()) {
			// The server checks the flag. The first click opens RED_GENIE_CHATTING and sets the
			// flag after opening, so every later click, from any player, opens the base frame.
			if (!this.m_20088_().m_135370_(DATA_hasWished)) {
				OpenGenieChattingProcedure.open(AsYouWishModMenus.RED_GENIE_CHATTING.get(), this.m_20185_(), this.m_20186_(), this.m_20189_(), sourceentity);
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
		// Runs on client and server alike every tick; the procedure must decide which side acts.
		RedGenieParticlesProcedure.execute(this.m_9236_(), this.m_20185_(), this.m_20186_(), this.m_20189_(), this);
	}

	@Override
	public String toString() {
		// Example: "spin" gives the default text plus " (animation spin)"; "empty" leaves it
		// unchanged.
		return super.toString() + ("empty".equals(animationprocedure) ? "" : " (animation " + animationprocedure + ")");
	}

	public static void init() {
	}

	public static AttributeSupplier.Builder createAttributes() {
		// Same stats as the green genie: 20 health, no armour or damage, speed 0.3, follow range
		// 16.
		AttributeSupplier.Builder builder = Mob.m_21552_();
		builder = builder.m_22268_(Attributes.f_22279_, 0.3);
		builder = builder.m_22268_(Attributes.f_22276_, 20);
		builder = builder.m_22268_(Attributes.f_22284_, 0);
		builder = builder.m_22268_(Attributes.f_22281_, 0);
		builder = builder.m_22268_(Attributes.f_22277_, 16);
		return builder;
	}
}
