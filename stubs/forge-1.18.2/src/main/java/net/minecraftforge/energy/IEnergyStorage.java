// Stand-in of Minecraft 1.18.2 / Forge 40 (host): something that holds energy.
package net.minecraftforge.energy;

public interface IEnergyStorage {
  int receiveEnergy(int maxReceive, boolean simulate);

  int extractEnergy(int maxExtract, boolean simulate);

  int getEnergyStored();

  int getMaxEnergyStored();

  boolean canExtract();

  boolean canReceive();
}
