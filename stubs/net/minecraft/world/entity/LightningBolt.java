// Stand-in for Minecraft: a lightning bolt; it strikes (recorded) when added and is gone after a few ticks.
package net.minecraft.world.entity;

import net.minecraft.world.level.Level;

public class LightningBolt extends Entity {
	private boolean visualOnly;

	public LightningBolt(EntityType<? extends LightningBolt> type, Level level) {
		super(type, level);
	}

	public void m_20874_(boolean visualOnly) {
		this.visualOnly = visualOnly;
	}

	@Override
	public void onAddedToWorld() {
		m_9236_().record("lightning strikes at " + m_20183_() + (visualOnly ? " (visual only)" : ""));
	}

	@Override
	public void m_8119_() {
		super.m_8119_();
		if (f_19797_ > 2)
			m_146870_();
	}
}
