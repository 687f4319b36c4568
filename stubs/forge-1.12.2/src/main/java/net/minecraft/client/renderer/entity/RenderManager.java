// Stand-in of Minecraft 1.12.2 (host): binds textures found in the resources, or fails.
package net.minecraft.client.renderer.entity;

import net.minecraft.util.ResourceLocation;

public class RenderManager {
  public ResourceLocation boundTexture;

  public void bindTexture(ResourceLocation texture) {
    String file = "/assets/" + texture.namespace() + "/" + texture.path();
    if (RenderManager.class.getResource(file) == null) {
      throw new IllegalStateException("No texture file " + file);
    }
    this.boundTexture = texture;
  }
}
