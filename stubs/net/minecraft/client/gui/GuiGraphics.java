// Stand-in for Minecraft: what a screen draws on. It records each texture, string and tooltip drawn, at its place on
// the window, and notes a texture the code names that the class path resources lack (assets/<namespace>/<path>).
package net.minecraft.client.gui;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;

public class GuiGraphics {
	/** What was drawn, in order: "texture <id> at x,y", "text <text> at x,y", "tooltip <text> at x,y", "missing texture <id>". */
	public final List<String> drawn = new ArrayList<>();
	/** Where drawing is moved to (a container screen draws its labels from its corner). */
	public int originX, originY;

	public void m_280163_(ResourceLocation texture, int x, int y, float u, float v, int width, int height, int textureWidth, int textureHeight) {
		if (GuiGraphics.class.getResource("/assets/" + texture.getNamespace() + "/" + texture.getPath()) == null)
			drawn.add("missing texture " + texture);
		record("texture " + texture, x, y);
	}

	public void m_280614_(Font font, Component text, int x, int y, int color, boolean dropShadow) {
		record("text " + text.getString(), x, y);
	}

	public void m_280557_(Font font, Component text, int mouseX, int mouseY) {
		record("tooltip " + text.getString(), mouseX, mouseY);
	}

	private void record(String what, int x, int y) {
		drawn.add(what + " at " + (originX + x) + "," + (originY + y));
	}
}
