// Stand-in for Minecraft's client entry point: a text client. It boots the mod, makes a world with one player on
// grass at 0,64,0, then reads the player's actions from standard input, one a line, printing what happens.
package net.minecraft.client.main;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.HashMap;
import java.util.Map;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.AbstractButton;
import net.minecraft.client.gui.components.AbstractWidget;
import net.minecraft.client.gui.components.EditBox;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.util.RandomSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.SpawnPlacements;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.SwordItem;
import net.minecraft.world.level.GameRules;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.AABB;
import net.minecraftforge.common.ForgeMod;
import net.minecraftforge.common.ForgeSpawnEggItem;
import net.minecraftforge.fml.ModLoader;
import net.minecraftforge.registries.ForgeRegistries;

public class Main {
	private static Map<BlockPos, BlockState> worldBlocks;

	public static void main(String[] args) throws IOException {
		Minecraft minecraft = boot();
		System.out.println("Loaded mods: " + ModLoader.MOD_IDS);
		GameRules.KEYS.values().forEach(key -> System.out.println("gamerule " + key.name + " = " + minecraft.server.gameRules.getRule(key).get()));
		System.out.println("Dev stands on grass at 0 64 0. Type an action (quit to leave).");
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
		for (String line; (line = in.readLine()) != null && !line.trim().equals("quit");)
			if (!line.isBlank())
				try {
					run(minecraft, line.trim().split("\\s+"));
				} catch (RuntimeException e) {
					System.out.println("error: " + e);
				}
	}

	/** Loads the mod (once) and makes a new world with its player. */
	public static Minecraft boot() {
		ModLoader.loadMods();
		Minecraft minecraft = new Minecraft();
		worldBlocks = new HashMap<>(minecraft.server.level.blocks);
		return minecraft;
	}

	public static void run(Minecraft minecraft, String[] words) {
		ServerPlayer player = minecraft.server.player;
		switch (words[0]) {
			case "give" -> {
				Item item = ForgeRegistries.ITEMS.getValue(new ResourceLocation(words[1]));
				if (item == null)
					throw new IllegalArgumentException("no item " + words[1]);
				ItemStack held = player.m_21205_();
				player.m_21008_(InteractionHand.MAIN_HAND, new ItemStack(item, words.length > 2 ? Integer.parseInt(words[2]) : 1));
				if (!held.m_41619_())
					player.m_150109_().m_36054_(held);
				System.out.println("hand: " + player.m_21205_());
			}
			case "select" -> {
				player.m_150109_().f_35977_ = Integer.parseInt(words[1]);
				System.out.println("hand: " + player.m_21205_());
			}
			case "xp" -> {
				player.f_36078_ = minecraft.f_91074_.f_36078_ = Integer.parseInt(words[1]);
				System.out.println("level: " + player.f_36078_);
			}
			case "gamerule" -> {
				GameRules.BooleanValue rule = minecraft.server.gameRules.getRule(GameRules.KEYS.get(words[1]));
				rule.set(Boolean.parseBoolean(words[2]));
				System.out.println("gamerule " + words[1] + " = " + rule.get());
			}
			case "tick" -> {
				int ticks = words.length > 1 ? Integer.parseInt(words[1]) : 1;
				for (int i = 0; i < ticks; i++)
					minecraft.server.tick();
				System.out.println("ticked " + ticks + " (server tick " + minecraft.server.tickCount + ")");
			}
			case "look" -> look(minecraft);
			case "screen" -> screen(minecraft);
			case "hover" -> hover(minecraft, Integer.parseInt(words[1]), Integer.parseInt(words[2]));
			case "click" -> click(minecraft, Integer.parseInt(words[1]));
			case "type" -> type(minecraft, String.join(" ", java.util.Arrays.copyOfRange(words, 1, words.length)));
			case "key" -> {
				openScreen(minecraft).m_7933_(Integer.parseInt(words[1]), 0, 0);
				showScreen(minecraft);
			}
			case "spawn" -> spawn(minecraft, words[1], words.length > 2 && words[2].equals("natural"));
			case "interact" -> interact(minecraft);
			case "attack" -> attack(minecraft);
			case "damage" -> {
				player.m_6469_(player.m_269291_().m_269264_(), Float.parseFloat(words[1]));
				System.out.println(player.m_6084_() ? String.format("Dev's health: %.1f", player.m_21223_()) : "Dev died");
			}
			case "use" -> use(minecraft);
			case "tooltip" -> tooltip(minecraft);
			default -> System.out.println("unknown action " + words[0]);
		}
	}

	static Screen openScreen(Minecraft minecraft) {
		if (minecraft.f_91080_ == null)
			throw new IllegalStateException("no screen open");
		return minecraft.f_91080_;
	}

	static void showScreen(Minecraft minecraft) {
		System.out.println(minecraft.f_91080_ == null ? "no screen open" : "screen " + minecraft.f_91080_.getClass().getSimpleName());
	}

