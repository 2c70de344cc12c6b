/*
 * Defines a sword on an inline tier with 2500 durability, mining speed 10, mining level 4 and
 * enchantability 20.
 */
package net.norvator.as_you_wish.item;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.SwordItem;
import net.minecraft.world.item.Tier;
import net.minecraft.world.item.crafting.Ingredient;

public class ExcaliburItem extends SwordItem {
	public ExcaliburItem() {
		// Damage modifier 3 plus the tier's 7 gives +10 over the player's base. The -2.4 speed
		// modifier leaves 1.6 attacks per second.
		super(new Tier() {
			public int m_6609_() {
				return 2500;
			}

			public float m_6624_() {
				return 10f;
			}

			public float m_6631_() {
				return 7f;
			}

			public int m_6604_() {
				return 4;
			}

			public int m_6601_() {
				return 20;
			}

			// An empty ingredient, so no item can repair the sword in an anvil.
			public Ingredient m_6282_() {
				return Ingredient.m_43929_();
			}
		}, 3, -2.4f, new Item.Properties());
	}
}
