// Stand-in of Minecraft 1.18.2 / Forge 40 (host): drops items into a level.
package net.minecraft.world;

import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public class Containers {
  public static void m_18992_(Level level, double x, double y, double z, ItemStack stack) {
    while (!stack.m_41619_()) {
      level.m_7967_(new ItemEntity(level, x, y, z, stack.split(stack.getCount())));
    }
  }
}
