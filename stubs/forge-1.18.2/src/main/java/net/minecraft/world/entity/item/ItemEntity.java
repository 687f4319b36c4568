// Stand-in of Minecraft 1.18.2 / Forge 40 (host): an item lying in a level.
package net.minecraft.world.entity.item;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public class ItemEntity extends Entity {
  private final ItemStack item;

  public ItemEntity(Level level, double x, double y, double z, ItemStack item) {
    super(level);
    this.setPos(x, y, z);
    this.item = item;
  }

  public ItemStack getItem() { return this.item; }

  public void m_32060_() {
  }
}
