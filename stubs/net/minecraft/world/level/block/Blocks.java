// Stand-in for Minecraft: the vanilla blocks the mod names, each registered with its item form.
package net.minecraft.world.level.block;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Item;
import net.minecraftforge.registries.ForgeRegistries;

public class Blocks {
	public static final Block f_50016_ = register("air");
	public static final Block f_50440_ = register("grass_block");
	public static final Block f_49992_ = register("sand");
	public static final Block f_49991_ = register("lava");
	public static final Block f_50074_ = register("gold_block");
	public static final Block f_50080_ = register("obsidian");
	public static final Block f_50111_ = register("dandelion");
	public static final Block f_50112_ = register("poppy");
	public static final Block f_50133_ = register("pumpkin");
	public static final Block f_50143_ = register("carved_pumpkin");
	public static final Block f_50144_ = register("jack_o_lantern");
	public static final Block f_49999_ = register("oak_log");
	public static final Block f_50001_ = register("birch_log");
	public static final Block f_271170_ = register("cherry_log");

	private static Block register(String name) {
		Block block = ForgeRegistries.BLOCKS.register(new ResourceLocation(name), new Block());
		// Every block, air and lava included, gets an item of its own id here; in Minecraft lava
		// has no item form.
		block.item = ForgeRegistries.ITEMS.register(new ResourceLocation(name), new Item(new Item.Properties()));
		return block;
	}
}
