package com.pelbevan.mc.enercell;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.pelbevan.mc.enercell.block.entity.EnercellBlockEntity.ChargeMode;
import com.pelbevan.mc.enercell.init.ModBlocks;
import com.pelbevan.mc.enercell.init.ModContainers;
import com.pelbevan.mc.enercell.init.ModNetwork;
import com.pelbevan.mc.enercell.init.ModSlotIcons;
import com.pelbevan.mc.enercell.item.EnercellBlockItem;
import com.pelbevan.mc.enercell.network.ClientboundEnercellChargeModeMessage;
import com.pelbevan.mc.enercell.network.ClientboundEnercellEnergyUpdateMessage;
import com.pelbevan.mc.enercell.network.ClientboundEnercellRollingAverageUpdateMessage;
import com.pelbevan.mc.enercell.network.ClientboundEnercellUpdateMessage;
import com.pelbevan.mc.enercell.network.ServerboundEnercellChargeModeMessage;

import java.util.List;
import java.util.Set;

import net.minecraft.client.gui.screens.MenuScreens;
import net.minecraft.core.BlockPos;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.registries.ForgeRegistries;

import org.junit.jupiter.api.Test;

/**
 * Checks that one Host load registers the block, block entity, item and container under
 * enercell:enercell. It also checks the screen factory and the stitched sprites, and that the five
 * message types get channel ids 0 to 4 in registration order.
 */
class LoadingTest {

  @Test
  void loadingRegistersEverythingAsEnercellAndTheMessagesInOrder() {
    new Host();
    ResourceLocation name = new ResourceLocation("enercell", "enercell");
    assertSame(ModBlocks.ENERCELL, ForgeRegistries.BLOCKS.getValue(name));
    assertSame(ModBlocks.ENERCELL_BLOCK_ENTITY, ForgeRegistries.BLOCK_ENTITIES.getValue(name));
    assertInstanceOf(EnercellBlockItem.class, ForgeRegistries.ITEMS.getValue(name));
    assertSame(ModContainers.ENERCELL, ForgeRegistries.CONTAINERS.getValue(name));
    assertTrue(MenuScreens.getScreenFactory(ModContainers.ENERCELL).isPresent());
    // The block atlas must hold exactly the empty-slot icon.
    assertEquals(Set.of(ModSlotIcons.ENERGY_SLOT_NO_ITEM), Host.BLOCK_ATLAS.sprites);
    // The sign atlas must receive no sprites.
    assertTrue(Host.SIGN_ATLAS.sprites.isEmpty());

    BlockPos pos = new BlockPos(1, 2, 3);
    List<Object> messages = List.of(
        new ClientboundEnercellEnergyUpdateMessage(pos, 1),
        new ClientboundEnercellRollingAverageUpdateMessage(pos, 1, 2, 3),
        new ClientboundEnercellChargeModeMessage(pos, ChargeMode.Drain),
        new ServerboundEnercellChargeModeMessage(pos, ChargeMode.Drain),
        new ClientboundEnercellUpdateMessage(pos, 1)
    );
    for (int id = 0; id < messages.size(); id++) {
      // encodeMessage returns the id the channel assigned to the message's class. Index i in this
      // list must match id i, so any reordering of the registrations fails here.
      assertEquals(id, ModNetwork.CHANNEL.encodeMessage(messages.get(id), new FriendlyByteBuf()));
    }
  }
}
