// Stand-in of Minecraft 1.18.2 / Forge 40 (host): a player on the server.
package net.minecraft.server.level;

import java.util.UUID;

import net.minecraft.world.entity.player.Player;

public class ServerPlayer extends Player {
  public boolean creative;

  public ServerPlayer(ServerLevel level, UUID uuid) { super(level, uuid); }

  public boolean m_7500_() { return this.creative; }

  public ServerLevel m_183503_() { return (ServerLevel) this.m_20193_(); }
}
