/*
 * Handles the first page of the green genie chat, a 28-button screen whose every press is sent as
 * this message. A message holds the button index and the block position the chat was opened at.
 * buffer writes them as four ints, and the buffer constructor reads them back in that same order.
 * On the server, handler queues handleButtonAction on the main thread, and it dispatches on the
 * index once the chunk check passes. Indexes 0 to 26 each run one wish procedure for the sender.
 * Index 27 opens the second green page with the same coordinates.
 */
package net.norvator.as_you_wish.network;

import java.util.function.Supplier;

import net.norvator.as_you_wish.AsYouWishMod;
import net.norvator.as_you_wish.init.AsYouWishModMenus;
import net.norvator.as_you_wish.procedures.GetCakeProcedure;
import net.norvator.as_you_wish.procedures.GetClearEffectsProcedure;
import net.norvator.as_you_wish.procedures.GetExcaliburProcedure;
import net.norvator.as_you_wish.procedures.GetFirewalkProcedure;
import net.norvator.as_you_wish.procedures.GetFishProcedure;
import net.norvator.as_you_wish.procedures.GetFloralWalkProcedure;
import net.norvator.as_you_wish.procedures.GetFlyProcedure;
import net.norvator.as_you_wish.procedures.GetFreedomProcedure;
import net.norvator.as_you_wish.procedures.GetFriendProcedure;
import net.norvator.as_you_wish.procedures.GetGemsProcedure;
import net.norvator.as_you_wish.procedures.GetGunpowderProcedure;
import net.norvator.as_you_wish.procedures.GetHealthProcedure;
import net.norvator.as_you_wish.procedures.GetHelpProcedure;
import net.norvator.as_you_wish.procedures.GetImmortalityProcedure;
import net.norvator.as_you_wish.procedures.GetInstantWishProcedure;
import net.norvator.as_you_wish.procedures.GetMaxSpeedProcedure;
import net.norvator.as_you_wish.procedures.GetMidasTouchProcedure;
import net.norvator.as_you_wish.procedures.GetOmnipresenceProcedure;
import net.norvator.as_you_wish.procedures.GetRaidProcedure;
import net.norvator.as_you_wish.procedures.GetRandomOresProcedure;
import net.norvator.as_you_wish.procedures.GetRandomPlusProcedure;
import net.norvator.as_you_wish.procedures.GetRandomProcedure;
import net.norvator.as_you_wish.procedures.GetReachProcedure;
import net.norvator.as_you_wish.procedures.GetStormProcedure;
import net.norvator.as_you_wish.procedures.GetTotemProcedure;
import net.norvator.as_you_wish.procedures.GetVillageProcedure;
import net.norvator.as_you_wish.procedures.GetVillagerProcedure;
import net.norvator.as_you_wish.procedures.OpenGenieChattingProcedure;
import net.minecraft.core.BlockPos;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.network.NetworkEvent;

