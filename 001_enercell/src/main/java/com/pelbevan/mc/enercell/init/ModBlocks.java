/*
 * Creates and registers the cell block, its block entity type and its block item, all named
 * "enercell". The static fields stay null until their registry event runs. The block event has to
 * run before the block-entity and item events, because both of those read ENERCELL.
 */
package com.pelbevan.mc.enercell.init;

import com.pelbevan.mc.enercell.block.EnercellBlock;
import com.pelbevan.mc.enercell.block.entity.EnercellBlockEntity;
import com.pelbevan.mc.enercell.item.EnercellBlockItem;

import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraftforge.event.RegistryEvent;

public class ModBlocks {

  public static EnercellBlock ENERCELL;
  public static BlockEntityType<EnercellBlockEntity> ENERCELL_BLOCK_ENTITY;

  public static void registerBlocks(RegistryEvent.Register<Block> event) {
    // A fresh block is made on every call and replaces the field.
    ENERCELL = new EnercellBlock();

    event.getRegistry().registerAll(
        ENERCELL.setRegistryName("enercell")
    );
  }

  public static void registerBlockEntities(RegistryEvent.Register<BlockEntityType<?>> event) {
    // Needs ENERCELL, so the block registry event must have run first.
    ENERCELL_BLOCK_ENTITY = BlockEntityType.Builder.m_155273_(EnercellBlockEntity::new, ENERCELL).m_58966_(null);

    event.getRegistry().registerAll(
        ENERCELL_BLOCK_ENTITY.setRegistryName("enercell")
    );
  }

  public static void registerBlockItems(RegistryEvent.Register<Item> event) {
    // The item is built around whatever ENERCELL holds at the time this runs.
    event.getRegistry().registerAll(
        new EnercellBlockItem(ENERCELL, new Item.Properties()).setRegistryName("enercell")
    );
  }
}
