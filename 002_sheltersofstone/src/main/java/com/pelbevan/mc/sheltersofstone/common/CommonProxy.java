/*
 * Proxy used on both sides that owns a single EntityInitializer. It registers that object on the
 * event bus at construction so that it receives entity registry events, and later calls its
 * initialization step during Forge initialization.
 */
package com.pelbevan.mc.sheltersofstone.common;

import com.pelbevan.mc.sheltersofstone.IProxy;
import com.pelbevan.mc.sheltersofstone.common.init.EntityInitializer;

import net.minecraftforge.fml.common.event.FMLInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;
import net.minecraftforge.fml.common.eventhandler.EventBus;

public class CommonProxy
    implements IProxy {

  private final EntityInitializer entityInitializer;

  public CommonProxy() {

    this.entityInitializer = new EntityInitializer();
  }

  @Override
  public void registerEventHandlers(EventBus eventBus) {

    eventBus.register(this.entityInitializer);
  }

  /**
   * Nothing is done at pre-initialization here; ClientProxy adds its renderer at this step after
   * calling super.
   */
  @Override
  public void onPreInitializationEvent(FMLPreInitializationEvent event) {

  }

  @Override
  public void onInitializationEvent(FMLInitializationEvent event) {

    this.entityInitializer.onInitializationEvent();
  }
}
