package net.norvator.as_you_wish.procedures;

import java.util.HashMap;

import net.norvator.as_you_wish.init.AsYouWishModGameRules;
import net.minecraft.client.gui.components.EditBox;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;

/**
 * Runs the command typed in the command wish chat as the player at permission level 4, then closes the chat. An
 * empty command does nothing; while the game rule allowCommandWish is off the player is told so instead. Only the
 * server acts.
 */
public class CommandWishProcedure {
	public static void execute(LevelAccessor world, Entity entity, HashMap guistate) {
		if (entity == null || guistate == null || world.m_5776_())
			return;
		String command = guistate.containsKey("text:Command") ? ((EditBox) guistate.get("text:Command")).m_94155_() : "";
		if (command.isBlank())
			return;
		if (!(world instanceof Level _level && _level.m_46469_().m_46207_(AsYouWishModGameRules.ALLOW_COMMAND_WISH))) {
			if (entity instanceof Player _player)
				_player.m_5661_(Component.m_237113_("Command wishes are off: the game rule allowCommandWish is false"), false);
			return;
		}
		if (entity.m_20194_() != null)
			entity.m_20194_().m_129892_().m_230957_(entity.m_20203_().m_81324_().m_81325_(4), command);
		if (entity instanceof Player _player)
			_player.m_6915_();
	}
}
