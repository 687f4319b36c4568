// Stand-in of Minecraft 1.18.2 / Forge 40 (host): a saved int.
package net.minecraft.nbt;

public record IntTag(int value) implements Tag {
  public Tag copy() { return this; }
}
