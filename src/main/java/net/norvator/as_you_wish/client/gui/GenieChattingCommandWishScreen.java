/*
 * Client screen where the player types text into a single Command box and confirms it with one
 * image button. m_7856_ builds the box and the mark button and stores both in the guistate map
 * shared with GenieChattingCommandWishMenu, under "text:Command" and "button:imagebutton_mark".
 * Pressing the button sends a GenieChattingCommandWishButtonMessage with id 0 and the menu's x, y,
 * z to the server, and also runs its handleButtonAction locally. The message itself carries only
 * the id and position, not the typed text. The overrides for resizing, keys and ticks all forward
 * to the box, so Command must exist before any of them runs.
 */
package net.norvator.as_you_wish.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;

import java.util.HashMap;

import net.norvator.as_you_wish.AsYouWishMod;
import net.norvator.as_you_wish.network.GenieChattingCommandWishButtonMessage;
import net.norvator.as_you_wish.world.inventory.GenieChattingCommandWishMenu;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.EditBox;
import net.minecraft.client.gui.components.ImageButton;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class GenieChattingCommandWishScreen extends AbstractContainerScreen<GenieChattingCommandWishMenu> {
	/**
	 * This is the same static map object as the menu's, so the Command box registered here can be
	 * reached through GenieChattingCommandWishMenu.guistate.
	 */
	private final static HashMap<String, Object> guistate = GenieChattingCommandWishMenu.guistate;
	private final Level world;
	private final int x, y, z;
	private final Player entity;
	EditBox Command;
	ImageButton imagebutton_mark;

	public GenieChattingCommandWishScreen(GenieChattingCommandWishMenu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		this.f_97726_ = 176;
		this.f_97727_ = 166;
	}

	@Override
	public boolean m_7043_() {
		return true;
	}

	@Override
	public void m_88315_(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
		this.m_280273_(guiGraphics);
		super.m_88315_(guiGraphics, mouseX, mouseY, partialTicks);
		// Command is registered with m_7787_, not m_142416_ as the button is, and is drawn here
		// explicitly after the superclass pass and before m_280072_.
		Command.m_88315_(guiGraphics, mouseX, mouseY, partialTicks);
		this.m_280072_(guiGraphics, mouseX, mouseY);
		// The strict bounds surround the 16 by 16 mark button at +28 to +43 and +59 to +74 with a
		// few pixels of margin.
		if (mouseX > f_97735_ + 24 && mouseX < f_97735_ + 48 && mouseY > f_97736_ + 56 && mouseY < f_97736_ + 80)
			guiGraphics.m_280557_(this.f_96547_, Component.m_237115_("gui.as_you_wish.genie_chatting_command_wish.tooltip_click_to_confirm"), mouseX, mouseY);
	}

	@Override
	protected void m_7286_(GuiGraphics guiGraphics, float partialTicks, int mouseX, int mouseY) {
		RenderSystem.setShaderColor(1, 1, 1, 1);
		RenderSystem.enableBlend();
		RenderSystem.defaultBlendFunc();
		guiGraphics.m_280163_(new ResourceLocation("as_you_wish:textures/screens/chat_genie_1.png"), this.f_97735_ - 8, this.f_97736_ + 115, 0, 0, 192, 64, 192, 64);
		guiGraphics.m_280163_(new ResourceLocation("as_you_wish:textures/screens/empty_background.png"), this.f_97735_ + 24, this.f_97736_ - 21, 0, 0, 128, 128, 128, 128);
		// The header strip uses the same 64-wide column at +56 that is centred in the 176 width
		// (56 + 32 = 88), placed 24 pixels above f_97736_.
		guiGraphics.m_280163_(new ResourceLocation("as_you_wish:textures/screens/gui_command.png"), this.f_97735_ + 56, this.f_97736_ - 24, 0, 0, 64, 16, 64, 16);
		RenderSystem.disableBlend();
	}

	@Override
	public boolean m_7933_(int key, int scanCode, int modifiers) {
		// Key 256 is checked before the box, so it never reaches Command. While Command.m_93696_()
		// is true, every other key goes only to the box and its result is returned.
		if (key == 256) {
			this.f_96541_.f_91074_.m_6915_();
			return true;
		}
		if (Command.m_93696_())
			return Command.m_7933_(key, scanCode, modifiers);
		return super.m_7933_(key, scanCode, modifiers);
	}

	@Override
	public void m_181908_() {
		super.m_181908_();
		Command.m_94120_();
	}

	@Override
	public void m_6574_(Minecraft minecraft, int width, int height) {
		// The text is read before the superclass call and written back after it, so what the user
		// typed survives even if the call leads m_7856_ to replace Command with a new, empty box.
		String CommandValue = Command.m_94155_();
		super.m_6574_(minecraft, width, height);
		Command.m_94144_(CommandValue);
	}

	@Override
	protected void m_280003_(GuiGraphics guiGraphics, int mouseX, int mouseY) {

	}

	@Override
	public void m_7856_() {
		super.m_7856_();
		// Both overrides run the same check after the superclass call. While the value is empty,
		// the translated Command text is set through m_94167_; once any text exists, it is set to
		// null, so the hint and typed text never show together.
		this.Command = new EditBox(this.f_96547_, f_97735_ + 29, f_97736_ + 35, 118, 18, Component.m_237115_("gui.as_you_wish.genie_chatting_command_wish.Command")) {

			@Override
			public void m_94164_(String text) {
				super.m_94164_(text);
				if (m_94155_().isEmpty())
					m_94167_(Component.m_237115_("gui.as_you_wish.genie_chatting_command_wish.Command").getString());
				else
					m_94167_(null);
			}

			@Override
			public void m_94192_(int position) {
				super.m_94192_(position);
				if (m_94155_().isEmpty())
					m_94167_(Component.m_237115_("gui.as_you_wish.genie_chatting_command_wish.Command").getString());
				else
					m_94167_(null);
			}
		};
		// The hint is set explicitly here because neither override has run yet for a newly built
		// box.
		Command.m_94167_(Component.m_237115_("gui.as_you_wish.genie_chatting_command_wish.Command").getString());
		Command.m_94199_(32767);
		guistate.put("text:Command", Command);
		this.m_7787_(this.Command);
		// The button is 16 by 16 in a 16 by 32 atlas with a 16-pixel state offset. It is the only
		// button, so its id is 0.
		imagebutton_mark = new ImageButton(this.f_97735_ + 28, this.f_97736_ + 59, 16, 16, 0, 0, 16, new ResourceLocation("as_you_wish:textures/screens/atlas/imagebutton_mark.png"), 16, 32, e -> {
			AsYouWishMod.PACKET_HANDLER.sendToServer(new GenieChattingCommandWishButtonMessage(0, x, y, z));
			GenieChattingCommandWishButtonMessage.handleButtonAction(entity, 0, x, y, z);
		});
		guistate.put("button:imagebutton_mark", imagebutton_mark);
		this.m_142416_(imagebutton_mark);
	}
}
