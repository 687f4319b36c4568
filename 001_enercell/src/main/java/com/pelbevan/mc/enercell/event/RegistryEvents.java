/*
 * Routes each Forge registry event on the mod bus to the matching init class. Blocks, block
 * entities and block items go to ModBlocks, and menu types go to ModContainers.
 */
package com.pelbevan.mc.enercell.event;

import com.pelbevan.mc.enercell.init.ModBlocks;
import com.pelbevan.mc.enercell.init.ModContainers;

import net.minecraft.world.inventory.MenuType;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class RegistryEvents {

  @SubscribeEvent
  public static void onBlocks(RegistryEvent.Register<Block> event) {
    // Blocks are handed to ModBlocks here; block items are registered separately in onBlockItems.
    ModBlocks.registerBlocks(event);
  }

  @SubscribeEvent
  public static void onTileEntityRegister(RegistryEvent.Register<BlockEntityType<?>> event) {
    ModBlocks.registerBlockEntities(event);
  }

  @SubscribeEvent
  public static void onBlockItems(RegistryEvent.Register<Item> event) {
    ModBlocks.registerBlockItems(event);
  }

  @SubscribeEvent
  public static void onContainerRegister(RegistryEvent.Register<MenuType<?>> event) {
    // This assigns ModContainers.ENERCELL, which ModScreens later binds to EnercellScreen; until
    // this event fires the field is null.
    ModContainers.register(event);
  }
}
