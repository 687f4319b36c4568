// Stand-in of Minecraft 1.18.2 / Forge 40 (host): the energy capability.
package net.minecraftforge.energy;

import net.minecraftforge.common.capabilities.Capability;

public class CapabilityEnergy {
  public static final Capability<IEnergyStorage> ENERGY = new Capability<>();
}
