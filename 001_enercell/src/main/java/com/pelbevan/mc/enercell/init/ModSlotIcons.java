/*
 * Keeps a list of slot icon texture locations and adds each of them to one atlas before stitching,
 * on the client side only. Icons are added to the list by calling register from a static field
 * initializer.
 */
package com.pelbevan.mc.enercell.init;

import com.pelbevan.mc.enercell.EnercellMod;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.inventory.InventoryMenu;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.TextureStitchEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(
    value = Dist.CLIENT,
    bus = Mod.EventBusSubscriber.Bus.MOD,
    modid = EnercellMod.MOD_ID
)
public class ModSlotIcons {

  /**
   * Static initializers run in textual order, so this list must stay declared above every field
   * that calls register, or register would add to a null list.
   */
  public static final List<ResourceLocation> REGISTRY = new ArrayList<>();

  public static final ResourceLocation ENERGY_SLOT_NO_ITEM = register("gui/slot/energy_slot_no_item");

  private static ResourceLocation register(String path) {
    ResourceLocation icon = EnercellMod.id(path);
    REGISTRY.add(icon);
    return icon;
  }

  @SubscribeEvent
  public static void stitchIcons(TextureStitchEvent.Pre event) {

    // Only the atlas whose m_118330_ is InventoryMenu.f_39692_ gets the sprites; every other atlas
    // returns early.
    if (event.getAtlas().m_118330_() != InventoryMenu.f_39692_) {
      return;
    }

    for (ResourceLocation resourceLocation : REGISTRY) {
      event.addSprite(resourceLocation);
    }
  }
}
