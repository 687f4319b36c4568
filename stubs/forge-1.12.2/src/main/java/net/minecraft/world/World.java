// Stand-in of Minecraft 1.12.2 (host): world with a light level per position (0 if unset).
package net.minecraft.world;

import java.util.HashMap;
import java.util.Map;
import net.minecraft.util.math.BlockPos;

public class World {
  private final Map<BlockPos, Integer> light = new HashMap<>();

  public void setLight(BlockPos pos, int level) { this.light.put(pos, level); }

  public int func_175699_k(BlockPos pos) { return this.light.getOrDefault(pos, 0); }
}