	static java.util.List<AbstractButton> buttons(Screen screen) {
		return screen.children.stream().filter(AbstractButton.class::isInstance).map(AbstractButton.class::cast).toList();
	}

	/** The name of the screen's field that holds this widget. */
	static String fieldName(Screen screen, AbstractWidget widget) {
		for (java.lang.reflect.Field field : screen.getClass().getDeclaredFields())
			try {
				field.setAccessible(true);
				if (field.get(screen) == widget)
					return field.getName();
			} catch (ReflectiveOperationException | RuntimeException e) {
				// not a field of this screen's own
			}
		return "?";
	}

	/** The open screen: its class, each button by index (the field holding it, where it is), its edit box. */
	static void screen(Minecraft minecraft) {
		showScreen(minecraft);
		Screen screen = minecraft.f_91080_;
		if (screen == null)
			return;
		java.util.List<AbstractButton> buttons = buttons(screen);
		for (int i = 0; i < buttons.size(); i++) {
			AbstractButton b = buttons.get(i);
			System.out.printf("button %d: %s at %d,%d (%dx%d)%n", i, fieldName(screen, b), b.x, b.y, b.width, b.height);
		}
		screen.children.stream().filter(EditBox.class::isInstance).map(EditBox.class::cast).forEach(box -> System.out.printf("edit box %s at %d,%d: \"%s\"%s%n",
				fieldName(screen, box), box.x, box.y, box.m_94155_(), box.m_93696_() ? " (focused)" : ""));
	}

	/** Renders the open screen with the mouse at x,y: the labels and tooltips drawn, the button under the mouse, any texture missing. */
	static void hover(Minecraft minecraft, int x, int y) {
		Screen screen = openScreen(minecraft);
		GuiGraphics graphics = new GuiGraphics();
		screen.m_88315_(graphics, x, y, 0);
		graphics.drawn.stream().filter(drawn -> !drawn.startsWith("texture")).forEach(System.out::println);
		buttons(screen).stream().filter(b -> b.m_5953_(x, y)).forEach(b -> System.out.println("over button " + fieldName(screen, b)));
	}

	/** Clicks the middle of the open screen's button of that index. */
	static void click(Minecraft minecraft, int index) {
		Screen screen = openScreen(minecraft);
		AbstractButton button = buttons(screen).get(index);
		System.out.println("clicked " + fieldName(screen, button));
		screen.m_6375_(button.x + button.width / 2.0, button.y + button.height / 2.0, 0);
		showScreen(minecraft);
	}

	/** Clicks into the open screen's edit box unless it has the focus, then types the text into it. */
	static void type(Minecraft minecraft, String text) {
		Screen screen = openScreen(minecraft);
		EditBox box = screen.children.stream().filter(EditBox.class::isInstance).map(EditBox.class::cast).findFirst().orElseThrow(() -> new IllegalStateException("no edit box"));
		if (!box.m_93696_())
			screen.m_6375_(box.x + 1, box.y + 1, 0);
		for (char c : text.toCharArray())
			box.m_94164_(String.valueOf(c));
		System.out.println("edit box " + fieldName(screen, box) + ": \"" + box.m_94155_() + "\"");
	}

	static void look(Minecraft minecraft) {
		ServerPlayer player = minecraft.server.player;
		ServerLevel level = minecraft.server.level;
		System.out.printf("Dev at %s, level %d, health %.1f, hand: %s, reach: block %.1f, entity %.1f%n", player.m_20183_(), player.f_36078_, player.m_21223_(), player.m_21205_(),
				player.m_21051_(ForgeMod.BLOCK_REACH.get()).getValue(), player.m_21051_(ForgeMod.ENTITY_REACH.get()).getValue());
		for (MobEffectInstance effect : player.getActiveEffects())
			System.out.println("effect " + ForgeRegistries.MOB_EFFECTS.getKey(effect.effect) + " level " + (effect.amplifier + 1) + ", " + effect.duration + " ticks");
		for (Entity entity : level.m_6443_(Entity.class, new AABB(player.m_20182_(), player.m_20182_()).m_82400_(32), e -> e != player))
			System.out.println("near: " + entity);
		level.blocks.forEach((pos, state) -> {
			if (worldBlocks.get(pos) != state)
				System.out.println("block " + pos + " is now " + level.describeBlock(pos));
		});
		worldBlocks.keySet().stream().filter(pos -> !level.blocks.containsKey(pos)).forEach(pos -> System.out.println("block " + pos + " is now air"));
		worldBlocks = new HashMap<>(level.blocks);
		printCounted("client: ", minecraft.f_91073_.recorded);
		printCounted("server: ", level.recorded);
		level.m_7654_().m_129892_().performed.forEach(command -> System.out.println("command: " + command));
		minecraft.f_91073_.recorded.clear();
		level.recorded.clear();
		level.m_7654_().m_129892_().performed.clear();
	}

