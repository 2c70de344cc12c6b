// Stand-in for Minecraft: a screen's text box: its text with a cursor and a length limit, a grey suggestion drawn after
// the text, and while focused the editing keys (backspace, delete, arrows, home, end).
package net.minecraft.client.gui.components;

import net.minecraft.client.gui.Font;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.network.chat.Component;

public class EditBox extends AbstractWidget {
	private final Font font;
	private String value = "";
	private String suggestion;
	private int maxLength = 32, cursorPos;

	public EditBox(Font font, int x, int y, int width, int height, Component message) {
		super(x, y, width, height);
		this.font = font;
	}

	public String m_94155_() {
		return value;
	}

	public void m_94144_(String value) {
		this.value = value.length() > maxLength ? value.substring(0, maxLength) : value;
		m_94192_(this.value.length());
	}

	/** Types the text at the cursor, as much of it as the length limit leaves room for. */
	public void m_94164_(String text) {
		text = text.replaceAll("[\u00a7\\p{Cntrl}]", "");
		text = text.substring(0, Math.min(text.length(), maxLength - value.length()));
		value = value.substring(0, cursorPos) + text + value.substring(cursorPos);
		cursorPos += text.length();
	}

	public void m_94192_(int position) {
		cursorPos = Math.max(0, Math.min(value.length(), position));
	}

	public void m_94167_(String suggestion) {
		this.suggestion = suggestion;
	}

	public void m_94199_(int maxLength) {
		this.maxLength = maxLength;
		if (value.length() > maxLength)
			value = value.substring(0, maxLength);
	}

	/** Counts the cursor's blink, which is not drawn here. */
	public void m_94120_() {
	}

	@Override
	public boolean m_7933_(int key, int scanCode, int modifiers) {
		if (!m_93696_())
			return false;
		switch (key) {
			case 259 -> deleteChars(-1);
			case 261 -> deleteChars(1);
			case 262 -> m_94192_(cursorPos + 1);
			case 263 -> m_94192_(cursorPos - 1);
			case 268 -> m_94192_(0);
			case 269 -> m_94192_(value.length());
			default -> {
				return false;
			}
		}
		return true;
	}

	private void deleteChars(int count) {
		int other = Math.max(0, Math.min(value.length(), cursorPos + count));
		int from = Math.min(other, cursorPos), to = Math.max(other, cursorPos);
		if (from != to) {
			value = value.substring(0, from) + value.substring(to);
			m_94192_(from);
		}
	}

	@Override
	protected void renderWidget(GuiGraphics guiGraphics) {
		int textY = y + (height - 8) / 2;
		if (!value.isEmpty())
			guiGraphics.m_280614_(font, Component.m_237113_(value), x + 4, textY, 0xE0E0E0, true);
		if (suggestion != null && cursorPos == value.length() && value.length() < maxLength)
			guiGraphics.m_280614_(font, Component.m_237113_(suggestion), x + 4, textY, 0x808080, true);
	}
}
