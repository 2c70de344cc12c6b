/*
 * Right-clicking this item runs OpenGenieChattingProcedure with the level, the player's x, y and
 * z, and the player. It then calls m_41774_(1) on the stack held in the result.
 */
package net.norvator.as_you_wish.item;

import net.norvator.as_you_wish.procedures.OpenGenieChattingProcedure;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

/**
 * Opens a random genie chat at the player (on the server), and is used up.
 */
public class InstantWishItem extends Item {
	public InstantWishItem() {
		super(new Item.Properties());
	}

	@Override
	public InteractionResultHolder<ItemStack> m_7203_(Level world, Player entity, InteractionHand hand) {
		// The result comes from Item's own handling and is returned as is, so this override only
		// adds the procedure call and the stack change.
		InteractionResultHolder<ItemStack> ar = super.m_7203_(world, entity, hand);
		if (!world.m_5776_())
			OpenGenieChattingProcedure.execute(world, entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), entity);
		// This call sits outside the m_5776_ check, so it runs on every call even when the
		// procedure above is skipped.
		ar.m_19095_().m_41774_(1);
		return ar;
	}
}
