// Stand-in for Forge's mod loading, once per run: boots the vanilla registries, finds the mods named in
// META-INF/mods.toml on the class path, constructs each @Mod class, registers every class that carries
// @Mod.EventBusSubscriber (for the client, as the stand-in is one) on the bus it names, then fires in order the
// registry events, attribute creation, common setup, client setup and renderer registration.
package net.minecraftforge.fml;

import java.io.IOException;
import java.io.InputStream;
import java.net.URISyntaxException;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Stream;

import net.minecraft.network.chat.Component;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.block.Blocks;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.EntityAttributeCreationEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegisterEvent;

public class ModLoader {
	public static final List<String> MOD_IDS = new ArrayList<>();
	private static boolean loaded;

	public static synchronized void loadMods() {
		if (loaded)
			return;
		loaded = true;
		Stream.of(Blocks.f_50016_, Items.f_42616_, EntityType.f_20532_, MobEffects.f_19619_).count();
		try {
			URL toml = ModLoader.class.getResource("/META-INF/mods.toml");
			try (InputStream in = toml.openStream()) {
				Matcher m = Pattern.compile("modId\\s*=\\s*\"([^\"]+)\"").matcher(new String(in.readAllBytes(), StandardCharsets.UTF_8));
				while (m.find())
					MOD_IDS.add(m.group(1));
			}
			Component.namespaces = MOD_IDS;
			Path root = Paths.get(toml.toURI()).getParent().getParent();
			List<Class<?>> classes = new ArrayList<>();
			try (Stream<Path> files = Files.walk(root)) {
				for (Path file : (Iterable<Path>) files.filter(f -> f.toString().endsWith(".class"))::iterator) {
					String name = root.relativize(file).toString().replace('/', '.').replace(".class", "");
					if (!name.startsWith("net.minecraft") && !name.startsWith("com.mojang"))
						classes.add(Class.forName(name, false, ModLoader.class.getClassLoader()));
				}
			}
			// Forge gives each mod its own mod event bus, while here every mod and every
			// subscriber share this one bus.
			IEventBus modBus = FMLJavaModLoadingContext.get().getModEventBus();
			for (Class<?> c : classes)
				if (c.isAnnotationPresent(Mod.class))
					c.getConstructor().newInstance();
			for (Class<?> c : classes) {
				Mod.EventBusSubscriber subscriber = c.getAnnotation(Mod.EventBusSubscriber.class);
				if (subscriber != null && Arrays.asList(subscriber.value()).contains(Dist.CLIENT))
					(subscriber.bus() == Mod.EventBusSubscriber.Bus.MOD ? modBus : MinecraftForge.EVENT_BUS).register(Class.forName(c.getName(), true, c.getClassLoader()));
			}
			// Forge fires RegisterEvent for every registry, vanilla ones included, and runs setup
			// across mods in parallel; here only these six registries get the event, and all
			// events run in turn on one thread.
			for (Event event : List.of(new RegisterEvent(ForgeRegistries.SOUND_EVENTS), new RegisterEvent(ForgeRegistries.MOB_EFFECTS), new RegisterEvent(ForgeRegistries.BLOCKS),
					new RegisterEvent(ForgeRegistries.ENTITY_TYPES), new RegisterEvent(ForgeRegistries.ITEMS), new RegisterEvent(ForgeRegistries.MENU_TYPES),
					new EntityAttributeCreationEvent(), new FMLCommonSetupEvent(), new FMLClientSetupEvent(),
					new EntityRenderersEvent.RegisterRenderers()))
				modBus.post(event);
		} catch (IOException | URISyntaxException | ReflectiveOperationException e) {
			throw new IllegalStateException("Mod loading failed", e);
		}
	}
}
