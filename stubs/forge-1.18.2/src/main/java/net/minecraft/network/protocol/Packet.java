// Stand-in of Minecraft 1.18.2 / Forge 40 (host): a packet (type only).
package net.minecraft.network.protocol;

public interface Packet<T> {
}
