// Stand-in of Minecraft 1.18.2 / Forge 40 (host): a stack of items with its tag and the capabilities its item gives it when made.
package net.minecraft.world.item;

import javax.annotation.Nullable;

import net.minecraft.core.Direction;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.Tag;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.ItemLike;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.capabilities.ICapabilityProvider;
import net.minecraftforge.common.util.LazyOptional;
import net.minecraftforge.registries.ForgeRegistries;

public class ItemStack implements ICapabilityProvider {
  public static final ItemStack EMPTY = new ItemStack(null, 0);
  private final Item item;
  private int count;
  private CompoundTag tag;
  private final ICapabilityProvider capabilities;

  public ItemStack(ItemLike item) { this(item, 1); }

  public ItemStack(ItemLike item, int count) {
    this.item = item == null ? null : item.m_5456_();
    this.count = count;
    // The saved capability data is always null here, and save and of neither write nor read it,
    // unlike Forge, which stores it under ForgeCaps and hands it back to initCapabilities.
    this.capabilities = this.item == null ? null : this.item.initCapabilities(this, null);
  }

  public boolean m_41619_() { return this.item == null || this.count <= 0; }

  public Item m_41720_() { return this.item; }

  public int getCount() { return this.count; }

  @Nullable
  public CompoundTag m_41783_() { return this.tag; }

  public CompoundTag m_41784_() {
    if (this.tag == null) {
      this.tag = new CompoundTag();
    }
    return this.tag;
  }

  public void m_41700_(String key, Tag tag) { this.m_41784_().m_128365_(key, tag); }

  public ItemStack split(int amount) {
    ItemStack split = new ItemStack(this.item, Math.min(amount, this.count));
    split.tag = this.tag == null ? null : this.tag.copy();
    this.count -= split.count;
    return split;
  }

  public <T> LazyOptional<T> getCapability(Capability<T> cap, @Nullable Direction side) {
    return this.capabilities == null || this.m_41619_() ? LazyOptional.empty() : this.capabilities.getCapability(cap, side);
  }

  public CompoundTag save(CompoundTag compound) {
    compound.putString("id", this.item.getRegistryName().toString());
    compound.m_128344_("Count", (byte) this.count);
    if (this.tag != null) {
      compound.m_128365_("tag", this.tag.copy());
    }
    return compound;
  }

  public static ItemStack of(CompoundTag compound) {
    ItemStack stack = new ItemStack(ForgeRegistries.ITEMS.getValue(new ResourceLocation(compound.getString("id"))), compound.m_128445_("Count"));
    stack.tag = compound.m_128441_("tag") ? compound.m_128469_("tag").copy() : null;
    return stack;
  }
}
