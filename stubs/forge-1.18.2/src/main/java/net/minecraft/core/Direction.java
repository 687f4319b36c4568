// Stand-in of Minecraft 1.18.2 / Forge 40 (host): a side of a block (type only).
package net.minecraft.core;

public enum Direction {
  DOWN, UP, NORTH, SOUTH, WEST, EAST
}
