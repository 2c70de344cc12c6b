// Stand-in for Minecraft: the client's font, which the screens hand to what they draw.
package net.minecraft.client.gui;

public class Font {
}
