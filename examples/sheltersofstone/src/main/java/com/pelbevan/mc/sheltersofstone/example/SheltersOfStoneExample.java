/*
 * Loads the mod by reflection in place of the host. It fills the mod's instance and proxy fields,
 * then walks a fixed list of lifecycle events: registry events are posted to
 * MinecraftForge.EVENT_BUS, and each event is passed to every @Mod.EventHandler method whose first
 * parameter has exactly that event's class. Afterwards it prints the registered entities, each
 * biome's caveman monster spawn, the caveman's speed and AI tasks, its spawn check at light 9 and
 * 8, and the texture its renderer binds.
 */
package com.pelbevan.mc.sheltersofstone.example;

import com.pelbevan.mc.sheltersofstone.ModSheltersOfStone;
import com.pelbevan.mc.sheltersofstone.common.entity.EntityCaveman;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

import net.minecraft.client.renderer.entity.RenderManager;
import net.minecraft.entity.EnumCreatureType;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraft.world.biome.Biome;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.fml.client.registry.RenderingRegistry;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.SidedProxy;
import net.minecraftforge.fml.common.event.*;
import net.minecraftforge.fml.common.registry.ForgeRegistries;

/**
 * Does the host's part on the client side: loads the mod, makes a world, a caveman and its renderer.
 */
public class SheltersOfStoneExample {

  public static void main(String[] args) throws Exception {

    ModSheltersOfStone mod = new ModSheltersOfStone();
    // field.set(null, ...) only works on static fields; an annotated instance field would throw
    // NullPointerException.
    for (Field field : ModSheltersOfStone.class.getDeclaredFields()) {
      // This lets private fields be written as well.
      field.setAccessible(true);
      SidedProxy proxy = field.getAnnotation(SidedProxy.class);
      if (field.isAnnotationPresent(Mod.Instance.class)) {
        field.set(null, mod);
      } else if (proxy != null) {
        // The clientSide class is always used, built through its public no-argument constructor,
        // so this run takes the client path. If there is no such constructor, getConstructor
        // throws NoSuchMethodException.
        field.set(null, Class.forName(proxy.clientSide()).getConstructor().newInstance());
      }
    }
    // The registry event is posted after construction and before pre-initialization.
    Object[] events = {new FMLConstructionEvent(),
        new RegistryEvent.Register<>(ForgeRegistries.ENTITIES), new FMLPreInitializationEvent(), new FMLInitializationEvent(),
        new FMLPostInitializationEvent(), new FMLLoadCompleteEvent(), new FMLServerAboutToStartEvent(),
        new FMLServerStartingEvent(), new FMLServerStartedEvent(), new FMLServerStoppingEvent(),
        new FMLServerStoppedEvent()};
    for (Object event : events) {
      // Only registry events go to MinecraftForge.EVENT_BUS. Lifecycle events reach the mod only
      // through the reflective loop below.
      if (event instanceof RegistryEvent.Register) {
        MinecraftForge.EVENT_BUS.post(event);
      }
      // getMethods lists only public methods, inherited ones included, so a handler that is not
      // public is never called.
      for (Method handler : ModSheltersOfStone.class.getMethods()) {
        // The first parameter's class must match the event's class exactly, so a handler declared
        // with a supertype is skipped. A handler with no parameters throws
        // ArrayIndexOutOfBoundsException here.
        if (handler.isAnnotationPresent(Mod.EventHandler.class)
            && handler.getParameterTypes()[0] == event.getClass()) {
          handler.invoke(mod, event);
        }
      }
    }

    ForgeRegistries.ENTITIES.getValuesCollection().forEach(entry -> System.out.printf(
        "entry %s, id %d, name %s%n", entry.registryName, entry.id, entry.name));
    for (Biome biome : ForgeRegistries.BIOMES.getValuesCollection()) {
      // %-7s pads the biome name to seven characters. findFirst shows only the first caveman
      // entry, or "none" when there is none.
      System.out.printf("  %-7s %s%n", biome.name, biome.getSpawnableList(EnumCreatureType.MONSTER).stream()
          .filter(spawn -> spawn.entityClass() == EntityCaveman.class)
          .map(s -> "weight " + s.itemWeight() + ", groups " + s.minGroupCount() + "-" + s.maxGroupCount())
          .findFirst().orElse("none"));
    }

    World world = new World();
    EntityCaveman caveman = new EntityCaveman(world);
    caveman.func_70107_b(8.5, 64, -3.5);
    System.out.println("movement speed "
        + caveman.func_110148_a(SharedMonsterAttributes.field_111263_d).getBaseValue());
    caveman.field_70714_bg.taskEntries.forEach(task -> System.out.println(
        "  AI " + task.priority() + " " + task.action().getClass().getSimpleName()));
    // Light 9 and then light 8, the two sides of the above-8 rule, should print true and then
    // false.
    for (int light = 9; light >= 8; light--) {
      // (8, 64, -4) is the floored feet position set above: floor(8.5) = 8 and floor(-3.5) = -4,
      // not -3.
      world.setLight(new BlockPos(8, 64, -4), light);
      System.out.println("may spawn at light " + light + ": " + caveman.func_70601_bi());
    }

    RenderManager renderManager = new RenderManager();
    // The texture file must be on the classpath, or binding throws IllegalStateException.
    RenderingRegistry.getRenderFactory(EntityCaveman.class).createRenderFor(renderManager)
        .func_76986_a(caveman, 0, 0, 0, 0, 0);
    System.out.println("renderer texture " + renderManager.boundTexture);
  }
}
