// Stand-in of Minecraft 1.18.2 / Forge 40 (host): text colours.
package net.minecraft;

public enum ChatFormatting {
  DARK_GREEN, DARK_RED, GRAY
}
