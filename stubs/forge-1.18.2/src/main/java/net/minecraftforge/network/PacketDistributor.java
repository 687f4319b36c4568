// Stand-in of Minecraft 1.18.2 / Forge 40 (host): message targets: NEAR reaches the players of a dimension within a radius.
package net.minecraftforge.network;

import java.util.List;
import java.util.function.Supplier;

import net.minecraft.resources.ResourceKey;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.level.Level;

public class PacketDistributor<T> {
  public static final PacketDistributor<TargetPoint> NEAR = new PacketDistributor<>();

  /**
   * The players are picked now, while Forge reads the point and finds the players only when
   * sending.
   */
  public PacketTarget with(Supplier<T> target) {
    TargetPoint point = (TargetPoint) target.get();
    ServerLevel level = ServerLevel.LEVELS.get(point.dim);
    return new PacketTarget(level == null ? List.of() : level.entities.stream()
        .filter(entity -> entity instanceof ServerPlayer && entity.m_20275_(point.x, point.y, point.z) < point.r2 * point.r2)
        .map(ServerPlayer.class::cast)
        .toList());
  }

  public record PacketTarget(List<ServerPlayer> players) {
  }

  public record TargetPoint(double x, double y, double z, double r2, ResourceKey<Level> dim) {
  }
}
