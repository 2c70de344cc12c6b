/*
 * Binds each genie chat menu type to the client screen that draws it, so that when a menu of that
 * type is opened on the client, the matching screen is built for it. The static handler clientLoad
 * is found by Forge's annotation scan and runs during client setup. It does not register anything
 * directly. It queues one task, and inside that task each menu type is fetched with get() and
 * passed, together with a screen constructor, to MenuScreens.m_96206_. No state is kept in this
 * class; the registrations live in MenuScreens.
 */
package net.norvator.as_you_wish.init;

import net.norvator.as_you_wish.client.gui.GenieChatting10Screen;
import net.norvator.as_you_wish.client.gui.GenieChatting11Screen;
import net.norvator.as_you_wish.client.gui.GenieChatting12Screen;
import net.norvator.as_you_wish.client.gui.GenieChatting13Screen;
import net.norvator.as_you_wish.client.gui.GenieChatting14Screen;
import net.norvator.as_you_wish.client.gui.GenieChatting15Screen;
import net.norvator.as_you_wish.client.gui.GenieChatting16Screen;
import net.norvator.as_you_wish.client.gui.GenieChatting17Screen;
import net.norvator.as_you_wish.client.gui.GenieChatting18Screen;
import net.norvator.as_you_wish.client.gui.GenieChatting19Screen;
import net.norvator.as_you_wish.client.gui.GenieChatting20Screen;
import net.norvator.as_you_wish.client.gui.GenieChatting21Screen;
import net.norvator.as_you_wish.client.gui.GenieChatting22Screen;
import net.norvator.as_you_wish.client.gui.GenieChatting23Screen;
import net.norvator.as_you_wish.client.gui.GenieChatting24Screen;
import net.norvator.as_you_wish.client.gui.GenieChatting25Screen;
import net.norvator.as_you_wish.client.gui.GenieChatting26Screen;
import net.norvator.as_you_wish.client.gui.GenieChatting27Screen;
import net.norvator.as_you_wish.client.gui.GenieChatting28Screen;
import net.norvator.as_you_wish.client.gui.GenieChatting29Screen;
import net.norvator.as_you_wish.client.gui.GenieChatting2Screen;
import net.norvator.as_you_wish.client.gui.GenieChatting30Screen;
import net.norvator.as_you_wish.client.gui.GenieChatting31Screen;
import net.norvator.as_you_wish.client.gui.GenieChatting32Screen;
import net.norvator.as_you_wish.client.gui.GenieChatting33Screen;
import net.norvator.as_you_wish.client.gui.GenieChatting34Screen;
import net.norvator.as_you_wish.client.gui.GenieChatting35Screen;
import net.norvator.as_you_wish.client.gui.GenieChatting36Screen;
import net.norvator.as_you_wish.client.gui.GenieChatting37Screen;
import net.norvator.as_you_wish.client.gui.GenieChatting38Screen;
import net.norvator.as_you_wish.client.gui.GenieChatting3Screen;
import net.norvator.as_you_wish.client.gui.GenieChatting4Screen;
import net.norvator.as_you_wish.client.gui.GenieChatting5Screen;
import net.norvator.as_you_wish.client.gui.GenieChatting6Screen;
import net.norvator.as_you_wish.client.gui.GenieChatting7Screen;
import net.norvator.as_you_wish.client.gui.GenieChatting8Screen;
import net.norvator.as_you_wish.client.gui.GenieChatting9Screen;
import net.norvator.as_you_wish.client.gui.GenieChattingCommandWishScreen;
import net.norvator.as_you_wish.client.gui.GenieChattingScreen;
import net.norvator.as_you_wish.client.gui.GreenGenieChatting2Screen;
import net.norvator.as_you_wish.client.gui.GreenGenieChattingBaseScreen;
import net.norvator.as_you_wish.client.gui.GreenGenieChattingScreen;
import net.norvator.as_you_wish.client.gui.RareGenieChatting2Screen;
import net.norvator.as_you_wish.client.gui.RareGenieChatting3Screen;
import net.norvator.as_you_wish.client.gui.RareGenieChatting3VariantScreen;
import net.norvator.as_you_wish.client.gui.RareGenieChatting4Screen;
import net.norvator.as_you_wish.client.gui.RareGenieChatting5Screen;
import net.norvator.as_you_wish.client.gui.RareGenieChatting6Screen;
import net.norvator.as_you_wish.client.gui.RareGenieChatting7Screen;
import net.norvator.as_you_wish.client.gui.RareGenieChatting8Screen;
import net.norvator.as_you_wish.client.gui.RareGenieChatting9Screen;
import net.norvator.as_you_wish.client.gui.RareGenieChattingScreen;
import net.norvator.as_you_wish.client.gui.RedGenieChattingScreen;
import net.minecraft.client.gui.screens.MenuScreens;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;

/**
 * Bus MOD is required because FMLClientSetupEvent is posted on the mod event bus, and a handler on
 * the game bus would never be called. Dist.CLIENT keeps this class from being loaded on a
 * dedicated server, where the screen classes it imports cannot be loaded.
 */
