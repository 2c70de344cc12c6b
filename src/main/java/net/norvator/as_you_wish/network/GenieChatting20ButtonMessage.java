/*
 * Turns a genie chat button press into a wish run on the server. buffer writes the four ints and
 * the buffer constructor reads them back. handler then queues handleButtonAction, which checks the
 * chunk at the position and runs the procedure picked by buttonID. registerMessage wires these
 * together at setup.
 */
package net.norvator.as_you_wish.network;

import java.util.function.Supplier;

import net.norvator.as_you_wish.AsYouWishMod;
import net.norvator.as_you_wish.procedures.GetCakeProcedure;
import net.norvator.as_you_wish.procedures.GetFirewalkProcedure;
import net.norvator.as_you_wish.procedures.GetTNTProcedure;
import net.norvator.as_you_wish.procedures.GetWoodProcedure;
import net.norvator.as_you_wish.procedures.RerollWishesProcedure;
import net.minecraft.core.BlockPos;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.network.NetworkEvent;

/** A button pressed on GenieChatting20Screen: which one, and the position its chat was opened at. */
@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class GenieChatting20ButtonMessage {
	private final int buttonID, x, y, z;

	/**
	 * Reads in the same order buffer writes, buttonID then x, y, z; any mismatch between the two
	 * would mix up the button and the coordinates.
	 */
	public GenieChatting20ButtonMessage(FriendlyByteBuf buffer) {
		this.buttonID = buffer.readInt();
		this.x = buffer.readInt();
		this.y = buffer.readInt();
		this.z = buffer.readInt();
	}

	public GenieChatting20ButtonMessage(int buttonID, int x, int y, int z) {
		this.buttonID = buttonID;
		this.x = x;
		this.y = y;
		this.z = z;
	}

	/**
	 * Four 4-byte ints make 16 bytes: button 3 at (10, 64, -5) goes out as 3, 10, 64, -5.
	 */
	public static void buffer(GenieChatting20ButtonMessage message, FriendlyByteBuf buffer) {
		buffer.writeInt(message.buttonID);
		buffer.writeInt(message.x);
		buffer.writeInt(message.y);
		buffer.writeInt(message.z);
	}

	public static void handler(GenieChatting20ButtonMessage message, Supplier<NetworkEvent.Context> contextSupplier) {
		NetworkEvent.Context context = contextSupplier.get();
		// The action runs later on the main game thread, not the network thread; setPacketHandled
		// follows at once without waiting for it.
		context.enqueueWork(() -> handleButtonAction(context.getSender(), message.buttonID, message.x, message.y, message.z));
		context.setPacketHandled(true);
	}

	public static void handleButtonAction(Player entity, int buttonID, int x, int y, int z) {
		Level world = entity.m_9236_();
		// Never act where the chunk isn't loaded: a message could otherwise make the server load or generate it.
		if (!world.m_46805_(new BlockPos(x, y, z)))
			return;
		// ID 0 rerolls, 1 to 4 pick this screen's wishes, and any other ID does nothing. Button 3
		// from the example above calls GetTNTProcedure at (10, 64, -5).
		if (buttonID == 0)
			RerollWishesProcedure.execute(world, x, y, z, entity);
		if (buttonID == 1)
			GetFirewalkProcedure.execute(world, x, y, z, entity);
		if (buttonID == 2)
			GetCakeProcedure.execute(world, x, y, z, entity);
		if (buttonID == 3)
			GetTNTProcedure.execute(world, x, y, z, entity);
		if (buttonID == 4)
			GetWoodProcedure.execute(world, x, y, z, entity);
	}

	/**
	 * Runs once during common setup on the mod bus, giving the encoder, the decoding constructor
	 * and handler to AsYouWishMod.addNetworkMessage.
	 */
	@SubscribeEvent
	public static void registerMessage(FMLCommonSetupEvent event) {
		AsYouWishMod.addNetworkMessage(GenieChatting20ButtonMessage.class, GenieChatting20ButtonMessage::buffer, GenieChatting20ButtonMessage::new, GenieChatting20ButtonMessage::handler);
	}
}
