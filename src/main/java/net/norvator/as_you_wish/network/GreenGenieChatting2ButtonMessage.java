/*
 * Serves the second page of the green genie chat, a 22-button screen whose presses reach the
 * server as this message. The message is a button index and a block position, written by buffer as
 * four ints and read back in the same order by the buffer constructor. handler queues
 * handleButtonAction on the main thread. After the position check, handleButtonAction tests the
 * index against 0 to 21. Index 2 reopens the first green page at the same coordinates through
 * OpenGenieChattingProcedure; every other index runs one wish procedure for the sending player.
 */
package net.norvator.as_you_wish.network;

import java.util.function.Supplier;

import net.norvator.as_you_wish.AsYouWishMod;
import net.norvator.as_you_wish.init.AsYouWishModMenus;
import net.norvator.as_you_wish.procedures.GetBunnyProcedure;
import net.norvator.as_you_wish.procedures.GetEscapeProcedure;
import net.norvator.as_you_wish.procedures.GetFeastProcedure;
import net.norvator.as_you_wish.procedures.GetFightProcedure;
import net.norvator.as_you_wish.procedures.GetFinsProcedure;
import net.norvator.as_you_wish.procedures.GetGhostsProcedure;
import net.norvator.as_you_wish.procedures.GetGuardProcedure;
import net.norvator.as_you_wish.procedures.GetHasteProcedure;
import net.norvator.as_you_wish.procedures.GetHungerProcedure;
import net.norvator.as_you_wish.procedures.GetHunterProcedure;
import net.norvator.as_you_wish.procedures.GetKnowledgeProcedure;
import net.norvator.as_you_wish.procedures.GetLampButBossProcedure;
import net.norvator.as_you_wish.procedures.GetMutateProcedure;
import net.norvator.as_you_wish.procedures.GetNightVisionProcedure;
import net.norvator.as_you_wish.procedures.GetPumpkinProcedure;
import net.norvator.as_you_wish.procedures.GetSkullProcedure;
import net.norvator.as_you_wish.procedures.GetStrengthButWardenProcedure;
import net.norvator.as_you_wish.procedures.GetTNTProcedure;
import net.norvator.as_you_wish.procedures.GetToolsButNoInventoryProcedure;
import net.norvator.as_you_wish.procedures.GetWardenProcedure;
import net.norvator.as_you_wish.procedures.GetWoodProcedure;
import net.norvator.as_you_wish.procedures.OpenGenieChattingProcedure;
import net.minecraft.core.BlockPos;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.network.NetworkEvent;

