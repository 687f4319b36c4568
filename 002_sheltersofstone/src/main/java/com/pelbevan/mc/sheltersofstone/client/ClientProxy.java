/*
 * Client-side proxy that runs every common setup step and also adds the caveman renderer during
 * pre-initialization.
 */
package com.pelbevan.mc.sheltersofstone.client;

import com.pelbevan.mc.sheltersofstone.client.entity.render.RenderCaveman;
import com.pelbevan.mc.sheltersofstone.common.CommonProxy;
import com.pelbevan.mc.sheltersofstone.common.entity.EntityCaveman;

import net.minecraftforge.fml.client.registry.RenderingRegistry;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;

public class ClientProxy
    extends CommonProxy {

  @Override
  public void onPreInitializationEvent(FMLPreInitializationEvent event) {

    // Calling super first keeps the common pre-initialization. RenderCaveman::new is the factory
    // that receives a RenderManager.
    super.onPreInitializationEvent(event);
    RenderingRegistry.registerEntityRenderingHandler(EntityCaveman.class, RenderCaveman::new);
  }
}
