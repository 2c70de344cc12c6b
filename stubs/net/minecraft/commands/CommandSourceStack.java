// Stand-in for Minecraft: who runs a command, and with which permission level.
package net.minecraft.commands;

public class CommandSourceStack {
	final String name;
	final int permission;

	public CommandSourceStack(String name, int permission) {
		this.name = name;
		this.permission = permission;
	}

	public CommandSourceStack m_81324_() {
		return this;
	}

	public CommandSourceStack m_81325_(int permission) {
		return new CommandSourceStack(name, permission);
	}
}
