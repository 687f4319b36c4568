/*
 * Draws cavemen with the vanilla villager model, one fixed texture and a custom-head layer, and
 * passes a uniform 0.9375 factor to GlStateManager before rendering.
 */
package com.pelbevan.mc.sheltersofstone.client.entity.render;

import com.pelbevan.mc.sheltersofstone.ModSheltersOfStone;
import com.pelbevan.mc.sheltersofstone.common.entity.EntityCaveman;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

import net.minecraft.client.model.ModelVillager;
import net.minecraft.client.renderer.GlStateManager;
import net.minecraft.client.renderer.entity.RenderLiving;
import net.minecraft.client.renderer.entity.RenderManager;
import net.minecraft.client.renderer.entity.layers.LayerCustomHead;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

@SideOnly(Side.CLIENT)
public class RenderCaveman
    extends RenderLiving<EntityCaveman> {

  private static final ResourceLocation TEXTURE;

  static {
    TEXTURE = new ResourceLocation(ModSheltersOfStone.MOD_ID, "textures/entity/caveman/caveman.png");
  }

  public RenderCaveman(RenderManager renderManager) {

    // A ModelVillager built with 0.0f is handed to RenderLiving, together with 0.5f as the shadow
    // size.
    super(renderManager, new ModelVillager(0.0f), 0.5f);
    this.func_177094_a(new LayerCustomHead(this.func_177087_b().field_78191_a));
  }

  @Nonnull
  @Override
  public ModelVillager func_177087_b() {

    // The cast holds because the constructor always supplies a ModelVillager.
    return (ModelVillager) super.func_177087_b();
  }

  @Nullable
  @Override
  protected ResourceLocation func_110775_a(@Nonnull EntityCaveman entity) {

    // Every caveman gets the same texture, sheltersofstone:textures/entity/caveman/caveman.png,
    // which is built once in the static block.
    return TEXTURE;
  }

  @Override
  protected void func_77041_b(@Nonnull EntityCaveman entity, float partialTickTime) {

    // 0.9375 is 15/16, and the same factor goes to all three axes, so 32 units become 30 along
    // each one.
    float scale = 0.9375f;
    GlStateManager.func_179152_a(scale, scale, scale);
  }
}
