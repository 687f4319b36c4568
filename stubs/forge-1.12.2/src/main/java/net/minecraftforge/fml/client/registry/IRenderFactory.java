// Stand-in of Forge 14.23 (host): renderer factory.
package net.minecraftforge.fml.client.registry;

import net.minecraft.client.renderer.entity.RenderLiving;
import net.minecraft.client.renderer.entity.RenderManager;
import net.minecraft.entity.EntityLiving;

public interface IRenderFactory<T extends EntityLiving> {
  /**
   * This returns RenderLiving, where Forge's returns Render.
   */
  RenderLiving<? super T> createRenderFor(RenderManager manager);
}
