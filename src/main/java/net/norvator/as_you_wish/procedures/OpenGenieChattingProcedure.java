/*
 * Picks a chat menu for a player and opens it through Forge's NetworkHooks, carrying the chosen
 * position along as extra data. execute chooses one of two fixed lists, draws one entry and
 * resolves it to a MenuType, then hands that type to open. open does nothing unless the entity is
 * a ServerPlayer. It writes the same three ints into the client packet and into a local buffer
 * that the server-side menu reads, so both sides agree on the position.
 */
package net.norvator.as_you_wish.procedures;

import java.util.List;
import java.util.function.Consumer;

import io.netty.buffer.Unpooled;
import net.norvator.as_you_wish.init.AsYouWishModGameRules;
import net.norvator.as_you_wish.init.AsYouWishModMenus;
import net.minecraft.core.BlockPos;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.MenuProvider;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.MenuType;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.network.NetworkHooks;
import net.minecraftforge.registries.RegistryObject;

/**
 * Opens one genie chat drawn at random for the player at the given position. While the game rule
 * allowOverpoweredWishes is on, one time in ten the draw is among the rare chats instead.
 */
public class OpenGenieChattingProcedure {
	/**
	 * Holds 38 common chats, GENIE_CHATTING through GENIE_CHATTING_38. The draw's upper bound
	 * comes from size(), so an entry added here joins the draw with no other change. List.of makes
	 * the list unmodifiable.
	 */
	private static final List<RegistryObject<? extends MenuType<?>>> CHATS = List.of(
			AsYouWishModMenus.GENIE_CHATTING, AsYouWishModMenus.GENIE_CHATTING_2, AsYouWishModMenus.GENIE_CHATTING_3, AsYouWishModMenus.GENIE_CHATTING_4,
			AsYouWishModMenus.GENIE_CHATTING_5, AsYouWishModMenus.GENIE_CHATTING_6, AsYouWishModMenus.GENIE_CHATTING_7, AsYouWishModMenus.GENIE_CHATTING_8,
			AsYouWishModMenus.GENIE_CHATTING_9, AsYouWishModMenus.GENIE_CHATTING_10, AsYouWishModMenus.GENIE_CHATTING_11, AsYouWishModMenus.GENIE_CHATTING_12,
			AsYouWishModMenus.GENIE_CHATTING_13, AsYouWishModMenus.GENIE_CHATTING_14, AsYouWishModMenus.GENIE_CHATTING_15,
			AsYouWishModMenus.GENIE_CHATTING_16, AsYouWishModMenus.GENIE_CHATTING_17, AsYouWishModMenus.GENIE_CHATTING_18,
			AsYouWishModMenus.GENIE_CHATTING_19, AsYouWishModMenus.GENIE_CHATTING_20, AsYouWishModMenus.GENIE_CHATTING_21,
			AsYouWishModMenus.GENIE_CHATTING_22, AsYouWishModMenus.GENIE_CHATTING_23, AsYouWishModMenus.GENIE_CHATTING_24,
			AsYouWishModMenus.GENIE_CHATTING_25, AsYouWishModMenus.GENIE_CHATTING_26, AsYouWishModMenus.GENIE_CHATTING_27,
			AsYouWishModMenus.GENIE_CHATTING_28, AsYouWishModMenus.GENIE_CHATTING_29, AsYouWishModMenus.GENIE_CHATTING_30,
			AsYouWishModMenus.GENIE_CHATTING_31, AsYouWishModMenus.GENIE_CHATTING_32, AsYouWishModMenus.GENIE_CHATTING_33,
			AsYouWishModMenus.GENIE_CHATTING_34, AsYouWishModMenus.GENIE_CHATTING_35, AsYouWishModMenus.GENIE_CHATTING_36,
			AsYouWishModMenus.GENIE_CHATTING_37, AsYouWishModMenus.GENIE_CHATTING_38);
	/**
	 * Holds 10 rare chats, counting the RARE_GENIE_CHATTING_3_VARIANT entry. When this list is
	 * chosen, the draw's bounds become 0 and 9.
	 */
	private static final List<RegistryObject<? extends MenuType<?>>> RARE_CHATS = List.of(
			AsYouWishModMenus.RARE_GENIE_CHATTING, AsYouWishModMenus.RARE_GENIE_CHATTING_2, AsYouWishModMenus.RARE_GENIE_CHATTING_3,
			AsYouWishModMenus.RARE_GENIE_CHATTING_3_VARIANT, AsYouWishModMenus.RARE_GENIE_CHATTING_4, AsYouWishModMenus.RARE_GENIE_CHATTING_5,
			AsYouWishModMenus.RARE_GENIE_CHATTING_6, AsYouWishModMenus.RARE_GENIE_CHATTING_7, AsYouWishModMenus.RARE_GENIE_CHATTING_8,
			AsYouWishModMenus.RARE_GENIE_CHATTING_9);

	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		// A null entity returns before any random number is drawn.
		if (entity == null)
			return;
		List<RegistryObject<? extends MenuType<?>>> chats = CHATS;
		// Switching lists needs all three tests to pass: the world is a Level,
		// ALLOW_OVERPOWERED_WISHES is on, and Math.random() is below 0.1. By short-circuit, the
		// random number is drawn only when the first two hold, and any other world always keeps
		// CHATS.
		if (world instanceof Level _level && _level.m_46469_().m_46207_(AsYouWishModGameRules.ALLOW_OVERPOWERED_WISHES) && Math.random() < 0.1)
			chats = RARE_CHATS;
		// The bounds passed are 0 and size() - 1, which is 0 and 37 for CHATS and 0 and 9 for
		// RARE_CHATS. get() on the chosen RegistryObject resolves the registered MenuType. This
		// draw also runs on the client, where open then does nothing.
		open(chats.get(Mth.m_216271_(RandomSource.m_216327_(), 0, chats.size() - 1)).get(), x, y, z, entity);
	}

	/**
	 * Opens the given chat for a server player; the extra data carries the block position as three ints, which
	 * the menu reads back on both sides.
	 */
	public static void open(MenuType<?> menu, double x, double y, double z, Entity entity) {
		// Any other entity, a client-side player included, makes this call a no-op.
		if (entity instanceof ServerPlayer _ent) {
			BlockPos _bpos = BlockPos.m_274561_(x, y, z);
			// One writer serves both the packet sent to the client and the server's local buffer.
			// Its three writes must stay in the same order as the three readInt calls in
			// GenieChatMenu, which store them as x, y and z.
			Consumer<FriendlyByteBuf> position = buf -> {
				buf.writeInt(_bpos.m_123341_());
				buf.writeInt(_bpos.m_123342_());
				buf.writeInt(_bpos.m_123343_());
			};
			// The provider's menu-building method below runs on the server. The same position
			// writer passed here fills the extra data for the client's copy of the menu.
			NetworkHooks.openScreen(_ent, new MenuProvider() {
				@Override
				public Component m_5446_() {
					// Every chat, common or rare, gets this same title.
					return Component.m_237113_("Genie");
				}

				@Override
				public AbstractContainerMenu m_7208_(int id, Inventory inventory, Player player) {
					// A fresh buffer is built on each call because the menu constructor uses up
					// the three ints by reading them.
					FriendlyByteBuf extraData = new FriendlyByteBuf(Unpooled.buffer());
					position.accept(extraData);
					// create receives the filled buffer, so the server-side GenieChatMenu reads
					// the same position the client is sent.
					return menu.create(id, inventory, extraData);
				}
			}, position);
		}
	}
}
