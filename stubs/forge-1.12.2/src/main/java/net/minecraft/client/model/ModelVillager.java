// Stand-in of Minecraft 1.12.2 (host): villager model with its head.
package net.minecraft.client.model;

public class ModelVillager extends ModelBase {
  public final ModelRenderer field_78191_a = new ModelRenderer();

  public ModelVillager(float scale) {}
}
