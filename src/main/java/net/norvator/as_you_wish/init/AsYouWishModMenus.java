/*
 * Declares the mod's menu types and queues each one for Forge's menu registry under the
 * as_you_wish namespace. A single static DeferredRegister collects 53 entries. Each entry pairs a
 * lowercase registry name with a supplier that wraps one menu class's constructor in
 * IForgeMenuType.create. Nothing is built when the fields are initialized: the suppliers run only
 * after REGISTRY has been attached to the mod event bus and the registry event fires, and from
 * then on each RegistryObject field resolves to its MenuType. Other code should read these fields
 * through get() only after that point, for example when opening a menu or binding a client screen
 * to a menu type.
 */
package net.norvator.as_you_wish.init;

import net.norvator.as_you_wish.world.inventory.GenieChatting10Menu;
import net.norvator.as_you_wish.world.inventory.GenieChatting11Menu;
import net.norvator.as_you_wish.world.inventory.GenieChatting12Menu;
import net.norvator.as_you_wish.world.inventory.GenieChatting13Menu;
import net.norvator.as_you_wish.world.inventory.GenieChatting14Menu;
import net.norvator.as_you_wish.world.inventory.GenieChatting15Menu;
import net.norvator.as_you_wish.world.inventory.GenieChatting16Menu;
import net.norvator.as_you_wish.world.inventory.GenieChatting17Menu;
import net.norvator.as_you_wish.world.inventory.GenieChatting18Menu;
import net.norvator.as_you_wish.world.inventory.GenieChatting19Menu;
import net.norvator.as_you_wish.world.inventory.GenieChatting20Menu;
import net.norvator.as_you_wish.world.inventory.GenieChatting21Menu;
import net.norvator.as_you_wish.world.inventory.GenieChatting22Menu;
import net.norvator.as_you_wish.world.inventory.GenieChatting23Menu;
import net.norvator.as_you_wish.world.inventory.GenieChatting24Menu;
import net.norvator.as_you_wish.world.inventory.GenieChatting25Menu;
import net.norvator.as_you_wish.world.inventory.GenieChatting26Menu;
import net.norvator.as_you_wish.world.inventory.GenieChatting27Menu;
import net.norvator.as_you_wish.world.inventory.GenieChatting28Menu;
import net.norvator.as_you_wish.world.inventory.GenieChatting29Menu;
import net.norvator.as_you_wish.world.inventory.GenieChatting2Menu;
import net.norvator.as_you_wish.world.inventory.GenieChatting30Menu;
import net.norvator.as_you_wish.world.inventory.GenieChatting31Menu;
import net.norvator.as_you_wish.world.inventory.GenieChatting32Menu;
import net.norvator.as_you_wish.world.inventory.GenieChatting33Menu;
import net.norvator.as_you_wish.world.inventory.GenieChatting34Menu;
import net.norvator.as_you_wish.world.inventory.GenieChatting35Menu;
import net.norvator.as_you_wish.world.inventory.GenieChatting36Menu;
import net.norvator.as_you_wish.world.inventory.GenieChatting37Menu;
import net.norvator.as_you_wish.world.inventory.GenieChatting38Menu;
import net.norvator.as_you_wish.world.inventory.GenieChatting3Menu;
import net.norvator.as_you_wish.world.inventory.GenieChatting4Menu;
import net.norvator.as_you_wish.world.inventory.GenieChatting5Menu;
import net.norvator.as_you_wish.world.inventory.GenieChatting6Menu;
import net.norvator.as_you_wish.world.inventory.GenieChatting7Menu;
import net.norvator.as_you_wish.world.inventory.GenieChatting8Menu;
import net.norvator.as_you_wish.world.inventory.GenieChatting9Menu;
import net.norvator.as_you_wish.world.inventory.GenieChattingCommandWishMenu;
import net.norvator.as_you_wish.world.inventory.GenieChattingMenu;
import net.norvator.as_you_wish.world.inventory.GreenGenieChatting2Menu;
import net.norvator.as_you_wish.world.inventory.GreenGenieChattingBaseMenu;
import net.norvator.as_you_wish.world.inventory.GreenGenieChattingMenu;
import net.norvator.as_you_wish.world.inventory.RareGenieChatting2Menu;
import net.norvator.as_you_wish.world.inventory.RareGenieChatting3Menu;
import net.norvator.as_you_wish.world.inventory.RareGenieChatting3VariantMenu;
import net.norvator.as_you_wish.world.inventory.RareGenieChatting4Menu;
import net.norvator.as_you_wish.world.inventory.RareGenieChatting5Menu;
import net.norvator.as_you_wish.world.inventory.RareGenieChatting6Menu;
import net.norvator.as_you_wish.world.inventory.RareGenieChatting7Menu;
import net.norvator.as_you_wish.world.inventory.RareGenieChatting8Menu;
import net.norvator.as_you_wish.world.inventory.RareGenieChatting9Menu;
import net.norvator.as_you_wish.world.inventory.RareGenieChattingMenu;
import net.norvator.as_you_wish.world.inventory.RedGenieChattingMenu;
import net.minecraft.world.inventory.MenuType;
import net.minecraftforge.common.extensions.IForgeMenuType;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

