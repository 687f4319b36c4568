// Stand-in of Minecraft 1.18.2 / Forge 40 (host): a registered thing's name.
package net.minecraftforge.registries;

import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.fml.ModLoadingContext;

public abstract class ForgeRegistryEntry<V> {
  private ResourceLocation registryName;

  @SuppressWarnings("unchecked")
  public final V setRegistryName(String name) {
    // Renaming is allowed here; Forge throws if a registry name is already set.
    this.registryName = name.contains(":") ? new ResourceLocation(name) : new ResourceLocation(ModLoadingContext.get().getActiveNamespace(), name);
    return (V) this;
  }

  public ResourceLocation getRegistryName() { return this.registryName; }
}
