// Stand-in for Forge: a spawn egg whose entity type is looked up when used. In the game the egg is used on a block;
// here using it hatches its creature 2 blocks ahead along the player's look, and one egg is spent.
package net.minecraftforge.common;

import java.util.function.Supplier;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;

public class ForgeSpawnEggItem extends Item {
	private final Supplier<? extends EntityType<? extends Mob>> type;

	public ForgeSpawnEggItem(Supplier<? extends EntityType<? extends Mob>> type, int backgroundColor, int highlightColor, Item.Properties properties) {
		super(properties);
		this.type = type;
	}

	@Override
	public InteractionResultHolder<ItemStack> m_7203_(Level level, Player player, InteractionHand hand) {
		ItemStack stack = player.m_21120_(hand);
		if (level instanceof ServerLevel server) {
			hatch(server, player, type.get());
			if (!player.m_7500_())
				stack.m_41774_(1);
		}
		return InteractionResultHolder.m_19092_(stack, level.m_5776_());
	}

	/** Spawns the type as an egg hatches it: 2 blocks ahead of the player along its look. */
	public static Entity hatch(ServerLevel level, Player player, EntityType<?> type) {
		return type.m_262496_(level, ahead(player), MobSpawnType.SPAWN_EGG);
	}

	/** The block 2 ahead of the player along its look. */
	public static BlockPos ahead(Player player) {
		Vec3 at = player.m_20182_().m_82520_(player.m_20154_().f_82479_ * 2, player.m_20154_().f_82480_ * 2, player.m_20154_().f_82481_ * 2);
		return BlockPos.m_274561_(at.f_82479_, at.f_82480_, at.f_82481_);
	}
}
