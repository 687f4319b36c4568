// Stand-in of Minecraft 1.12.2 (host): worn-head layer; keeps the head part.
package net.minecraft.client.renderer.entity.layers;

import net.minecraft.client.model.ModelRenderer;
import net.minecraft.entity.EntityLivingBase;

public class LayerCustomHead implements LayerRenderer<EntityLivingBase> {
  public final ModelRenderer head;

  public LayerCustomHead(ModelRenderer head) { this.head = head; }
}