/** A button pressed on GreenGenieChatting2Screen: which one, and the position its chat was opened at. */
@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class GreenGenieChatting2ButtonMessage {
	/**
	 * Index selects one of 22 actions; the coordinates are forwarded to whichever action runs.
	 */
	private final int buttonID, x, y, z;

	/**
	 * Decoder: reads index, x, y, z in exactly the order buffer writes them.
	 */
	public GreenGenieChatting2ButtonMessage(FriendlyByteBuf buffer) {
		this.buttonID = buffer.readInt();
		this.x = buffer.readInt();
		this.y = buffer.readInt();
		this.z = buffer.readInt();
	}

	public GreenGenieChatting2ButtonMessage(int buttonID, int x, int y, int z) {
		this.buttonID = buttonID;
		this.x = x;
		this.y = y;
		this.z = z;
	}

	/**
	 * Encoder: each field is a 4-byte int, 16 bytes in all, with no range limits on the values.
	 */
	public static void buffer(GreenGenieChatting2ButtonMessage message, FriendlyByteBuf buffer) {
		buffer.writeInt(message.buttonID);
		buffer.writeInt(message.x);
		buffer.writeInt(message.y);
		buffer.writeInt(message.z);
	}

	/**
	 * enqueueWork runs the dispatch on the main thread; the packet is flagged handled as soon as
	 * the work is queued, not when it completes.
	 */
	public static void handler(GreenGenieChatting2ButtonMessage message, Supplier<NetworkEvent.Context> contextSupplier) {
		NetworkEvent.Context context = contextSupplier.get();
		context.enqueueWork(() -> handleButtonAction(context.getSender(), message.buttonID, message.x, message.y, message.z));
		context.setPacketHandled(true);
	}

	public static void handleButtonAction(Player entity, int buttonID, int x, int y, int z) {
		// The level is taken from the sender, so all procedures act in the player's current level.
		Level world = entity.m_9236_();
		// Never act where the chunk isn't loaded: a message could otherwise make the server load or generate it.
		if (!world.m_46805_(new BlockPos(x, y, z)))
			return;
		// The ifs are independent, but each tests a distinct value, so at most one branch runs; an
		// index of 22 or above, or a negative one, runs nothing.
		if (buttonID == 0)
			GetFeastProcedure.execute(world, x, y, z, entity);
		if (buttonID == 1)
			GetNightVisionProcedure.execute(world, x, y, z, entity);
		// Navigation rather than a wish: opens the GREEN_GENIE_CHATTING menu, the first page,
		// passing the same x, y, z, so the two green pages can switch back and forth.
		if (buttonID == 2)
			OpenGenieChattingProcedure.open(AsYouWishModMenus.GREEN_GENIE_CHATTING.get(), x, y, z, entity);
		if (buttonID == 3)
			GetHungerProcedure.execute(world, x, y, z, entity);
		if (buttonID == 4)
			GetHunterProcedure.execute(world, x, y, z, entity);
		if (buttonID == 5)
			GetFinsProcedure.execute(world, x, y, z, entity);
		if (buttonID == 6)
			GetWardenProcedure.execute(world, x, y, z, entity);
		// Example: a press with index 7 at (100, 70, 200) runs only GetKnowledgeProcedure with
		// those coordinates and the sending player.
		if (buttonID == 7)
			GetKnowledgeProcedure.execute(world, x, y, z, entity);
		if (buttonID == 8)
			GetGuardProcedure.execute(world, x, y, z, entity);
		if (buttonID == 9)
			GetFightProcedure.execute(world, x, y, z, entity);
		if (buttonID == 10)
			GetHasteProcedure.execute(world, x, y, z, entity);
		if (buttonID == 11)
			GetMutateProcedure.execute(world, x, y, z, entity);
		if (buttonID == 12)
			GetEscapeProcedure.execute(world, x, y, z, entity);
		if (buttonID == 13)
			GetTNTProcedure.execute(world, x, y, z, entity);
		if (buttonID == 14)
			GetStrengthButWardenProcedure.execute(world, x, y, z, entity);
		// Indexes 14 and 15 call procedures whose names pair a wish with a catch; they are
		// dispatched the same way as all the others.
		if (buttonID == 15)
			GetToolsButNoInventoryProcedure.execute(world, x, y, z, entity);
		if (buttonID == 16)
			GetWoodProcedure.execute(world, x, y, z, entity);
		if (buttonID == 17)
			GetBunnyProcedure.execute(world, x, y, z, entity);
		if (buttonID == 18)
			GetLampButBossProcedure.execute(world, x, y, z, entity);
		if (buttonID == 19)
			GetGhostsProcedure.execute(world, x, y, z, entity);
		if (buttonID == 20)
			GetPumpkinProcedure.execute(world, x, y, z, entity);
		// Index 21 is the last one handled on this page.
		if (buttonID == 21)
			GetSkullProcedure.execute(world, x, y, z, entity);
	}

	/**
	 * Registration happens once during common setup; the buffer-reading constructor is the
	 * decoder.
	 */
	@SubscribeEvent
	public static void registerMessage(FMLCommonSetupEvent event) {
		AsYouWishMod.addNetworkMessage(GreenGenieChatting2ButtonMessage.class, GreenGenieChatting2ButtonMessage::buffer, GreenGenieChatting2ButtonMessage::new, GreenGenieChatting2ButtonMessage::handler);
	}
}
