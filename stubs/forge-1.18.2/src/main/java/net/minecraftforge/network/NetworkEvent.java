// Stand-in of Minecraft 1.18.2 / Forge 40 (host): the context a message is handled in.
package net.minecraftforge.network;

import javax.annotation.Nullable;

import net.minecraft.server.level.ServerPlayer;

public class NetworkEvent {
  public static class Context {
    private final ServerPlayer sender;

    public Context(@Nullable ServerPlayer sender) { this.sender = sender; }

    public void enqueueWork(Runnable work) { work.run(); }

    public void setPacketHandled(boolean handled) {
    }

    @Nullable
    public ServerPlayer getSender() { return this.sender; }
  }
}