	/** Uses the item in hand on the server, as a right-click does, puts what is left back in hand and says what came of it. */
	static void use(Minecraft minecraft) {
		ServerPlayer player = minecraft.server.player;
		ItemStack stack = player.m_21205_();
		if (stack.m_41619_()) {
			System.out.println("nothing in hand");
			return;
		}
		java.util.List<Entity> before = minecraft.server.level.entities();
		Object menu = player.f_36096_;
		String used = stack.toString();
		player.m_21008_(InteractionHand.MAIN_HAND, stack.m_41720_().m_7203_(minecraft.server.level, player, InteractionHand.MAIN_HAND).m_19095_());
		System.out.println("used " + used + ", hand: " + player.m_21205_());
		minecraft.server.level.entities().stream().filter(e -> !before.contains(e)).forEach(e -> System.out.println("appeared: " + e));
		if (player.f_36096_ != menu)
			System.out.println("opened: " + player.f_36096_.getClass().getSimpleName());
	}

	/** The tooltip of the item in hand as the client shows it, built on the client's copy of the stack, colour codes stripped. */
	static void tooltip(Minecraft minecraft) {
		ItemStack stack = minecraft.server.player.m_21205_();
		if (stack.m_41619_())
			System.out.println("nothing in hand");
		else
			stack.m_41777_().tooltipLines(minecraft.f_91074_).forEach(line -> System.out.println("tooltip: " + line.getString().replaceAll("\u00A7.", "")));
	}

	/**
	 * Spawns the entity at the block 2 ahead of the player along its look: as its spawn egg would, or as a natural spawn
	 * that only the spawn placement rules registered for the type let through.
	 */
	static void spawn(Minecraft minecraft, String id, boolean natural) {
		EntityType<?> type = ForgeRegistries.ENTITY_TYPES.getValue(new ResourceLocation(id));
		if (type == null && !id.contains(":"))
			type = ForgeRegistries.ENTITY_TYPES.getValue(new ResourceLocation("as_you_wish", id));
		if (type == null)
			throw new IllegalArgumentException("no entity " + id);
		ServerLevel level = minecraft.server.level;
		if (!natural) {
			System.out.println("spawned: " + ForgeSpawnEggItem.hatch(level, minecraft.server.player, type));
			return;
		}
		BlockPos at = ForgeSpawnEggItem.ahead(minecraft.server.player);
		if (SpawnPlacements.checkSpawnRules(type, level, MobSpawnType.NATURAL, at, RandomSource.m_216327_()))
			System.out.println("spawned: " + type.m_262496_(level, at, MobSpawnType.NATURAL));
		else
			System.out.println("natural spawn refused: " + ForgeRegistries.ENTITY_TYPES.getKey(type));
	}

	/** The player hits the nearest living creature within its entity reach, as a left-click does, with the damage its held item gives. */
	static void attack(Minecraft minecraft) {
		ServerPlayer player = minecraft.server.player;
		double reach = player.m_21051_(ForgeMod.ENTITY_REACH.get()).getValue();
		LivingEntity target = minecraft.server.level.nearest(LivingEntity.class, player, reach);
		if (target == null) {
			System.out.printf("nothing to attack within %.1f blocks%n", reach);
			return;
		}
		float damage = 1 + (player.m_21205_().m_41720_() instanceof SwordItem sword ? sword.m_43299_() : 0);
		String attacked = target.toString();
		target.m_6469_(player.m_269291_().m_269075_(player), damage);
		System.out.printf("attacked %s: %.1f damage, %s%n", attacked, damage, target.m_6084_() ? String.format("health %.1f", target.m_21223_()) : "died");
	}

	/** The player right-clicks the nearest entity of a mod. */
	static void interact(Minecraft minecraft) {
		ServerPlayer player = minecraft.server.player;
		Entity entity = minecraft.server.level.entities().stream().filter(e -> ModLoader.MOD_IDS.contains(ForgeRegistries.ENTITY_TYPES.getKey(e.m_6095_()).getNamespace()))
				.min(java.util.Comparator.comparingDouble(player::m_20280_)).orElseThrow(() -> new IllegalStateException("no entity of a mod here"));
		System.out.println("right-clicked " + entity + ": " + entity.m_6096_(player, InteractionHand.MAIN_HAND) + ", open menu: " + player.f_36096_.getClass().getSimpleName());
	}

	/** Prints each distinct event once, in order of first sight, with how often it happened. */
	static void printCounted(String side, java.util.List<String> events) {
		Map<String, Integer> counts = new java.util.LinkedHashMap<>();
		events.forEach(event -> counts.merge(event, 1, Integer::sum));
		counts.forEach((event, count) -> System.out.println(side + event + (count > 1 ? " (" + count + " times)" : "")));
	}
}
