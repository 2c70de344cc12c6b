// Stand-in for Minecraft: a button whose press runs its action.
package net.minecraft.client.gui.components;

public abstract class Button extends AbstractButton {
	protected final OnPress onPress;

	protected Button(int x, int y, int width, int height, OnPress onPress) {
		super(x, y, width, height);
		this.onPress = onPress;
	}

	@Override
	public void m_5691_() {
		onPress.onPress(this);
	}

	public interface OnPress {
		void onPress(Button button);
	}
}
