// Stand-in for Minecraft: a block, with one state and an item form.
package net.minecraft.world.level.block;

import net.minecraft.world.item.Item;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.block.state.BlockState;

public class Block implements ItemLike {
	private final BlockState state = new BlockState(this);
	Item item;

	public BlockState m_49966_() {
		return state;
	}

	@Override
	public Item asItem() {
		return item;
	}
}
