// Stand-in of Minecraft 1.18.2 / Forge 40 (host): slots of items, saved with each stack's item, count and tag.
package net.minecraftforge.items;

import java.util.Arrays;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.item.ItemStack;

public class ItemStackHandler implements IItemHandler {
  protected ItemStack[] stacks;

  public ItemStackHandler(int size) {
    this.stacks = new ItemStack[size];
    Arrays.fill(this.stacks, ItemStack.EMPTY);
  }

  public int getSlots() { return this.stacks.length; }

  public ItemStack getStackInSlot(int slot) { return this.stacks[slot]; }

  public void setStackInSlot(int slot, ItemStack stack) {
    this.stacks[slot] = stack;
    this.onContentsChanged(slot);
  }

  public ItemStack insertItem(int slot, ItemStack stack, boolean simulate) {
    // Only fills an empty slot with the whole stack, while Forge merges, keeps stack limits and
    // returns the remainder.
    if (stack.m_41619_() || !this.isItemValid(slot, stack) || !this.stacks[slot].m_41619_()) {
      return stack;
    }
    if (!simulate) {
      this.setStackInSlot(slot, stack);
    }
    return ItemStack.EMPTY;
  }

  public boolean isItemValid(int slot, ItemStack stack) { return true; }

  protected void onContentsChanged(int slot) {
  }

  public CompoundTag serializeNBT() {
    CompoundTag items = new CompoundTag();
    for (int i = 0; i < this.stacks.length; i++) {
      if (!this.stacks[i].m_41619_()) {
        // The stacks are keyed by slot here, while Forge saves Items as a list with Slot entries.
        items.m_128365_(String.valueOf(i), this.stacks[i].save(new CompoundTag()));
      }
    }
    CompoundTag tag = new CompoundTag();
    tag.m_128365_("Items", items);
    tag.m_128405_("Size", this.stacks.length);
    return tag;
  }

  public void deserializeNBT(CompoundTag tag) {
    this.stacks = new ItemStack[tag.m_128441_("Size") ? tag.m_128451_("Size") : this.stacks.length];
    Arrays.fill(this.stacks, ItemStack.EMPTY);
    CompoundTag items = tag.m_128469_("Items");
    for (String slot : items.keys()) {
      this.stacks[Integer.parseInt(slot)] = ItemStack.of(items.m_128469_(slot));
    }
  }
}
