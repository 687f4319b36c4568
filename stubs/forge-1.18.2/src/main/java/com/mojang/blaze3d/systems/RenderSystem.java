// Stand-in of Minecraft 1.18.2 / Forge 40 (host): render state; a texture must be found among the resources, nothing is drawn.
package com.mojang.blaze3d.systems;

import java.net.URL;
import java.util.function.Supplier;

import net.minecraft.resources.ResourceLocation;

public class RenderSystem {
  public static void m_157429_(float red, float green, float blue, float alpha) {
  }

  public static void m_157427_(Supplier<?> shader) {
  }

  public static void m_157456_(int unit, ResourceLocation texture) {
    findResource(texture);
  }

  public static URL findResource(ResourceLocation location) {
    URL url = RenderSystem.class.getClassLoader().getResource("assets/" + location.m_135827_() + "/" + location.m_135815_());
    if (url == null) {
      throw new IllegalStateException("Missing texture " + location);
    }
    return url;
  }
}
