// Stand-in of Minecraft 1.18.2 / Forge 40 (host): a saved byte.
package net.minecraft.nbt;

public record ByteTag(byte value) implements Tag {
  public Tag copy() { return this; }
}
