// Stand-in of Minecraft 1.12.2 (host): placement type per entity class.
package net.minecraft.entity;

import java.util.HashMap;
import java.util.Map;
import net.minecraft.entity.EntityLiving.SpawnPlacementType;

public class EntitySpawnPlacementRegistry {
  /**
   * This map starts empty, unlike Minecraft's, which is prefilled with vanilla entities.
   */
  private static final Map<Class<?>, SpawnPlacementType> TYPES = new HashMap<>();

  public static void setPlacementType(Class<?> c, SpawnPlacementType type) { TYPES.put(c, type); }

  public static SpawnPlacementType getPlacementForEntity(Class<?> c) { return TYPES.get(c); }
}