/** A button pressed on GreenGenieChattingScreen: which one, and the position its chat was opened at. */
@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class GreenGenieChattingButtonMessage {
	/**
	 * Button index, then the block position forwarded to the chosen procedure.
	 */
	private final int buttonID, x, y, z;

	/**
	 * Decoder paired with buffer; any change to field order must be made in both places.
	 */
	public GreenGenieChattingButtonMessage(FriendlyByteBuf buffer) {
		this.buttonID = buffer.readInt();
		this.x = buffer.readInt();
		this.y = buffer.readInt();
		this.z = buffer.readInt();
	}

	public GreenGenieChattingButtonMessage(int buttonID, int x, int y, int z) {
		this.buttonID = buttonID;
		this.x = x;
		this.y = y;
		this.z = z;
	}

	/**
	 * Writes index, x, y, z as 4-byte ints, giving a fixed 16-byte body.
	 */
	public static void buffer(GreenGenieChattingButtonMessage message, FriendlyByteBuf buffer) {
		buffer.writeInt(message.buttonID);
		buffer.writeInt(message.x);
		buffer.writeInt(message.y);
		buffer.writeInt(message.z);
	}

	/**
	 * Only queues the work and marks the packet handled; the dispatch itself runs later on the
	 * main thread.
	 */
	public static void handler(GreenGenieChattingButtonMessage message, Supplier<NetworkEvent.Context> contextSupplier) {
		NetworkEvent.Context context = contextSupplier.get();
		context.enqueueWork(() -> handleButtonAction(context.getSender(), message.buttonID, message.x, message.y, message.z));
		context.setPacketHandled(true);
	}

	public static void handleButtonAction(Player entity, int buttonID, int x, int y, int z) {
		// Both the position check and the procedures use the sending player's own level.
		Level world = entity.m_9236_();
		// Never act where the chunk isn't loaded: a message could otherwise make the server load or generate it.
		if (!world.m_46805_(new BlockPos(x, y, z)))
			return;
		// One branch per index from 0 to 27; the values are distinct, so a single press runs at
		// most one of them.
		if (buttonID == 0)
			GetCakeProcedure.execute(world, x, y, z, entity);
		if (buttonID == 1)
			GetClearEffectsProcedure.execute(world, x, y, z, entity);
		if (buttonID == 2)
			GetFishProcedure.execute(world, x, y, z, entity);
		if (buttonID == 3)
			GetFloralWalkProcedure.execute(world, x, y, z, entity);
		if (buttonID == 4)
			GetFlyProcedure.execute(world, x, y, z, entity);
		if (buttonID == 5)
			GetFriendProcedure.execute(world, x, y, z, entity);
		// Example: index 6 sent with position (-40, 12, 300) runs GetGemsProcedure at those
		// coordinates for the sender, and no other branch matches.
		if (buttonID == 6)
			GetGemsProcedure.execute(world, x, y, z, entity);
		if (buttonID == 7)
			GetGunpowderProcedure.execute(world, x, y, z, entity);
		if (buttonID == 8)
			GetHealthProcedure.execute(world, x, y, z, entity);
		if (buttonID == 9)
			GetHelpProcedure.execute(world, x, y, z, entity);
		if (buttonID == 10)
			GetImmortalityProcedure.execute(world, x, y, z, entity);
		if (buttonID == 11)
			GetMidasTouchProcedure.execute(world, x, y, z, entity);
		// Indexes 12 to 19 follow the same pattern, one procedure per index.
		if (buttonID == 12)
			GetRaidProcedure.execute(world, x, y, z, entity);
		if (buttonID == 13)
			GetRandomProcedure.execute(world, x, y, z, entity);
		if (buttonID == 14)
			GetRandomOresProcedure.execute(world, x, y, z, entity);
		if (buttonID == 15)
			GetRandomPlusProcedure.execute(world, x, y, z, entity);
		if (buttonID == 16)
			GetReachProcedure.execute(world, x, y, z, entity);
		if (buttonID == 17)
			GetTotemProcedure.execute(world, x, y, z, entity);
		if (buttonID == 18)
			GetVillageProcedure.execute(world, x, y, z, entity);
		if (buttonID == 19)
			GetVillagerProcedure.execute(world, x, y, z, entity);
		// Indexes 20 to 26 continue the same one-procedure-per-index pattern after the earlier
		// group.
		if (buttonID == 20)
			GetExcaliburProcedure.execute(world, x, y, z, entity);
		if (buttonID == 21)
			GetInstantWishProcedure.execute(world, x, y, z, entity);
		if (buttonID == 22)
			GetMaxSpeedProcedure.execute(world, x, y, z, entity);
		if (buttonID == 23)
			GetStormProcedure.execute(world, x, y, z, entity);
		if (buttonID == 24)
			GetOmnipresenceProcedure.execute(world, x, y, z, entity);
		if (buttonID == 25)
			GetFreedomProcedure.execute(world, x, y, z, entity);
		if (buttonID == 26)
			GetFirewalkProcedure.execute(world, x, y, z, entity);
		// Page switch: opens the GREEN_GENIE_CHATTING_2 menu with the same x, y, z; the second
		// page's index 2 leads back here. An index of 28 or more, or a negative one, matches no
		// branch.
		if (buttonID == 27)
			OpenGenieChattingProcedure.open(AsYouWishModMenus.GREEN_GENIE_CHATTING_2.get(), x, y, z, entity);
	}

	/**
	 * Runs in common setup on the mod event bus, registering encoder, decoder and handler
	 * together.
	 */
	@SubscribeEvent
	public static void registerMessage(FMLCommonSetupEvent event) {
		AsYouWishMod.addNetworkMessage(GreenGenieChattingButtonMessage.class, GreenGenieChattingButtonMessage::buffer, GreenGenieChattingButtonMessage::new, GreenGenieChattingButtonMessage::handler);
	}
}
