// Stand-in of Minecraft 1.12.2 (host): entity with world, position and box.
package net.minecraft.entity;

import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.world.World;

public abstract class Entity {
  public World field_70170_p;
  public double field_70165_t, field_70161_v;
  private AxisAlignedBB box = new AxisAlignedBB(0, 0, 0, 0, 0, 0);

  public Entity(World world) { this.field_70170_p = world; }

  /**
   * Unlike Minecraft, this stores no y value and always builds a 0.6 by 1.8 box.
   */
  public void func_70107_b(double x, double y, double z) {
    this.field_70165_t = x;
    this.field_70161_v = z;
    this.box = new AxisAlignedBB(x - 0.3, y, z - 0.3, x + 0.3, y + 1.8, z + 0.3);
  }

  public AxisAlignedBB func_174813_aQ() { return this.box; }
}
