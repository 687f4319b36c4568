// Stand-in of Minecraft 1.18.2 / Forge 40 (host): the sides.
package net.minecraftforge.api.distmarker;

public enum Dist {
  CLIENT, DEDICATED_SERVER
}
