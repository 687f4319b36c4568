// Stand-in of Minecraft 1.18.2 / Forge 40 (host): listener order.
package net.minecraftforge.eventbus.api;

public enum EventPriority {
  HIGHEST, HIGH, NORMAL, LOW, LOWEST
}
