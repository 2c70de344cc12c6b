/*
 * Bootstraps the mod and holds its shared services. The constructor subscribes the instance to the
 * Forge event bus and attaches the four deferred registers to the mod event bus. addNetworkMessage
 * gives out consecutive message ids on one shared channel. queueServerWork adds entries to a
 * concurrent queue, and tick lowers their counts in place at the end of each server tick, then
 * runs the ones that reach zero.
 */
package net.norvator.as_you_wish;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.function.BiConsumer;
import java.util.function.Function;
import java.util.function.Supplier;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.network.NetworkEvent;
import net.minecraftforge.network.NetworkRegistry;
import net.minecraftforge.network.simple.SimpleChannel;
import net.norvator.as_you_wish.init.AsYouWishModEntities;
import net.norvator.as_you_wish.init.AsYouWishModItems;
import net.norvator.as_you_wish.init.AsYouWishModMenus;
import net.norvator.as_you_wish.init.AsYouWishModMobEffects;

/**
 * The class Forge constructs. It attaches the mod's registers to the mod event bus, owns the network channel the
 * screens send their button messages on, and runs server work queued for later ticks.
 */
@Mod("as_you_wish")
public class AsYouWishMod {
	/**
	 * Both the client and the server acceptors below compare against this string, so the two sides
	 * must carry the same value for the channel to connect.
	 */
	private static final String PROTOCOL_VERSION = "1";
	public static final SimpleChannel PACKET_HANDLER = NetworkRegistry.newSimpleChannel(new ResourceLocation("as_you_wish", "as_you_wish"), () -> PROTOCOL_VERSION,
			PROTOCOL_VERSION::equals, PROTOCOL_VERSION::equals);
	/**
	 * Ids are handed out in call order, so both sides must register the same messages in the same
	 * order for the ids to match.
	 */
	private static int messageID = 0;
	/**
	 * Each entry pairs an action with its remaining ticks. A concurrent queue lets new work be
	 * added while tick is walking through it.
	 */
	private static final Collection<AbstractMap.SimpleEntry<Runnable, Integer>> workQueue = new ConcurrentLinkedQueue<>();

	public AsYouWishMod() {
		// Registering the instance is what lets the tick method below receive server tick events.
		MinecraftForge.EVENT_BUS.register(this);
		IEventBus bus = FMLJavaModLoadingContext.get().getModEventBus();
		AsYouWishModEntities.REGISTRY.register(bus);
		AsYouWishModItems.REGISTRY.register(bus);
		AsYouWishModMenus.REGISTRY.register(bus);
		AsYouWishModMobEffects.REGISTRY.register(bus);
	}

	public static <T> void addNetworkMessage(Class<T> messageType, BiConsumer<T, FriendlyByteBuf> encoder, Function<FriendlyByteBuf, T> decoder,
			BiConsumer<T, Supplier<NetworkEvent.Context>> messageConsumer) {
		PACKET_HANDLER.registerMessage(messageID, messageType, encoder, decoder, messageConsumer);
		messageID++;
	}

	/** Runs the action on the server once the given number of server ticks have passed. */
	public static void queueServerWork(int tick, Runnable action) {
		// A tick of 0 or less still waits for the next end-of-tick pass, because the count is
		// checked only after it has been lowered.
		workQueue.add(new AbstractMap.SimpleEntry<>(action, tick));
	}

	@SubscribeEvent
	public void tick(TickEvent.ServerTickEvent event) {
		// The event fires in both phases. Acting only on END lowers each count once per tick, so
		// an entry queued with 20 runs on the 20th tick.
		if (event.phase == TickEvent.Phase.END) {
			List<AbstractMap.SimpleEntry<Runnable, Integer>> actions = new ArrayList<>();
			workQueue.forEach(work -> {
				work.setValue(work.getValue() - 1);
				if (work.getValue() <= 0)
					actions.add(work);
			});
			// Entries are removed before any action runs. An action that queues more work
			// therefore adds a fresh entry, which survives this pass and starts counting on the
			// next tick.
			workQueue.removeAll(actions);
			actions.forEach(work -> work.getKey().run());
		}
	}
}
