// Stand-in of Minecraft 1.18.2 / Forge 40 (host): the registry events.
package net.minecraftforge.event;

import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.registries.ForgeRegistry;

public class RegistryEvent {
  public static class Register<T> extends Event {
    private final ForgeRegistry<T> registry;

    /**
     * Unlike Forge's constructor, this one takes no registry name.
     */
    public Register(ForgeRegistry<T> registry) { this.registry = registry; }

    public ForgeRegistry<T> getRegistry() { return this.registry; }

    @Override public Class<?> getGenericType() { return this.registry.getRegistrySuperType(); }
  }
}
