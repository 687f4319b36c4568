// Stand-in of Minecraft 1.18.2 / Forge 40 (host): a server level; the server's levels are kept by dimension.
package net.minecraft.server.level;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import net.minecraft.resources.ResourceKey;
import net.minecraft.world.level.Level;

/**
 * Levels enter a static map here, while Minecraft keeps them on the server.
 */
public class ServerLevel extends Level {
  public static final Map<ResourceKey<Level>, ServerLevel> LEVELS = new HashMap<>();

  public ServerLevel(ResourceKey<Level> dimension) {
    super(dimension, false);
    LEVELS.put(dimension, this);
  }

  public static ServerPlayer player(UUID uuid) {
    return LEVELS.values().stream().flatMap(level -> level.entities.stream())
        .filter(entity -> entity instanceof ServerPlayer player && player.getUUID().equals(uuid))
        .map(ServerPlayer.class::cast).findFirst().orElse(null);
  }
}
