// Stand-in for Minecraft: the server's commands. Running them is the host's work: a command is recorded with who
// ran it and at which permission level.
package net.minecraft.commands;

import java.util.ArrayList;
import java.util.List;

public class Commands {
	public final List<String> performed = new ArrayList<>();

	public int m_230957_(CommandSourceStack source, String command) {
		performed.add("/" + (command.startsWith("/") ? command.substring(1) : command) + " by " + source.name + " at permission level " + source.permission);
		return 1;
	}
}
