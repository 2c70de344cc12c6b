// Stand-in for Minecraft: how one kind of synced entity value is sent.
package net.minecraft.network.syncher;

public class EntityDataSerializer<T> {
}
