// Stand-in of Minecraft 1.12.2 (host): biome with spawn lists.
package net.minecraft.world.biome;

import java.util.ArrayList;
import java.util.EnumMap;
import java.util.List;
import java.util.Map;
import net.minecraft.entity.EntityLiving;
import net.minecraft.entity.EnumCreatureType;

public class Biome {
  public final String name;
  private final Map<EnumCreatureType, List<SpawnListEntry>> spawns = new EnumMap<>(EnumCreatureType.class);

  public Biome(String name) { this.name = name; }

  /**
   * Lists start empty here, unlike Minecraft's biomes, which are prefilled with vanilla mobs.
   */
  public List<SpawnListEntry> getSpawnableList(EnumCreatureType type) {
    return this.spawns.computeIfAbsent(type, t -> new ArrayList<>());
  }

  public record SpawnListEntry(Class<? extends EntityLiving> entityClass, int itemWeight, int minGroupCount,
      int maxGroupCount) {}
}
