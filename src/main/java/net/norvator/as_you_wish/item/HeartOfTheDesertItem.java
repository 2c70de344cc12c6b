/*
 * Declares a plain item with default properties and no behaviour of its own.
 */
package net.norvator.as_you_wish.item;

import net.minecraft.world.item.Item;

public class HeartOfTheDesertItem extends Item {
	public HeartOfTheDesertItem() {
		super(new Item.Properties());
	}
}
