/*
 * Declares the three lifecycle steps that the mod class forwards to its side-specific proxy: bus
 * registration at construction, then pre-initialization, then initialization.
 */
package com.pelbevan.mc.sheltersofstone;

import net.minecraftforge.fml.common.event.FMLInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;
import net.minecraftforge.fml.common.eventhandler.EventBus;

public interface IProxy {

  void registerEventHandlers(EventBus eventBus);

  void onPreInitializationEvent(FMLPreInitializationEvent event);

  void onInitializationEvent(FMLInitializationEvent event);
}
