/*
 * On use, walks every inventory slot and sets "charge" to 1 through m_41784_().m_128347_ on each
 * stack whose item is MAGIC_LAMP or COPPER_LAMP. It then calls m_41774_(1) on its own stack.
 */
package net.norvator.as_you_wish.item;

import net.norvator.as_you_wish.init.AsYouWishModItems;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

/**
 * Gives every magic and copper lamp in the player's inventory its charge back, and is used up.
 */
public class ResetLampCooldownItem extends Item {
	public ResetLampCooldownItem() {
		super(new Item.Properties());
	}

	@Override
	public InteractionResultHolder<ItemStack> m_7203_(Level world, Player entity, InteractionHand hand) {
		InteractionResultHolder<ItemStack> ar = super.m_7203_(world, entity, hand);
		// No side check guards the loop. Slots are visited from index 0 up to the count m_6643_
		// reports, and nothing in the body adds or removes slots.
		for (int _idx = 0; _idx < entity.m_150109_().m_6643_(); _idx++) {
			ItemStack _lamp = entity.m_150109_().m_8020_(_idx);
			// Items are compared by identity with the registered instances. For example, lamps in
			// slots 0 and 5 get "charge" 1, and every other slot, empty ones included, is skipped.
			if (_lamp.m_41720_() == AsYouWishModItems.MAGIC_LAMP.get() || _lamp.m_41720_() == AsYouWishModItems.COPPER_LAMP.get())
				_lamp.m_41784_().m_128347_("charge", 1);
		}
		// This runs after the loop whether or not any lamp was found, so the item is spent even
		// with no lamps present.
		ar.m_19095_().m_41774_(1);
		return ar;
	}
}
