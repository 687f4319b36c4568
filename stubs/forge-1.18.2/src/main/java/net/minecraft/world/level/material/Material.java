// Stand-in of Minecraft 1.18.2 / Forge 40 (host): block materials (type only).
package net.minecraft.world.level.material;

public class Material {
  public static final Material f_76279_ = new Material();
}