/**
 * Holds only static fields and is never instantiated. The field initializers run in declaration
 * order when the class is first loaded, and that is the moment each entry below is added to
 * REGISTRY.
 */
public class AsYouWishModMenus {
	/**
	 * Every name registered below gets the "as_you_wish" namespace as its prefix. The entries
	 * become real registry objects only after this register is hooked to the mod event bus. Forge
	 * rejects new entries added to a DeferredRegister after its registry event has fired, so every
	 * menu type must be declared here as a static field rather than registered later at runtime.
	 */
	public static final DeferredRegister<MenuType<?>> REGISTRY = DeferredRegister.create(ForgeRegistries.MENU_TYPES, "as_you_wish");
	/**
	 * The lambda is only a supplier, so MenuType is not constructed until registration runs.
	 * IForgeMenuType.create takes a factory of window id, player inventory and a FriendlyByteBuf
	 * of extra data sent by the server, so each menu class referenced here needs a constructor
	 * with that shape. This entry resolves to the id "as_you_wish:genie_chatting".
	 */
	public static final RegistryObject<MenuType<GenieChattingMenu>> GENIE_CHATTING = REGISTRY.register("genie_chatting", () -> IForgeMenuType.create(GenieChattingMenu::new));
	/**
	 * Worked example: the key "genie_chatting_2" becomes the id "as_you_wish:genie_chatting_2".
	 * Only the string sets the id; the Java field name does not. Keys must be valid resource
	 * paths, which means lowercase letters, digits and the characters _ - . /. Registering the
	 * same key twice in one DeferredRegister makes Forge throw.
	 */
	public static final RegistryObject<MenuType<GenieChatting2Menu>> GENIE_CHATTING_2 = REGISTRY.register("genie_chatting_2", () -> IForgeMenuType.create(GenieChatting2Menu::new));
	public static final RegistryObject<MenuType<GenieChatting3Menu>> GENIE_CHATTING_3 = REGISTRY.register("genie_chatting_3", () -> IForgeMenuType.create(GenieChatting3Menu::new));
	public static final RegistryObject<MenuType<GenieChatting4Menu>> GENIE_CHATTING_4 = REGISTRY.register("genie_chatting_4", () -> IForgeMenuType.create(GenieChatting4Menu::new));
	public static final RegistryObject<MenuType<GenieChatting5Menu>> GENIE_CHATTING_5 = REGISTRY.register("genie_chatting_5", () -> IForgeMenuType.create(GenieChatting5Menu::new));
	public static final RegistryObject<MenuType<GenieChatting6Menu>> GENIE_CHATTING_6 = REGISTRY.register("genie_chatting_6", () -> IForgeMenuType.create(GenieChatting6Menu::new));
	public static final RegistryObject<MenuType<GenieChatting7Menu>> GENIE_CHATTING_7 = REGISTRY.register("genie_chatting_7", () -> IForgeMenuType.create(GenieChatting7Menu::new));
	public static final RegistryObject<MenuType<GenieChatting8Menu>> GENIE_CHATTING_8 = REGISTRY.register("genie_chatting_8", () -> IForgeMenuType.create(GenieChatting8Menu::new));
	public static final RegistryObject<MenuType<GenieChatting9Menu>> GENIE_CHATTING_9 = REGISTRY.register("genie_chatting_9", () -> IForgeMenuType.create(GenieChatting9Menu::new));
	public static final RegistryObject<MenuType<GenieChatting10Menu>> GENIE_CHATTING_10 = REGISTRY.register("genie_chatting_10", () -> IForgeMenuType.create(GenieChatting10Menu::new));
	public static final RegistryObject<MenuType<GenieChatting11Menu>> GENIE_CHATTING_11 = REGISTRY.register("genie_chatting_11", () -> IForgeMenuType.create(GenieChatting11Menu::new));
	public static final RegistryObject<MenuType<GenieChatting12Menu>> GENIE_CHATTING_12 = REGISTRY.register("genie_chatting_12", () -> IForgeMenuType.create(GenieChatting12Menu::new));
	public static final RegistryObject<MenuType<GenieChatting13Menu>> GENIE_CHATTING_13 = REGISTRY.register("genie_chatting_13", () -> IForgeMenuType.create(GenieChatting13Menu::new));
	public static final RegistryObject<MenuType<GenieChatting14Menu>> GENIE_CHATTING_14 = REGISTRY.register("genie_chatting_14", () -> IForgeMenuType.create(GenieChatting14Menu::new));
	/**
	 * The rare family has its own numbering, starting with an unnumbered key. Its number 2 does
	 * not clash with genie_chatting_2 because the whole key string differs, and uniqueness is
	 * checked on the full key.
	 */
	public static final RegistryObject<MenuType<RareGenieChattingMenu>> RARE_GENIE_CHATTING = REGISTRY.register("rare_genie_chatting", () -> IForgeMenuType.create(RareGenieChattingMenu::new));
	public static final RegistryObject<MenuType<RareGenieChatting2Menu>> RARE_GENIE_CHATTING_2 = REGISTRY.register("rare_genie_chatting_2", () -> IForgeMenuType.create(RareGenieChatting2Menu::new));
	public static final RegistryObject<MenuType<RareGenieChatting3Menu>> RARE_GENIE_CHATTING_3 = REGISTRY.register("rare_genie_chatting_3", () -> IForgeMenuType.create(RareGenieChatting3Menu::new));
	public static final RegistryObject<MenuType<RareGenieChatting4Menu>> RARE_GENIE_CHATTING_4 = REGISTRY.register("rare_genie_chatting_4", () -> IForgeMenuType.create(RareGenieChatting4Menu::new));
	public static final RegistryObject<MenuType<RareGenieChatting5Menu>> RARE_GENIE_CHATTING_5 = REGISTRY.register("rare_genie_chatting_5", () -> IForgeMenuType.create(RareGenieChatting5Menu::new));
	/**
	 * The type argument of RegistryObject must match the class produced by the constructor
	 * reference. That way get() returns a MenuType typed to this menu, and code that opens it or
	 * binds a screen to it needs no cast.
	 */
	public static final RegistryObject<MenuType<GreenGenieChattingMenu>> GREEN_GENIE_CHATTING = REGISTRY.register("green_genie_chatting", () -> IForgeMenuType.create(GreenGenieChattingMenu::new));
	/**
	 * Registered exactly like the numbered dialogue menus. Its key ends in a word rather than a
	 * number, so key strings need not follow a numbering pattern to be valid ids.
	 */
	public static final RegistryObject<MenuType<GenieChattingCommandWishMenu>> GENIE_CHATTING_COMMAND_WISH = REGISTRY.register("genie_chatting_command_wish", () -> IForgeMenuType.create(GenieChattingCommandWishMenu::new));
	public static final RegistryObject<MenuType<RareGenieChatting6Menu>> RARE_GENIE_CHATTING_6 = REGISTRY.register("rare_genie_chatting_6", () -> IForgeMenuType.create(RareGenieChatting6Menu::new));
	/**
	 * Declaration order is not numeric order: genie_chatting_15 follows rare_genie_chatting_6.
	 * Registration follows the order of these lines. Nothing in this class depends on the numbers
	 * being contiguous or ascending.
	 */
	public static final RegistryObject<MenuType<GenieChatting15Menu>> GENIE_CHATTING_15 = REGISTRY.register("genie_chatting_15", () -> IForgeMenuType.create(GenieChatting15Menu::new));
	public static final RegistryObject<MenuType<GenieChatting16Menu>> GENIE_CHATTING_16 = REGISTRY.register("genie_chatting_16", () -> IForgeMenuType.create(GenieChatting16Menu::new));
	public static final RegistryObject<MenuType<GenieChatting17Menu>> GENIE_CHATTING_17 = REGISTRY.register("genie_chatting_17", () -> IForgeMenuType.create(GenieChatting17Menu::new));
	public static final RegistryObject<MenuType<RareGenieChatting7Menu>> RARE_GENIE_CHATTING_7 = REGISTRY.register("rare_genie_chatting_7", () -> IForgeMenuType.create(RareGenieChatting7Menu::new));
	public static final RegistryObject<MenuType<RareGenieChatting8Menu>> RARE_GENIE_CHATTING_8 = REGISTRY.register("rare_genie_chatting_8", () -> IForgeMenuType.create(RareGenieChatting8Menu::new));
	public static final RegistryObject<MenuType<GenieChatting18Menu>> GENIE_CHATTING_18 = REGISTRY.register("genie_chatting_18", () -> IForgeMenuType.create(GenieChatting18Menu::new));
	public static final RegistryObject<MenuType<GenieChatting19Menu>> GENIE_CHATTING_19 = REGISTRY.register("genie_chatting_19", () -> IForgeMenuType.create(GenieChatting19Menu::new));
	public static final RegistryObject<MenuType<GenieChatting20Menu>> GENIE_CHATTING_20 = REGISTRY.register("genie_chatting_20", () -> IForgeMenuType.create(GenieChatting20Menu::new));
	/**
	 * This key differs from "rare_genie_chatting_3" only by its suffix, so it is a separate menu
	 * type with its own id and constructor, not an alias of number 3.
	 */
	public static final RegistryObject<MenuType<RareGenieChatting3VariantMenu>> RARE_GENIE_CHATTING_3_VARIANT = REGISTRY.register("rare_genie_chatting_3_variant", () -> IForgeMenuType.create(RareGenieChatting3VariantMenu::new));
	public static final RegistryObject<MenuType<GenieChatting21Menu>> GENIE_CHATTING_21 = REGISTRY.register("genie_chatting_21", () -> IForgeMenuType.create(GenieChatting21Menu::new));
	public static final RegistryObject<MenuType<GenieChatting22Menu>> GENIE_CHATTING_22 = REGISTRY.register("genie_chatting_22", () -> IForgeMenuType.create(GenieChatting22Menu::new));
	public static final RegistryObject<MenuType<GenieChatting23Menu>> GENIE_CHATTING_23 = REGISTRY.register("genie_chatting_23", () -> IForgeMenuType.create(GenieChatting23Menu::new));
	public static final RegistryObject<MenuType<GenieChatting24Menu>> GENIE_CHATTING_24 = REGISTRY.register("genie_chatting_24", () -> IForgeMenuType.create(GenieChatting24Menu::new));
	/**
	 * The green family continues here out of sequence with its first entry further up. The gap
	 * changes nothing, because each key stands on its own.
	 */
	public static final RegistryObject<MenuType<GreenGenieChatting2Menu>> GREEN_GENIE_CHATTING_2 = REGISTRY.register("green_genie_chatting_2", () -> IForgeMenuType.create(GreenGenieChatting2Menu::new));
	/**
	 * The key ends in "base", but it is registered the same way as every other entry. This class
	 * gives it no special link to the other green entries.
	 */
	public static final RegistryObject<MenuType<GreenGenieChattingBaseMenu>> GREEN_GENIE_CHATTING_BASE = REGISTRY.register("green_genie_chatting_base", () -> IForgeMenuType.create(GreenGenieChattingBaseMenu::new));
	public static final RegistryObject<MenuType<GenieChatting25Menu>> GENIE_CHATTING_25 = REGISTRY.register("genie_chatting_25", () -> IForgeMenuType.create(GenieChatting25Menu::new));
	public static final RegistryObject<MenuType<GenieChatting26Menu>> GENIE_CHATTING_26 = REGISTRY.register("genie_chatting_26", () -> IForgeMenuType.create(GenieChatting26Menu::new));
	public static final RegistryObject<MenuType<GenieChatting27Menu>> GENIE_CHATTING_27 = REGISTRY.register("genie_chatting_27", () -> IForgeMenuType.create(GenieChatting27Menu::new));
	public static final RegistryObject<MenuType<GenieChatting28Menu>> GENIE_CHATTING_28 = REGISTRY.register("genie_chatting_28", () -> IForgeMenuType.create(GenieChatting28Menu::new));
	public static final RegistryObject<MenuType<GenieChatting29Menu>> GENIE_CHATTING_29 = REGISTRY.register("genie_chatting_29", () -> IForgeMenuType.create(GenieChatting29Menu::new));
	public static final RegistryObject<MenuType<GenieChatting30Menu>> GENIE_CHATTING_30 = REGISTRY.register("genie_chatting_30", () -> IForgeMenuType.create(GenieChatting30Menu::new));
	public static final RegistryObject<MenuType<GenieChatting31Menu>> GENIE_CHATTING_31 = REGISTRY.register("genie_chatting_31", () -> IForgeMenuType.create(GenieChatting31Menu::new));
	public static final RegistryObject<MenuType<GenieChatting32Menu>> GENIE_CHATTING_32 = REGISTRY.register("genie_chatting_32", () -> IForgeMenuType.create(GenieChatting32Menu::new));
	/**
	 * The only red-family entry. It follows the same supplier and IForgeMenuType.create pattern,
	 * so a red menu class needs the same three-argument constructor.
	 */
	public static final RegistryObject<MenuType<RedGenieChattingMenu>> RED_GENIE_CHATTING = REGISTRY.register("red_genie_chatting", () -> IForgeMenuType.create(RedGenieChattingMenu::new));
	public static final RegistryObject<MenuType<GenieChatting33Menu>> GENIE_CHATTING_33 = REGISTRY.register("genie_chatting_33", () -> IForgeMenuType.create(GenieChatting33Menu::new));
	public static final RegistryObject<MenuType<GenieChatting34Menu>> GENIE_CHATTING_34 = REGISTRY.register("genie_chatting_34", () -> IForgeMenuType.create(GenieChatting34Menu::new));
	public static final RegistryObject<MenuType<GenieChatting35Menu>> GENIE_CHATTING_35 = REGISTRY.register("genie_chatting_35", () -> IForgeMenuType.create(GenieChatting35Menu::new));
	/**
	 * rare_genie_chatting_9 is registered here, between genie_chatting_35 and genie_chatting_36,
	 * well after rare_genie_chatting_8. Where it sits in the file does not affect its id.
	 */
	public static final RegistryObject<MenuType<RareGenieChatting9Menu>> RARE_GENIE_CHATTING_9 = REGISTRY.register("rare_genie_chatting_9", () -> IForgeMenuType.create(RareGenieChatting9Menu::new));
	public static final RegistryObject<MenuType<GenieChatting36Menu>> GENIE_CHATTING_36 = REGISTRY.register("genie_chatting_36", () -> IForgeMenuType.create(GenieChatting36Menu::new));
	public static final RegistryObject<MenuType<GenieChatting37Menu>> GENIE_CHATTING_37 = REGISTRY.register("genie_chatting_37", () -> IForgeMenuType.create(GenieChatting37Menu::new));
	/**
	 * Last entry. A new menu type needs its own import, a unique key string and a static field
	 * declared in this class, so that it is queued before REGISTRY is attached to the event bus.
	 */
	public static final RegistryObject<MenuType<GenieChatting38Menu>> GENIE_CHATTING_38 = REGISTRY.register("genie_chatting_38", () -> IForgeMenuType.create(GenieChatting38Menu::new));
}
