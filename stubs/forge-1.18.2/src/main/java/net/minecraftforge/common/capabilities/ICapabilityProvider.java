// Stand-in of Minecraft 1.18.2 / Forge 40 (host): what gives capabilities.
package net.minecraftforge.common.capabilities;

import javax.annotation.Nullable;

import net.minecraft.core.Direction;
import net.minecraftforge.common.util.LazyOptional;

public interface ICapabilityProvider {
  <T> LazyOptional<T> getCapability(Capability<T> cap, @Nullable Direction side);

  default <T> LazyOptional<T> getCapability(Capability<T> cap) { return this.getCapability(cap, null); }
}
