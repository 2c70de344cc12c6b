/*
 * Uses each lamp and spawn egg as a player's right click would, then checks which entities appear,
 * what the tooltip's charge line reads and whether the item is used up. hold boots a world and
 * puts a new stack in the main hand, and use and tooltip then act on that held stack.
 */
package net.norvator.as_you_wish;

import static net.minecraft.world.InteractionHand.MAIN_HAND;
import static net.norvator.as_you_wish.init.AsYouWishModEntities.*;
import static net.norvator.as_you_wish.init.AsYouWishModItems.*;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.Test;

import net.minecraft.client.Minecraft;
import net.minecraft.client.main.Main;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

class ItemsTest {
	private static Minecraft hold(RegistryObject<Item> item) {
		Minecraft mc = Main.boot();
		mc.server.player.m_21008_(MAIN_HAND, new ItemStack(item.get()));
		return mc;
	}

	/** Right-clicks with the item in hand and gives the types of the entities that appeared. */
	private static List<EntityType<?>> use(Minecraft mc) {
		ServerPlayer player = mc.server.player;
		List<Entity> before = mc.server.level.entities();
		// The result of the use call is put back in the main hand, so later checks and later uses
		// see whatever stack the use left, with its changed charge.
		player.m_21008_(MAIN_HAND, player.m_21205_().m_41720_().m_7203_(mc.server.level, player, MAIN_HAND).m_19095_());
		// Only entities missing from the snapshot taken before the use are returned, mapped to
		// their types.
		return mc.server.level.entities().stream().filter(e -> !before.contains(e)).<EntityType<?>>map(Entity::m_6095_).toList();
	}

	private static String tooltip(Minecraft mc) {
		// Lines are joined with newlines, and each section sign is removed together with the
		// character after it, so plain text such as Charge: 1/1 can be matched.
		return String.join("\n", mc.server.player.m_21205_().tooltipLines(mc.f_91074_).stream().map(Component::getString).toList()).replaceAll("\u00A7.", "");
	}

	@Test
	void magicLampSummonsOnceUntilReset() {
		Minecraft mc = hold(MAGIC_LAMP);
		ServerPlayer player = mc.server.player;
		// With one charge, the first use summons a genie and leaves 0/1, and the second use
		// summons nothing.
		assertTrue(tooltip(mc).endsWith("Charge: 1/1"));
		assertEquals(List.of(GENIE.get()), use(mc));
		assertTrue(tooltip(mc).endsWith("Charge: 0/1"));
		assertEquals(List.of(), use(mc));
		// With f_35977_ set to 5, the reset item is used and used up; after it is set back to 0,
		// the lamp shows 1/1 and summons again.
		player.f_36093_.f_35977_ = 5;
		player.m_21008_(MAIN_HAND, new ItemStack(RESET_LAMP_COOLDOWN.get()));
		use(mc);
		assertTrue(player.m_21205_().m_41619_());
		player.f_36093_.f_35977_ = 0;
		assertTrue(tooltip(mc).endsWith("Charge: 1/1"));
		assertEquals(List.of(GENIE.get()), use(mc));
	}

	@Test
	void copperLampNeverLoadedSummonsARedGenieOnce() {
		Minecraft mc = hold(COPPER_LAMP);
		// Summons a red genie once; a second use gives nothing.
		assertEquals(List.of(RED_GENIE.get()), use(mc));
		assertEquals(List.of(), use(mc));
	}

	@Test
	void fastLampSummonsEveryTime() {
		Minecraft mc = hold(FAST_LAMP);
		// The charge shows as infinity over 1, and two uses in a row each summon a genie.
		assertTrue(tooltip(mc).endsWith("Charge: \u221E/1"));
		assertEquals(List.of(GENIE.get()), use(mc));
		assertEquals(List.of(GENIE.get()), use(mc));
	}

	@Test
	void superLampIsUsedUpImmortalLampStays() {
		Minecraft mc = hold(SUPER_LAMP);
		// Both lamps summon a green genie, but the super lamp leaves an empty hand while the
		// immortal lamp can be used twice.
		assertEquals(List.of(GREEN_GENIE.get()), use(mc));
		assertTrue(mc.server.player.m_21205_().m_41619_());
		mc = hold(IMMORTAL_LAMP);
		assertEquals(List.of(GREEN_GENIE.get()), use(mc));
		assertEquals(List.of(GREEN_GENIE.get()), use(mc));
	}

	@Test
	void instantWishOpensAGenieChatAndIsUsedUp() {
		Minecraft mc = hold(INSTANT_WISH);
		use(mc);
		// The opened menu's registry path must start with genie_chatting, and the held stack must
		// be used up.
		assertTrue(ForgeRegistries.MENU_TYPES.getKey(mc.server.player.f_36096_.menuType).getPath().startsWith("genie_chatting"));
		assertTrue(mc.server.player.m_21205_().m_41619_());
	}

	@Test
	void spawnEggsSpawnTheirCreatures() {
		// Each egg gets its own boot through hold, so every use sees only the one creature it
		// spawns.
		Map.of(GENIE_SPAWN_EGG, GENIE, RED_GENIE_SPAWN_EGG, RED_GENIE, GREEN_GENIE_SPAWN_EGG, GREEN_GENIE, GREEN_GENIE_BOSS_SPAWN_EGG, GREEN_GENIE_BOSS,
				DESERT_SPIRIT_SPAWN_EGG, DESERT_SPIRIT).forEach((egg, creature) -> assertEquals(List.of(creature.get()), use(hold(egg))));
	}
}
