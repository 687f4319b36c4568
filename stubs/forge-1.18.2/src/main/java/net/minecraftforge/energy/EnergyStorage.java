// Stand-in of Minecraft 1.18.2 / Forge 40 (host): a plain energy store, saved as an IntTag.
package net.minecraftforge.energy;

import net.minecraft.nbt.IntTag;
import net.minecraft.nbt.Tag;

public class EnergyStorage implements IEnergyStorage {
  protected int energy;
  protected int capacity;

  public EnergyStorage(int capacity) { this.capacity = capacity; }

  public int receiveEnergy(int maxReceive, boolean simulate) {
    int received = Math.max(0, Math.min(this.capacity - this.energy, maxReceive));
    if (!simulate) {
      this.energy += received;
    }
    return received;
  }

  public int extractEnergy(int maxExtract, boolean simulate) {
    int extracted = Math.max(0, Math.min(this.energy, maxExtract));
    if (!simulate) {
      this.energy -= extracted;
    }
    return extracted;
  }

  public int getEnergyStored() { return this.energy; }

  public int getMaxEnergyStored() { return this.capacity; }

  /**
   * Always true, as is canReceive, while Forge returns whether the transfer limit, the capacity
   * for this constructor, is above zero.
   */
  public boolean canExtract() { return true; }

  public boolean canReceive() { return true; }

  public Tag serializeNBT() { return new IntTag(this.energy); }

  public void deserializeNBT(Tag tag) {
    if (!(tag instanceof IntTag intTag)) {
      throw new IllegalArgumentException("Can not deserialize to an instance that isn't the default implementation");
    }
    this.energy = intTag.value();
  }
}
