// Stand-in of Minecraft 1.18.2 / Forge 40 (host): something with slots.
package net.minecraft.world;

public interface Container {
  int getContainerSize();
}
