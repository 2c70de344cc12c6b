/*
 * Declares three boolean game rules whose keys are created when the class loads. The two wish
 * rules sit in the UPDATES category and default to false, while the desert spirit spawn rule sits
 * in MOBS and defaults to true.
 */
package net.norvator.as_you_wish.init;

import net.minecraft.world.level.GameRules;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class AsYouWishModGameRules {
	public static final GameRules.Key<GameRules.BooleanValue> ALLOW_COMMAND_WISH = GameRules.m_46189_("allowCommandWish",
			GameRules.Category.UPDATES, GameRules.BooleanValue.m_46250_(false));
	public static final GameRules.Key<GameRules.BooleanValue> ALLOW_OVERPOWERED_WISHES = GameRules.m_46189_("allowOverpoweredWishes",
			GameRules.Category.UPDATES, GameRules.BooleanValue.m_46250_(false));
	public static final GameRules.Key<GameRules.BooleanValue> ALLOW_DESERT_SPIRIT_SPAWN = GameRules.m_46189_("allowDesertSpiritSpawn",
			GameRules.Category.MOBS, GameRules.BooleanValue.m_46250_(true));
}
