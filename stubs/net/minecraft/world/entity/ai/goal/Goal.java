// Stand-in for Minecraft: an AI goal (held, not run, but for target goals).
package net.minecraft.world.entity.ai.goal;

public abstract class Goal {
}
