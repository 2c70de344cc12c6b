// Stand-in for Minecraft: game rules. Rules are registered by name with a default; each GameRules holds a value of
// every registered rule.
package net.minecraft.world.level;

import java.util.LinkedHashMap;
import java.util.Map;

public class GameRules {
	public static final Map<String, Key<?>> KEYS = new LinkedHashMap<>();
	private final Map<Key<?>, BooleanValue> values = new LinkedHashMap<>();

	public static <T> Key<T> m_46189_(String name, Category category, Type<T> type) {
		Key<T> key = new Key<>(name, type);
		KEYS.put(name, key);
		return key;
	}

	/**
	 * Only boolean rules work here: every value is built as a BooleanValue from the key's default,
	 * whereas Minecraft also has integer rules.
	 */
	public BooleanValue getRule(Key<?> key) {
		return values.computeIfAbsent(key, k -> new BooleanValue(((BooleanValue.Default) k.type).value));
	}

	public boolean m_46207_(Key<BooleanValue> key) {
		return getRule(key).get();
	}

	public enum Category {
		PLAYER, MOBS, SPAWNING, DROPS, UPDATES, CHAT, MISC
	}

	public static class Type<T> {
	}

	public static final class Key<T> {
		public final String name;
		final Type<T> type;

		Key(String name, Type<T> type) {
			this.name = name;
			this.type = type;
		}
	}

	public static class BooleanValue {
		private boolean value;

		BooleanValue(boolean value) {
			this.value = value;
		}

		public static Type<BooleanValue> m_46250_(boolean value) {
			return new Default(value);
		}

		public boolean get() {
			return value;
		}

		public void set(boolean value) {
			this.value = value;
		}

		static class Default extends Type<BooleanValue> {
			final boolean value;

			Default(boolean value) {
				this.value = value;
			}
		}
	}
}
