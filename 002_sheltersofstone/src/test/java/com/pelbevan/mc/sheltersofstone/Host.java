/*
 * Plays the loader's part for the shelters mod. It sets config values, builds the mod, fills its
 * static @Mod.Instance and @SidedProxy fields by reflection, and then walks the lifecycle events
 * in loader order, calling each matching @Mod.EventHandler method.
 */
package com.pelbevan.mc.sheltersofstone;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.SidedProxy;
import net.minecraftforge.fml.common.event.*;
import net.minecraftforge.fml.common.registry.ForgeRegistries;

// The example's host part, once per JVM: the entity ID counter is static.
final class Host {

  private static boolean loaded;

  static synchronized void load() throws Exception {
    if (loaded) {
      return;
    }
    // The flag is set before any work is done, so a load that throws is not retried: later calls
    // return at once.
    loaded = true;
    // Placed as Forge would from config/sheltersofstone/config.cfg.
    ModSheltersOfStoneConfig.CAVEMAN.SPAWN_WEIGHT = 12;
    ModSheltersOfStoneConfig.CAVEMAN.MIN_GROUP_SIZE = 2;
    ModSheltersOfStoneConfig.CAVEMAN.MAX_GROUP_SIZE = 5;
    ModSheltersOfStone mod = new ModSheltersOfStone();
    for (Field field : ModSheltersOfStone.class.getDeclaredFields()) {
      field.setAccessible(true);
      SidedProxy proxy = field.getAnnotation(SidedProxy.class);
      if (field.isAnnotationPresent(Mod.Instance.class)) {
        field.set(null, mod);
      } else if (proxy != null) {
        // Tests always get the client-side proxy, built through its public no-argument
        // constructor. set(null, ...) works only on static fields.
        field.set(null, Class.forName(proxy.clientSide()).getConstructor().newInstance());
      }
    }
    Object[] events = {new FMLConstructionEvent(),
        new RegistryEvent.Register<>(ForgeRegistries.ENTITIES), new FMLPreInitializationEvent(), new FMLInitializationEvent(),
        new FMLPostInitializationEvent(), new FMLLoadCompleteEvent(), new FMLServerAboutToStartEvent(),
        new FMLServerStartingEvent(), new FMLServerStartedEvent(), new FMLServerStoppingEvent(),
        new FMLServerStoppedEvent()};
    for (Object event : events) {
      // Only the entity registry event is also posted on MinecraftForge.EVENT_BUS. The lifecycle
      // events reach only the mod's own handlers.
      if (event instanceof RegistryEvent.Register) {
        MinecraftForge.EVENT_BUS.post(event);
      }
      for (Method handler : ModSheltersOfStone.class.getMethods()) {
        // getMethods lists only public methods, and the match is on the exact class of the first
        // parameter, so a handler declared with a supertype parameter is not called.
        if (handler.isAnnotationPresent(Mod.EventHandler.class)
            && handler.getParameterTypes()[0] == event.getClass()) {
          handler.invoke(mod, event);
        }
      }
    }
  }
}
