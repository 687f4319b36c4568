// Stand-in of Forge 14.23 (host): adds spawns to biomes.
package net.minecraftforge.fml.common.registry;

import java.util.List;
import net.minecraft.entity.EntityLiving;
import net.minecraft.entity.EnumCreatureType;
import net.minecraft.world.biome.Biome;
import net.minecraft.world.biome.Biome.SpawnListEntry;

public class EntityRegistry {
  public static void addSpawn(Class<? extends EntityLiving> entityClass, int weight, int min, int max,
      EnumCreatureType type, Biome... biomes) {
    for (Biome biome : biomes) {
      // One entry per class: new values replace the old ones.
      List<SpawnListEntry> spawns = biome.getSpawnableList(type);
      spawns.removeIf(entry -> entry.entityClass() == entityClass);
      spawns.add(new SpawnListEntry(entityClass, weight, min, max));
    }
  }
}
