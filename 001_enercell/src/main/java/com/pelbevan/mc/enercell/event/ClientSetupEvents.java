/*
 * Registers the mod's screens during client setup, on the mod event bus and only on the client
 * side.
 */
package com.pelbevan.mc.enercell.event;

import com.pelbevan.mc.enercell.init.ModScreens;

import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.eventbus.api.EventPriority;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class ClientSetupEvents {

  @SubscribeEvent(priority = EventPriority.LOW)
  public static void on(FMLClientSetupEvent event) {
    // ModScreens.register reads ModContainers.ENERCELL, which is only assigned during the menu
    // registry event, so that event must have fired before this runs.
    ModScreens.register();
  }
}
