// Stand-in of Minecraft 1.12.2 (host): renderer; it scales, binds the texture, draws nothing.
package net.minecraft.client.renderer.entity;

import java.util.ArrayList;
import java.util.List;
import javax.annotation.Nullable;
import net.minecraft.client.model.ModelBase;
import net.minecraft.client.renderer.entity.layers.LayerRenderer;
import net.minecraft.entity.EntityLiving;
import net.minecraft.util.ResourceLocation;

public abstract class RenderLiving<T extends EntityLiving> {
  public final List<LayerRenderer<? super T>> layers = new ArrayList<>();
  public final float shadowSize;
  private final RenderManager renderManager;
  private final ModelBase mainModel;

  public RenderLiving(RenderManager renderManager, ModelBase mainModel, float shadowSize) {
    this.renderManager = renderManager;
    this.mainModel = mainModel;
    this.shadowSize = shadowSize;
  }

  public void func_177094_a(LayerRenderer<? super T> layer) { this.layers.add(layer); }

  public ModelBase func_177087_b() { return this.mainModel; }

  @Nullable
  protected abstract ResourceLocation func_110775_a(T entity);

  protected void func_77041_b(T entity, float partialTickTime) {}

  /**
   * Only the scale callback and the texture binding run here, unlike in Minecraft, where this
   * method also draws the model and its layers.
   */
  public void func_76986_a(T entity, double x, double y, double z, float yaw, float partialTicks) {
    this.func_77041_b(entity, partialTicks);
    this.renderManager.bindTexture(this.func_110775_a(entity));
  }
}
