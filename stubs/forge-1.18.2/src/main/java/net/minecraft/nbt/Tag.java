// Stand-in of Minecraft 1.18.2 / Forge 40 (host): a saved value.
package net.minecraft.nbt;

public interface Tag {
  Tag copy();
}
