// Stand-in for Minecraft: a dropped item stack.
package net.minecraft.world.entity.item;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public class ItemEntity extends Entity {
	private ItemStack item;
	public int pickupDelay;

	public ItemEntity(Level level, double x, double y, double z, ItemStack item) {
		super(EntityType.f_20461_, level);
		// No random starting motion is given here, unlike Minecraft's constructor.
		m_6034_(x, y, z);
		this.item = item;
	}

	public ItemStack m_32055_() {
		return item;
	}

	public void m_32010_(int delay) {
		pickupDelay = delay;
	}

	public void m_32060_() {
		pickupDelay = 10;
	}

	@Override
	public String toString() {
		return "item " + item + String.format(" at %.1f %.1f %.1f", m_20185_(), m_20186_(), m_20189_());
	}
}
