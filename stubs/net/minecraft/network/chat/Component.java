// Stand-in for Minecraft: chat text, literal or translated from the loaded mods' assets/<namespace>/lang/en_us.json
// (an unknown key reads as itself).
package net.minecraft.network.chat;

import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import com.google.gson.Gson;

public class Component {
	/** The namespaces whose language files are read: the loaded mods' ids, set by the mod loader. */
	public static List<String> namespaces = List.of();
	private static Map<String, String> language;
	private final String text;
	private final boolean translate;

	private Component(String text, boolean translate) {
		this.text = text;
		this.translate = translate;
	}

	public static Component m_237113_(String text) {
		return new Component(text, false);
	}

	public static Component m_237115_(String key) {
		return new Component(key, true);
	}

	@SuppressWarnings("unchecked")
	public String getString() {
		if (!translate)
			return text;
		if (language == null) {
			language = new HashMap<>();
			for (String namespace : namespaces)
				try (Reader in = new InputStreamReader(Component.class.getResourceAsStream("/assets/" + namespace + "/lang/en_us.json"), StandardCharsets.UTF_8)) {
					language.putAll(new Gson().fromJson(in, Map.class));
				} catch (Exception e) {
					// no language file for this namespace
				}
		}
		return language.getOrDefault(text, text);
	}

	@Override
	public String toString() {
		return getString();
	}
}
