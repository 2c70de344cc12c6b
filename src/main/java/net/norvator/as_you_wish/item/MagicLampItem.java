/*
 * Each use passes the level, the player, the lamp's own stack and the GENIE entity type to
 * ChargedLampRightclickedProcedure. Unlike the other items here, this method takes nothing off the
 * stack.
 */
package net.norvator.as_you_wish.item;

import net.norvator.as_you_wish.init.AsYouWishModEntities;
import net.norvator.as_you_wish.procedures.ChargedLampRightclickedProcedure;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public class MagicLampItem extends Item {
	public MagicLampItem() {
		super(new Item.Properties().m_41487_(1));
	}

	@Override
	public InteractionResultHolder<ItemStack> m_7203_(Level world, Player entity, InteractionHand hand) {
		InteractionResultHolder<ItemStack> ar = super.m_7203_(world, entity, hand);
		// The stack comes from the super call's result, so the procedure works on the same stack
		// that is returned. No m_5776_ check wraps this call, unlike in InstantWishItem, so it
		// runs whichever side invokes the method.
		ChargedLampRightclickedProcedure.execute(world, entity, ar.m_19095_(), AsYouWishModEntities.GENIE.get());
		return ar;
	}
}
