// Stand-in for Minecraft: a player: inventory, experience levels, the open menu, and chat messages shown to it
// (recorded in its level).
package net.minecraft.world.entity.player;

import net.minecraft.network.chat.Component;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.InventoryMenu;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public abstract class Player extends LivingEntity {
	public final Inventory f_36093_ = new Inventory(this);
	public final InventoryMenu f_36095_ = new InventoryMenu();
	public AbstractContainerMenu f_36096_ = f_36095_;
	public int f_36078_;
	public final String name;

	protected Player(Level level, String name) {
		super(EntityType.f_20532_, level);
		this.name = name;
	}

	public Inventory m_150109_() {
		return f_36093_;
	}

	@Override
	public ItemStack m_21120_(InteractionHand hand) {
		return hand == InteractionHand.MAIN_HAND ? f_36093_.m_36056_() : super.m_21120_(hand);
	}

	@Override
	public void m_21008_(InteractionHand hand, ItemStack stack) {
		if (hand == InteractionHand.MAIN_HAND)
			f_36093_.setItem(f_36093_.f_35977_, stack);
		else
			super.m_21008_(hand, stack);
	}

	public void m_6749_(int levels) {
		f_36078_ = Math.max(0, f_36078_ + levels);
	}

	/**
	 * The actionBar flag is ignored, so both kinds of message are recorded in the level the same
	 * way.
	 */
	public void m_5661_(Component message, boolean actionBar) {
		m_9236_().record("chat to " + name + ": " + message.getString());
	}

	/**
	 * Always false here, whatever the game mode; in Minecraft it reports whether the player is in
	 * creative mode.
	 */
	public boolean m_7500_() {
		return false;
	}

	@Override
	public Component m_7755_() {
		return Component.m_237113_(name);
	}

	/** Closes the open menu on this side only. */
	public void closeMenu() {
		f_36096_.m_6877_(this);
		f_36096_ = f_36095_;
	}

	public void m_6915_() {
		closeMenu();
	}
}
