package net.norvator.as_you_wish.entity;

import net.norvator.as_you_wish.init.AsYouWishModEntities;
import net.norvator.as_you_wish.procedures.GreenGenieLightningProjectileHitsProcedure;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.projectile.ThrowableItemProjectile;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.HitResult;
import net.minecraftforge.network.PlayMessages;

/**
 * The boss's green lightning: a thrown emerald that, on hitting an entity or a block, calls
 * lightning down at the hit point and is gone.
 */
public class GreenGenieLightningEntity extends ThrowableItemProjectile {
	public GreenGenieLightningEntity(PlayMessages.SpawnEntity packet, Level world) {
		this(AsYouWishModEntities.GREEN_GENIE_LIGHTNING.get(), world);
	}

	public GreenGenieLightningEntity(EntityType<GreenGenieLightningEntity> type, Level world) {
		super(type, world);
	}

	@Override
	protected Item m_7881_() {
		return Items.f_42616_;
	}

	@Override
	protected void m_6532_(HitResult result) {
		super.m_6532_(result);
		if (!this.m_9236_().m_5776_()) {
			GreenGenieLightningProjectileHitsProcedure.execute(this.m_9236_(), result.m_82450_().f_82479_, result.m_82450_().f_82480_, result.m_82450_().f_82481_);
			this.m_146870_();
		}
	}
}
