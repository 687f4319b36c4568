// Stand-in of Minecraft 1.18.2 / Forge 40 (host): slots of items.
package net.minecraftforge.items;

import net.minecraft.world.item.ItemStack;

public interface IItemHandler {
  int getSlots();

  ItemStack getStackInSlot(int slot);

  ItemStack insertItem(int slot, ItemStack stack, boolean simulate);

  boolean isItemValid(int slot, ItemStack stack);
}
