// Stand-in of Minecraft 1.18.2 / Forge 40 (host): the base of events.
package net.minecraftforge.eventbus.api;

public class Event {
  public Class<?> getGenericType() { return null; }
}
