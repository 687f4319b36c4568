// Stand-in of Minecraft 1.18.2 / Forge 40 (host): a texture atlas keeping the names of its sprites.
package net.minecraft.client.renderer.texture;

import java.util.LinkedHashSet;
import java.util.Set;

import net.minecraft.resources.ResourceLocation;

public class TextureAtlas {
  private final ResourceLocation location;
  public final Set<ResourceLocation> sprites = new LinkedHashSet<>();

  public TextureAtlas(ResourceLocation location) { this.location = location; }

  public ResourceLocation m_118330_() { return this.location; }
}
