// Stand-in for Minecraft: the client, with its integrated server. A new one makes a world: the server's level and
// the client's, a grass floor at y 63, and one player standing on it at 0,64,0 (on each side).
package net.minecraft.client;

import net.minecraft.client.gui.Font;
import net.minecraft.client.gui.screens.MenuScreens;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.core.BlockPos;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.network.chat.Component;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.MenuType;
import net.minecraft.world.level.GameRules;
import net.minecraft.world.level.block.Blocks;

public class Minecraft {
	private static Minecraft instance;
	public final MinecraftServer server;
	public final ClientLevel f_91073_;
	public final LocalPlayer f_91074_;
	public final Font f_91062_ = new Font();
	public Screen f_91080_;

	public Minecraft() {
		GameRules gameRules = new GameRules();
		server = new MinecraftServer(gameRules);
		f_91073_ = new ClientLevel(gameRules);
		for (int x = -32; x <= 32; x++)
			for (int z = -32; z <= 32; z++)
				server.level.m_46597_(new BlockPos(x, 63, z), Blocks.f_50440_.m_49966_());
		server.player = new ServerPlayer(server.level, "Dev");
		server.player.m_6034_(0, 64, 0);
		server.level.m_7967_(server.player);
		f_91074_ = new LocalPlayer(f_91073_, "Dev");
		f_91074_.m_6034_(0, 64, 0);
		f_91073_.m_7967_(f_91074_);
		instance = this;
	}

	public static Minecraft m_91087_() {
		return instance;
	}

	/**
	 * The server opened a menu for this client's player: build the client's menu from the same extra data, and show
	 * the screen that MenuScreens paired with that kind of menu.
	 */
	public void openMenu(MenuType<?> type, int id, FriendlyByteBuf extraData, Component title) {
		AbstractContainerMenu menu = type.create(id, f_91074_.f_36093_, extraData);
		f_91074_.f_36096_ = menu;
		m_91152_(MenuScreens.create(type, menu, f_91074_.f_36093_, title));
	}

	/** Shows this screen (none: null) in place of the open one, placed on the window: 427 x 240 once scaled. */
	public void m_91152_(Screen screen) {
		f_91080_ = screen;
		if (screen != null)
			screen.m_6575_(this, 427, 240);
	}

	/** Closes the open screen, and the client player's menu with it. */
	public void closeScreen() {
		f_91074_.closeMenu();
		m_91152_(null);
	}
}
