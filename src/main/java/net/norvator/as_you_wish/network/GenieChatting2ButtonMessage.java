/*
 * Passes a genie chat button press to the server and carries out the chosen wish. buffer writes
 * four ints and the buffer constructor reads them in the same order. handler queues
 * handleButtonAction for the main thread; it returns if the chunk is unloaded, else it runs the
 * procedure for buttonID. registerMessage wires this at setup.
 */
package net.norvator.as_you_wish.network;

import java.util.function.Supplier;

import net.norvator.as_you_wish.AsYouWishMod;
import net.norvator.as_you_wish.procedures.GetFriendProcedure;
import net.norvator.as_you_wish.procedures.GetGunpowderProcedure;
import net.norvator.as_you_wish.procedures.GetRandomProcedure;
import net.norvator.as_you_wish.procedures.GetReachProcedure;
import net.norvator.as_you_wish.procedures.RerollWishesProcedure;
import net.minecraft.core.BlockPos;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.network.NetworkEvent;

/** A button pressed on GenieChatting2Screen: which one, and the position its chat was opened at. */
@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class GenieChatting2ButtonMessage {
	private final int buttonID, x, y, z;

	/**
	 * Reads in the same order buffer writes, buttonID, x, y, z; changing either alone garbles
	 * every field.
	 */
	public GenieChatting2ButtonMessage(FriendlyByteBuf buffer) {
		this.buttonID = buffer.readInt();
		this.x = buffer.readInt();
		this.y = buffer.readInt();
		this.z = buffer.readInt();
	}

	public GenieChatting2ButtonMessage(int buttonID, int x, int y, int z) {
		this.buttonID = buttonID;
		this.x = x;
		this.y = y;
		this.z = z;
	}

	/**
	 * Sends 16 bytes, four 4-byte ints: button 3 at (2, 64, 2) becomes 3, 2, 64, 2.
	 */
	public static void buffer(GenieChatting2ButtonMessage message, FriendlyByteBuf buffer) {
		buffer.writeInt(message.buttonID);
		buffer.writeInt(message.x);
		buffer.writeInt(message.y);
		buffer.writeInt(message.z);
	}

	public static void handler(GenieChatting2ButtonMessage message, Supplier<NetworkEvent.Context> contextSupplier) {
		NetworkEvent.Context context = contextSupplier.get();
		// Queues the action for the main game thread rather than the network thread. The packet is
		// marked handled right away, without waiting.
		context.enqueueWork(() -> handleButtonAction(context.getSender(), message.buttonID, message.x, message.y, message.z));
		context.setPacketHandled(true);
	}

	public static void handleButtonAction(Player entity, int buttonID, int x, int y, int z) {
		Level world = entity.m_9236_();
		// Never act where the chunk isn't loaded: a message could otherwise make the server load or generate it.
		if (!world.m_46805_(new BlockPos(x, y, z)))
			return;
		// Button 0 rerolls, 1 to 4 are this screen's wishes, and other IDs fall through. With the
		// example, ID 3 calls GetRandomProcedure at (2, 64, 2).
		if (buttonID == 0)
			RerollWishesProcedure.execute(world, x, y, z, entity);
		if (buttonID == 1)
			GetFriendProcedure.execute(world, x, y, z, entity);
		if (buttonID == 2)
			GetGunpowderProcedure.execute(world, x, y, z, entity);
		if (buttonID == 3)
			GetRandomProcedure.execute(world, x, y, z, entity);
		if (buttonID == 4)
			GetReachProcedure.execute(world, x, y, z, entity);
	}

	/**
	 * Called once during common setup on the mod bus, giving buffer, the buffer constructor and
	 * handler to AsYouWishMod.addNetworkMessage.
	 */
	@SubscribeEvent
	public static void registerMessage(FMLCommonSetupEvent event) {
		AsYouWishMod.addNetworkMessage(GenieChatting2ButtonMessage.class, GenieChatting2ButtonMessage::buffer, GenieChatting2ButtonMessage::new, GenieChatting2ButtonMessage::handler);
	}
}