@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class AsYouWishModScreens {
	/**
	 * The method must be static because the class itself, not an instance, is registered as the
	 * subscriber. The scan picks up only static methods on a class-level subscriber, so an
	 * instance method here would silently never run.
	 */
	@SubscribeEvent
	public static void clientLoad(FMLClientSetupEvent event) {
		// Client setup handlers of different mods can run in parallel. The registrations are
		// therefore queued with enqueueWork, which runs them later on the main thread, one after
		// another. Calling m_96206_ directly from the handler could write to the shared screen
		// table from several threads at once.
		event.enqueueWork(() -> {
			// Each line pairs one menu type from AsYouWishModMenus with the constructor of its
			// screen. The menu type's generic type is checked against the constructor reference
			// at compile time, so pairing a menu type with the wrong screen does not compile.
			MenuScreens.m_96206_(AsYouWishModMenus.GENIE_CHATTING.get(), GenieChattingScreen::new);
			// Each menu type may be registered only once. Vanilla MenuScreens throws on a second
			// registration for the same type, so adding a line for a type already listed here
			// makes client setup fail.
			MenuScreens.m_96206_(AsYouWishModMenus.GENIE_CHATTING_2.get(), GenieChatting2Screen::new);
			MenuScreens.m_96206_(AsYouWishModMenus.GENIE_CHATTING_3.get(), GenieChatting3Screen::new);
			MenuScreens.m_96206_(AsYouWishModMenus.GENIE_CHATTING_4.get(), GenieChatting4Screen::new);
			MenuScreens.m_96206_(AsYouWishModMenus.GENIE_CHATTING_5.get(), GenieChatting5Screen::new);
			MenuScreens.m_96206_(AsYouWishModMenus.GENIE_CHATTING_6.get(), GenieChatting6Screen::new);
			MenuScreens.m_96206_(AsYouWishModMenus.GENIE_CHATTING_7.get(), GenieChatting7Screen::new);
			MenuScreens.m_96206_(AsYouWishModMenus.GENIE_CHATTING_8.get(), GenieChatting8Screen::new);
			MenuScreens.m_96206_(AsYouWishModMenus.GENIE_CHATTING_9.get(), GenieChatting9Screen::new);
			MenuScreens.m_96206_(AsYouWishModMenus.GENIE_CHATTING_10.get(), GenieChatting10Screen::new);
			MenuScreens.m_96206_(AsYouWishModMenus.GENIE_CHATTING_11.get(), GenieChatting11Screen::new);
			MenuScreens.m_96206_(AsYouWishModMenus.GENIE_CHATTING_12.get(), GenieChatting12Screen::new);
			MenuScreens.m_96206_(AsYouWishModMenus.GENIE_CHATTING_13.get(), GenieChatting13Screen::new);
			MenuScreens.m_96206_(AsYouWishModMenus.GENIE_CHATTING_14.get(), GenieChatting14Screen::new);
			// The order of these lines has no effect on which screen opens, since screens are
			// looked up by menu type. The rare, green and red entries are mixed in among the
			// numbered ones and could be regrouped without changing behaviour.
			MenuScreens.m_96206_(AsYouWishModMenus.RARE_GENIE_CHATTING.get(), RareGenieChattingScreen::new);
			MenuScreens.m_96206_(AsYouWishModMenus.RARE_GENIE_CHATTING_2.get(), RareGenieChatting2Screen::new);
			MenuScreens.m_96206_(AsYouWishModMenus.RARE_GENIE_CHATTING_3.get(), RareGenieChatting3Screen::new);
			MenuScreens.m_96206_(AsYouWishModMenus.RARE_GENIE_CHATTING_4.get(), RareGenieChatting4Screen::new);
			MenuScreens.m_96206_(AsYouWishModMenus.RARE_GENIE_CHATTING_5.get(), RareGenieChatting5Screen::new);
			MenuScreens.m_96206_(AsYouWishModMenus.GREEN_GENIE_CHATTING.get(), GreenGenieChattingScreen::new);
			// A screen used here must have a constructor taking the menu, the player inventory and
			// the title, in that order. That is the shape the constructor reference is matched
			// against, so GenieChattingCommandWishScreen follows the same shape as every other
			// screen in this list.
			MenuScreens.m_96206_(AsYouWishModMenus.GENIE_CHATTING_COMMAND_WISH.get(), GenieChattingCommandWishScreen::new);
			MenuScreens.m_96206_(AsYouWishModMenus.RARE_GENIE_CHATTING_6.get(), RareGenieChatting6Screen::new);
			MenuScreens.m_96206_(AsYouWishModMenus.GENIE_CHATTING_15.get(), GenieChatting15Screen::new);
			MenuScreens.m_96206_(AsYouWishModMenus.GENIE_CHATTING_16.get(), GenieChatting16Screen::new);
			MenuScreens.m_96206_(AsYouWishModMenus.GENIE_CHATTING_17.get(), GenieChatting17Screen::new);
			MenuScreens.m_96206_(AsYouWishModMenus.RARE_GENIE_CHATTING_7.get(), RareGenieChatting7Screen::new);
			MenuScreens.m_96206_(AsYouWishModMenus.RARE_GENIE_CHATTING_8.get(), RareGenieChatting8Screen::new);
			MenuScreens.m_96206_(AsYouWishModMenus.GENIE_CHATTING_18.get(), GenieChatting18Screen::new);
			MenuScreens.m_96206_(AsYouWishModMenus.GENIE_CHATTING_19.get(), GenieChatting19Screen::new);
			MenuScreens.m_96206_(AsYouWishModMenus.GENIE_CHATTING_20.get(), GenieChatting20Screen::new);
			// RARE_GENIE_CHATTING_3_VARIANT has its own screen class rather than sharing
			// RareGenieChatting3Screen, because each menu type is keyed separately. A menu type
			// with no line in this list has no screen on the client, so opening it there only logs
			// a warning and shows nothing.
			MenuScreens.m_96206_(AsYouWishModMenus.RARE_GENIE_CHATTING_3_VARIANT.get(), RareGenieChatting3VariantScreen::new);
			MenuScreens.m_96206_(AsYouWishModMenus.GENIE_CHATTING_21.get(), GenieChatting21Screen::new);
			MenuScreens.m_96206_(AsYouWishModMenus.GENIE_CHATTING_22.get(), GenieChatting22Screen::new);
			MenuScreens.m_96206_(AsYouWishModMenus.GENIE_CHATTING_23.get(), GenieChatting23Screen::new);
			MenuScreens.m_96206_(AsYouWishModMenus.GENIE_CHATTING_24.get(), GenieChatting24Screen::new);
			MenuScreens.m_96206_(AsYouWishModMenus.GREEN_GENIE_CHATTING_2.get(), GreenGenieChatting2Screen::new);
			// GREEN_GENIE_CHATTING_BASE is paired with its own screen like the numbered green
			// menus. Its get() call, like all the others, runs inside the queued task, after the
			// menu types have been registered.
			MenuScreens.m_96206_(AsYouWishModMenus.GREEN_GENIE_CHATTING_BASE.get(), GreenGenieChattingBaseScreen::new);
			MenuScreens.m_96206_(AsYouWishModMenus.GENIE_CHATTING_25.get(), GenieChatting25Screen::new);
			MenuScreens.m_96206_(AsYouWishModMenus.GENIE_CHATTING_26.get(), GenieChatting26Screen::new);
			MenuScreens.m_96206_(AsYouWishModMenus.GENIE_CHATTING_27.get(), GenieChatting27Screen::new);
			MenuScreens.m_96206_(AsYouWishModMenus.GENIE_CHATTING_28.get(), GenieChatting28Screen::new);
			MenuScreens.m_96206_(AsYouWishModMenus.GENIE_CHATTING_29.get(), GenieChatting29Screen::new);
			MenuScreens.m_96206_(AsYouWishModMenus.GENIE_CHATTING_30.get(), GenieChatting30Screen::new);
			MenuScreens.m_96206_(AsYouWishModMenus.GENIE_CHATTING_31.get(), GenieChatting31Screen::new);
			MenuScreens.m_96206_(AsYouWishModMenus.GENIE_CHATTING_32.get(), GenieChatting32Screen::new);
			// RED_GENIE_CHATTING follows the same pattern. If a screen's generic menu type were
			// changed to differ from the one this menu type creates, the compile-time check
			// described above would reject this line.
			MenuScreens.m_96206_(AsYouWishModMenus.RED_GENIE_CHATTING.get(), RedGenieChattingScreen::new);
			MenuScreens.m_96206_(AsYouWishModMenus.GENIE_CHATTING_33.get(), GenieChatting33Screen::new);
			MenuScreens.m_96206_(AsYouWishModMenus.GENIE_CHATTING_34.get(), GenieChatting34Screen::new);
			MenuScreens.m_96206_(AsYouWishModMenus.GENIE_CHATTING_35.get(), GenieChatting35Screen::new);
			MenuScreens.m_96206_(AsYouWishModMenus.RARE_GENIE_CHATTING_9.get(), RareGenieChatting9Screen::new);
			MenuScreens.m_96206_(AsYouWishModMenus.GENIE_CHATTING_36.get(), GenieChatting36Screen::new);
			MenuScreens.m_96206_(AsYouWishModMenus.GENIE_CHATTING_37.get(), GenieChatting37Screen::new);
			// This is the last entry. Any new menu added to AsYouWishModMenus needs its own line
			// inside this lambda. A call placed after the lambda would run on the setup thread,
			// not on the main thread with the rest, and could run before the queued registrations.
			MenuScreens.m_96206_(AsYouWishModMenus.GENIE_CHATTING_38.get(), GenieChatting38Screen::new);
		});
	}
}
