package net.norvator.as_you_wish.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;

import java.util.HashMap;

import net.norvator.as_you_wish.AsYouWishMod;
import net.norvator.as_you_wish.network.GenieChatting19ButtonMessage;
import net.norvator.as_you_wish.procedures.RerollInvalidProcedure;
import net.norvator.as_you_wish.procedures.RerollProcedure;
import net.norvator.as_you_wish.world.inventory.GenieChatting19Menu;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.ImageButton;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class GenieChatting19Screen extends AbstractContainerScreen<GenieChatting19Menu> {
	/**
	 * This is a static map owned by GenieChatting19Menu and shared by every instance of this
	 * screen, so each m_7856_ call overwrites the "button:..." entries with the newest buttons.
	 */
	private final static HashMap<String, Object> guistate = GenieChatting19Menu.guistate;
	private final Level world;
	private final int x, y, z;
	private final Player entity;
	ImageButton imagebutton_reroll_wishes;
	ImageButton imagebutton_gui_firewalk;
	ImageButton imagebutton_gui_wish_bottle;
	ImageButton imagebutton_gui_gems;
	ImageButton imagebutton_gui_random;

	/**
	 * Stores the menu's position and player because the button callbacks and tooltip checks read
	 * them after construction; f_97726_ and f_97727_ are fixed at 176 and 166.
	 */
	public GenieChatting19Screen(GenieChatting19Menu container, Inventory inventory, Component text) {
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
		this.m_280072_(guiGraphics, mouseX, mouseY);
		// The two procedures are checked independently, so when both return true both tooltips
		// draw at the cursor. The hover test uses strict comparisons against +156 and +180 on each
		// axis, so only offsets 157 to 179 count. That is a 4-pixel margin around the reroll
		// button, which spans +160 to +176 across and +155 to +171 down.
		if (RerollProcedure.execute(entity)) {
			if (mouseX > f_97735_ + 156 && mouseX < f_97735_ + 180 && mouseY > f_97736_ + 151 && mouseY < f_97736_ + 175)
				guiGraphics.m_280557_(f_96547_, Component.m_237115_("gui.as_you_wish.genie_chatting_19.tooltip_reroll_wishes"), mouseX, mouseY);
		}
		if (RerollInvalidProcedure.execute(entity)) {
			if (mouseX > f_97735_ + 156 && mouseX < f_97735_ + 180 && mouseY > f_97736_ + 151 && mouseY < f_97736_ + 175)
				guiGraphics.m_280557_(f_96547_, Component.m_237115_("gui.as_you_wish.genie_chatting_19.tooltip_requires_5_xp_levels"), mouseX, mouseY);
		}
	}

	@Override
	protected void m_7286_(GuiGraphics guiGraphics, float partialTicks, int mouseX, int mouseY) {
		RenderSystem.setShaderColor(1, 1, 1, 1);
		RenderSystem.enableBlend();
		RenderSystem.defaultBlendFunc();
		// Relative to f_97735_ and f_97736_, this 192x64 strip covers x -8 to 184 and y 115 to
		// 179, under the reroll button; the 128x128 panel drawn next covers x 24 to 152 and y -21
		// to 107.
		guiGraphics.m_280163_(new ResourceLocation("as_you_wish:textures/screens/chat_genie_1.png"), this.f_97735_ - 8, this.f_97736_ + 115, 0, 0, 192, 64, 192, 64);
		guiGraphics.m_280163_(new ResourceLocation("as_you_wish:textures/screens/empty_background.png"), this.f_97735_ + 24, this.f_97736_ - 21, 0, 0, 128, 128, 128, 128);

		RenderSystem.disableBlend();
	}

	@Override
	public boolean m_7933_(int key, int scanCode, int modifiers) {
		// Key code 256 is consumed here: m_6915_ is called on the f_91074_ of f_96541_ and true is
		// returned, so the parent handler never sees it; every other key goes to super.
		if (key == 256) {
			this.f_96541_.f_91074_.m_6915_();
			return true;
		}
		return super.m_7933_(key, scanCode, modifiers);
	}

	@Override
	protected void m_280003_(GuiGraphics guiGraphics, int mouseX, int mouseY) {
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.as_you_wish.genie_chatting_19.label_i_wish"), 64, -17, -1, false);
	}

	@Override
	public void m_7856_() {
		super.m_7856_();
		// The 16x16 reroll button reads a 16x32 texture; with a vertical step of 16, its second
		// state comes from the lower 16-pixel row.
		imagebutton_reroll_wishes = new ImageButton(this.f_97735_ + 160, this.f_97736_ + 155, 16, 16, 0, 0, 16, new ResourceLocation("as_you_wish:textures/screens/atlas/imagebutton_reroll_wishes.png"), 16, 32, e -> {
			AsYouWishMod.PACKET_HANDLER.sendToServer(new GenieChatting19ButtonMessage(0, x, y, z));
			GenieChatting19ButtonMessage.handleButtonAction(entity, 0, x, y, z);
		});
		guistate.put("button:imagebutton_reroll_wishes", imagebutton_reroll_wishes);
		this.m_142416_(imagebutton_reroll_wishes);
		// The wish buttons are 64 wide at +56, so their centre at 88 matches the panel's centre
		// (24 + 64). They stack 24 pixels apart at +3, +27, +51 and +75, and in this screen ids 1
		// to 4 run from top to bottom.
		imagebutton_gui_firewalk = new ImageButton(this.f_97735_ + 56, this.f_97736_ + 3, 64, 16, 0, 0, 16, new ResourceLocation("as_you_wish:textures/screens/atlas/imagebutton_gui_firewalk.png"), 64, 32, e -> {
			AsYouWishMod.PACKET_HANDLER.sendToServer(new GenieChatting19ButtonMessage(1, x, y, z));
			GenieChatting19ButtonMessage.handleButtonAction(entity, 1, x, y, z);
		});
		guistate.put("button:imagebutton_gui_firewalk", imagebutton_gui_firewalk);
		this.m_142416_(imagebutton_gui_firewalk);
		imagebutton_gui_wish_bottle = new ImageButton(this.f_97735_ + 56, this.f_97736_ + 27, 64, 16, 0, 0, 16, new ResourceLocation("as_you_wish:textures/screens/atlas/imagebutton_gui_wish_bottle.png"), 64, 32, e -> {
			AsYouWishMod.PACKET_HANDLER.sendToServer(new GenieChatting19ButtonMessage(2, x, y, z));
			GenieChatting19ButtonMessage.handleButtonAction(entity, 2, x, y, z);
		});
		guistate.put("button:imagebutton_gui_wish_bottle", imagebutton_gui_wish_bottle);
		this.m_142416_(imagebutton_gui_wish_bottle);
		imagebutton_gui_gems = new ImageButton(this.f_97735_ + 56, this.f_97736_ + 51, 64, 16, 0, 0, 16, new ResourceLocation("as_you_wish:textures/screens/atlas/imagebutton_gui_gems.png"), 64, 32, e -> {
			AsYouWishMod.PACKET_HANDLER.sendToServer(new GenieChatting19ButtonMessage(3, x, y, z));
			GenieChatting19ButtonMessage.handleButtonAction(entity, 3, x, y, z);
		});
		guistate.put("button:imagebutton_gui_gems", imagebutton_gui_gems);
		this.m_142416_(imagebutton_gui_gems);
		imagebutton_gui_random = new ImageButton(this.f_97735_ + 56, this.f_97736_ + 75, 64, 16, 0, 0, 16, new ResourceLocation("as_you_wish:textures/screens/atlas/imagebutton_gui_random.png"), 64, 32, e -> {
			AsYouWishMod.PACKET_HANDLER.sendToServer(new GenieChatting19ButtonMessage(4, x, y, z));
			GenieChatting19ButtonMessage.handleButtonAction(entity, 4, x, y, z);
		});
		guistate.put("button:imagebutton_gui_random", imagebutton_gui_random);
		this.m_142416_(imagebutton_gui_random);
	}
}
