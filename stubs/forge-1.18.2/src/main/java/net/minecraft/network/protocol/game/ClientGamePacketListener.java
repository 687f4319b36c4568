// Stand-in of Minecraft 1.18.2 / Forge 40 (host): the client's packet handler (type only).
package net.minecraft.network.protocol.game;

public interface ClientGamePacketListener {
}
