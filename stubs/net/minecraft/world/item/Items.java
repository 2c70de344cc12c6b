// Stand-in for Minecraft: the vanilla items the mod names, registered by id (block items come with their blocks).
package net.minecraft.world.item;

import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.registries.ForgeRegistries;

public class Items {
	public static final Item f_151049_ = register("amethyst_shard");
	public static final Item f_41996_ = register("tnt");
	public static final Item f_42388_ = register("diamond_sword", 1);
	public static final Item f_42390_ = register("diamond_pickaxe", 1);
	public static final Item f_42391_ = register("diamond_axe", 1);
	public static final Item f_42403_ = register("gunpowder");
	public static final Item f_42406_ = register("bread");
	public static final Item f_42411_ = register("bow", 1);
	public static final Item f_42412_ = register("arrow");
	public static final Item f_42413_ = register("coal");
	public static final Item f_42415_ = register("diamond");
	public static final Item f_42416_ = register("iron_ingot");
	public static final Item f_42417_ = register("gold_ingot");
	public static final Item f_42436_ = register("golden_apple");
	public static final Item f_42451_ = register("redstone");
	public static final Item f_42502_ = register("cake", 1);
	public static final Item f_42517_ = register("book");
	public static final Item f_42526_ = register("cod");
	public static final Item f_42527_ = register("salmon");
	public static final Item f_42534_ = register("lapis_lazuli");
	public static final Item f_42580_ = register("cooked_beef");
	public static final Item f_42616_ = register("emerald");
	public static final Item f_42679_ = register("wither_skeleton_skull");
	public static final Item f_42687_ = register("pumpkin_pie");
	public static final Item f_42741_ = register("elytra", 1);
	public static final Item f_42747_ = register("totem_of_undying", 1);

	private static Item register(String name) {
		return register(name, 64);
	}

	/**
	 * Every entry becomes a plain Item, so the sword, tools, bow and foods lack the item classes
	 * and use behaviour they have in Minecraft; only the stack size differs.
	 */
	private static Item register(String name, int maxStackSize) {
		return ForgeRegistries.ITEMS.register(new ResourceLocation(name), new Item(new Item.Properties().m_41487_(maxStackSize)));
	}
}
