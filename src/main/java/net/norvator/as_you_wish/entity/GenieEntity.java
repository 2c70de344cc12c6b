/*
 * Defines a peaceful mob that is used up by one right-click. It has a look-at-player goal and no
 * movement goal. On the server, a right-click passes its position and the clicking player to
 * OpenGenieChattingProcedure, discards the genie and broadcasts a burst of particles from where it
 * stood.
 */
package net.norvator.as_you_wish.entity;

import net.norvator.as_you_wish.init.AsYouWishModEntities;
import net.norvator.as_you_wish.procedures.OpenGenieChattingProcedure;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.PathfinderMob;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.LookAtPlayerGoal;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraftforge.network.PlayMessages;

/**
 * The peaceful genie a lamp summons. A player's right-click opens one random genie chat at the
 * genie, after which the genie vanishes in a puff of particles.
 */
public class GenieEntity extends PathfinderMob {
	/**
	 * Builds the entity from the registered GENIE type; the packet's contents are not read.
	 */
	public GenieEntity(PlayMessages.SpawnEntity packet, Level world) {
		this(AsYouWishModEntities.GENIE.get(), world);
	}

	public GenieEntity(EntityType<GenieEntity> type, Level world) {
		super(type, world);
	}

	@Override
	protected void m_8099_() {
		super.m_8099_();
		// Its only goal turns it toward players within 8 blocks, so it stays where it was
		// summoned.
		this.f_21345_.m_25352_(1, new LookAtPlayerGoal(this, Player.class, 8));
	}

	@Override
	public InteractionResult m_6071_(Player sourceentity, InteractionHand hand) {
		// The result is fixed up front: success on the client and consume on the server, so
		// neither side's outcome depends on the work below.
		InteractionResult retval = InteractionResult.m_19078_(this.m_9236_().m_5776_());
		// The base interaction still runs for its side effects, but its return value is discarded
		// in favour of retval.
		super.m_6071_(sourceentity, hand);
		// Position and level are read once so the chat and the particle burst use the same point.
		double x = this.m_20185_();
		double y = this.m_20186_();
		double z = this.m_20189_();
		Level world = this.m_9236_();
		// Only the server opens the chat and removes the genie; the client just reports success.
		if (!world.m_5776_()) {
			OpenGenieChattingProcedure.execute(world, x, y, z, sourceentity);
			// The genie is discarded straight after the chat opens, so each genie serves a single
			// right-click.
			this.m_146870_();
			// Only a ServerLevel can broadcast particles. The 40 particles spread 0.3 sideways and
			// 0.5 vertically around a point one block above the genie's feet, at speed 0.02.
			if (world instanceof ServerLevel _level)
				_level.m_8767_(ParticleTypes.f_123746_, x, (y + 1), z, 40, 0.3, 0.5, 0.3, 0.02);
		}
		return retval;
	}

	/**
	 * Left empty: no spawn placement is registered for this type.
	 */
	public static void init() {
	}

	public static AttributeSupplier.Builder createAttributes() {
		// Same stats as the freed genie: 20 health, no armour or damage, speed 0.3, follow range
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
