// Stand-in of Minecraft 1.18.2 / Forge 40 (host): an entity at a position in a level.
package net.minecraft.world.entity;

import net.minecraft.world.level.Level;

public class Entity {
  private final Level level;
  private double x;
  private double y;
  private double z;

  public Entity(Level level) { this.level = level; }

  public Level m_20193_() { return this.level; }

  public void setPos(double x, double y, double z) {
    this.x = x;
    this.y = y;
    this.z = z;
  }

  public double m_20275_(double x, double y, double z) {
    return (this.x - x) * (this.x - x) + (this.y - y) * (this.y - y) + (this.z - z) * (this.z - z);
  }
}
