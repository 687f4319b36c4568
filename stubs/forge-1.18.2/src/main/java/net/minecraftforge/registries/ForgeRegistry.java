// Stand-in of Minecraft 1.18.2 / Forge 40 (host): a registry of one type, by name.
package net.minecraftforge.registries;

import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.resources.ResourceLocation;

public class ForgeRegistry<V> {
  private final Class<?> type;
  private final Map<ResourceLocation, V> entries = new LinkedHashMap<>();

  public ForgeRegistry(Class<?> type) { this.type = type; }

  public Class<?> getRegistrySuperType() { return this.type; }

  @SafeVarargs
  public final void registerAll(V... values) {
    for (V value : values) {
      ResourceLocation name = ((ForgeRegistryEntry<?>) value).getRegistryName();
      if (name == null || this.entries.putIfAbsent(name, value) != null) {
        throw new IllegalStateException("Unnamed or duplicate registry entry " + name);
      }
    }
  }

  /**
   * Unknown names give null here, unlike Forge, which returns a registry's default entry, such as
   * air for blocks.
   */
  public V getValue(ResourceLocation name) { return this.entries.get(name); }
}
