/*
 * Links a genie chat screen's buttons to server-side wish procedures. A press becomes a message of
 * button index and block position, written by buffer and read back by the buffer constructor;
 * handler then queues handleButtonAction for the sending player, which checks the position's chunk
 * and runs the one procedure for that index. registerMessage registers the encoder, decoder and
 * handler with AsYouWishMod during common setup.
 */
package net.norvator.as_you_wish.network;

import java.util.function.Supplier;

import net.norvator.as_you_wish.AsYouWishMod;
import net.norvator.as_you_wish.procedures.GetFreedomProcedure;
import net.norvator.as_you_wish.procedures.GetImmortalityProcedure;
import net.norvator.as_you_wish.procedures.GetMidasTouchProcedure;
import net.norvator.as_you_wish.procedures.GetMutateProcedure;
import net.norvator.as_you_wish.procedures.RerollWishesProcedure;
import net.minecraft.core.BlockPos;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.network.NetworkEvent;

/** A button pressed on RareGenieChatting5Screen: which one, and the position its chat was opened at. */
@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class RareGenieChatting5ButtonMessage {
	/**
	 * Immutable; both constructors set all four.
	 */
	private final int buttonID, x, y, z;

	/**
	 * Reads buttonID, x, y, z in buffer's order; the two must change together.
	 */
	public RareGenieChatting5ButtonMessage(FriendlyByteBuf buffer) {
		this.buttonID = buffer.readInt();
		this.x = buffer.readInt();
		this.y = buffer.readInt();
		this.z = buffer.readInt();
	}

	public RareGenieChatting5ButtonMessage(int buttonID, int x, int y, int z) {
		this.buttonID = buttonID;
		this.x = x;
		this.y = y;
		this.z = z;
	}

	/**
	 * Always 16 bytes; button 1 at (5, 64, 5) is written as 1, 5, 64, 5.
	 */
	public static void buffer(RareGenieChatting5ButtonMessage message, FriendlyByteBuf buffer) {
		buffer.writeInt(message.buttonID);
		buffer.writeInt(message.x);
		buffer.writeInt(message.y);
		buffer.writeInt(message.z);
	}

	/**
	 * Marks the packet handled at once and leaves the actual work to the queued call.
	 */
	public static void handler(RareGenieChatting5ButtonMessage message, Supplier<NetworkEvent.Context> contextSupplier) {
		NetworkEvent.Context context = contextSupplier.get();
		context.enqueueWork(() -> handleButtonAction(context.getSender(), message.buttonID, message.x, message.y, message.z));
		context.setPacketHandled(true);
	}

	public static void handleButtonAction(Player entity, int buttonID, int x, int y, int z) {
		Level world = entity.m_9236_();
		// Never act where the chunk isn't loaded: a message could otherwise make the server load or generate it.
		if (!world.m_46805_(new BlockPos(x, y, z)))
			return;
		// Only ids 0 to 4 do anything, and each reaches a single procedure.
		if (buttonID == 0)
			RerollWishesProcedure.execute(world, x, y, z, entity);
		if (buttonID == 1)
			GetFreedomProcedure.execute(world, x, y, z, entity);
		if (buttonID == 2)
			GetImmortalityProcedure.execute(world, x, y, z, entity);
		if (buttonID == 3)
			GetMidasTouchProcedure.execute(world, x, y, z, entity);
		if (buttonID == 4)
			GetMutateProcedure.execute(world, x, y, z, entity);
	}

	@SubscribeEvent
	public static void registerMessage(FMLCommonSetupEvent event) {
		// Registered once per setup, with the decoder given as a constructor reference.
		AsYouWishMod.addNetworkMessage(RareGenieChatting5ButtonMessage.class, RareGenieChatting5ButtonMessage::buffer, RareGenieChatting5ButtonMessage::new, RareGenieChatting5ButtonMessage::handler);
	}
}
