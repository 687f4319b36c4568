/*
 * Forge loads this entry point through the @Mod annotation. It forwards construction,
 * pre-initialization and initialization to a proxy chosen per side, and the remaining lifecycle
 * handlers do nothing. Construction registers the proxy's listeners on the Forge bus before the
 * later two calls reach the proxy.
 */
package com.pelbevan.mc.sheltersofstone;

import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.SidedProxy;
import net.minecraftforge.fml.common.event.FMLConstructionEvent;
import net.minecraftforge.fml.common.event.FMLInitializationEvent;
import net.minecraftforge.fml.common.event.FMLLoadCompleteEvent;
import net.minecraftforge.fml.common.event.FMLPostInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;
import net.minecraftforge.fml.common.event.FMLServerAboutToStartEvent;
import net.minecraftforge.fml.common.event.FMLServerStartedEvent;
import net.minecraftforge.fml.common.event.FMLServerStartingEvent;
import net.minecraftforge.fml.common.event.FMLServerStoppedEvent;
import net.minecraftforge.fml.common.event.FMLServerStoppingEvent;

/**
 * The range [1.12.2] admits only that exact game version.
 */
@Mod(
    modid = ModSheltersOfStone.MOD_ID,
    version = ModSheltersOfStone.VERSION,
    name = ModSheltersOfStone.NAME,
    dependencies = ModSheltersOfStone.DEPENDENCIES,
    acceptedMinecraftVersions = "[1.12.2]"
)
public class ModSheltersOfStone {

  public static final String MOD_ID = "sheltersofstone";
  public static final String VERSION = "1.12.2-1.0.1";
  public static final String NAME = "Shelters of Stone";
  public static final String DEPENDENCIES = "";

  /**
   * Forge fills this in with the loaded instance of this class.
   */
  @Mod.Instance
  public static ModSheltersOfStone INSTANCE;

  /**
   * Forge injects a ClientProxy on the client and a CommonProxy on a dedicated server. ClientProxy
   * extends CommonProxy, so both sides get the common entity setup.
   */
  @SidedProxy(
      modId = ModSheltersOfStone.MOD_ID,
      clientSide = "com.pelbevan.mc.sheltersofstone.client.ClientProxy",
      serverSide = "com.pelbevan.mc.sheltersofstone.common.CommonProxy"
  )
  private static IProxy proxy;

  @Mod.EventHandler
  public void onConstructionEvent(FMLConstructionEvent event) {

    // Construction is the earliest of these events, so the entity registry listener added here is
    // on the bus before registry events are posted.
    proxy.registerEventHandlers(MinecraftForge.EVENT_BUS);
  }

  @Mod.EventHandler
  public void onPreInitializationEvent(FMLPreInitializationEvent event) {

    proxy.onPreInitializationEvent(event);
  }

  @Mod.EventHandler
  public void onInitializationEvent(FMLInitializationEvent event) {

    proxy.onInitializationEvent(event);
  }

  /**
   * This handler and all the ones after it are empty, because the proxy has no steps for
   * post-initialization, load completion or the server start and stop events.
   */
  @Mod.EventHandler
  public void onPostInitializationEvent(FMLPostInitializationEvent event) {

  }

  @Mod.EventHandler
  public void onLoadCompleteEvent(FMLLoadCompleteEvent event) {

  }

  @Mod.EventHandler
  public void onServerAboutToStartEvent(FMLServerAboutToStartEvent event) {

  }

  @Mod.EventHandler
  public void onServerStartingEvent(FMLServerStartingEvent event) {

  }

  @Mod.EventHandler
  public void onServerStartedEvent(FMLServerStartedEvent event) {

  }

  @Mod.EventHandler
  public void onServerStoppingEvent(FMLServerStoppingEvent event) {

  }

  @Mod.EventHandler
  public void onServerStoppedEvent(FMLServerStoppedEvent event) {

  }
}
