// Stand-in of Minecraft 1.12.2 (host): biomes the mod names.
package net.minecraft.init;

import net.minecraft.world.biome.Biome;

public class Biomes {
  public static final Biome field_76778_j = new Biome("hell");
  public static final Biome field_76779_k = new Biome("sky");
}
