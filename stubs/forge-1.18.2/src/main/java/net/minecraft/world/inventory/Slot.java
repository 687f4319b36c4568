// Stand-in of Minecraft 1.18.2 / Forge 40 (host): a menu slot, with Forge's background icon.
package net.minecraft.world.inventory;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.Container;
import net.minecraft.world.item.ItemStack;

/**
 * Holds no item, while Minecraft's slot reads and writes its container's stack.
 */
public class Slot {
  public final Container container;
  public final int slot;
  public final int x;
  public final int y;
  public ResourceLocation backgroundAtlas;
  public ResourceLocation backgroundSprite;

  public Slot(Container container, int slot, int x, int y) {
    this.container = container;
    this.slot = slot;
    this.x = x;
    this.y = y;
  }

  public boolean m_5857_(ItemStack stack) { return true; }

  public Slot setBackground(ResourceLocation atlas, ResourceLocation sprite) {
    this.backgroundAtlas = atlas;
    this.backgroundSprite = sprite;
    return this;
  }
}
