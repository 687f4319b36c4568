// Stand-in of Minecraft 1.18.2 / Forge 40 (host): a menu slot over an item handler.
package net.minecraftforge.items;

import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.ItemStack;

public class SlotItemHandler extends Slot {
  private final IItemHandler itemHandler;

  public SlotItemHandler(IItemHandler itemHandler, int index, int x, int y) {
    super(null, index, x, y);
    this.itemHandler = itemHandler;
  }

  @Override
  public boolean m_5857_(ItemStack stack) { return !stack.m_41619_() && this.itemHandler.isItemValid(this.slot, stack); }
}
