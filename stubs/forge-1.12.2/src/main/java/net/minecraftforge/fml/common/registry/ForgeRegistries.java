// Stand-in of Forge 14.23 (host): registries; a few biomes registered.
package net.minecraftforge.fml.common.registry;

import net.minecraft.init.Biomes;
import net.minecraft.world.biome.Biome;
import net.minecraftforge.registries.ForgeRegistry;

/**
 * Only five biomes, where Forge's registry holds every registered biome.
 */
public class ForgeRegistries {
  public static final ForgeRegistry<Biome> BIOMES = new ForgeRegistry<>();
  public static final ForgeRegistry<EntityEntry> ENTITIES = new ForgeRegistry<>();

  static {
    BIOMES.registerAll(new Biome("plains"), new Biome("desert"), new Biome("forest"), Biomes.field_76778_j,
        Biomes.field_76779_k);
  }
}
