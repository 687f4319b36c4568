// Stand-in of Forge 14.23 (host): registry events.
package net.minecraftforge.event;

import net.minecraftforge.registries.ForgeRegistry;

public class RegistryEvent {
  /**
   * This is not an event class, unlike Forge's.
   */
  public static class Register<T> {
    private final ForgeRegistry<T> registry;

    public Register(ForgeRegistry<T> registry) { this.registry = registry; }

    public ForgeRegistry<T> getRegistry() { return this.registry; }
  }
}
