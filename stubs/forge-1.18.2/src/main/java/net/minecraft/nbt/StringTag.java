// Stand-in of Minecraft 1.18.2 / Forge 40 (host): a saved string.
package net.minecraft.nbt;

public record StringTag(String value) implements Tag {
  public Tag copy() { return this; }
}
