// Stand-in for Minecraft: a widget that is pressed when clicked.
package net.minecraft.client.gui.components;

public abstract class AbstractButton extends AbstractWidget {
	protected AbstractButton(int x, int y, int width, int height) {
		super(x, y, width, height);
	}

	public abstract void m_5691_();

	@Override
	protected void onClick() {
		m_5691_();
	}
}
