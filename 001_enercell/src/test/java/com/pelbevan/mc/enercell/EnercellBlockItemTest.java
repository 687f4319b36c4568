package com.pelbevan.mc.enercell;

import static com.pelbevan.mc.enercell.Host.item;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.pelbevan.mc.enercell.item.EnercellBlockItem;
import com.pelbevan.mc.enercell.item.EnercellBlockItem.EnercellBlockItemEnergyStorage;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.ItemStack;

import org.junit.jupiter.api.Test;

/**
 * Checks the cell's item form: the bar and tooltip values it reports, and the energy storage that
 * lives on the stack's tag.
 */
class EnercellBlockItemTest {

  static {
    // Creating one Host runs its static loading, so the registries and config exist before any
    // stack is made.
    new Host();
  }

  @Test
  void theItemShowsItsEnergyAsBarAndTooltip() {
    ItemStack stack = item(2500);
    EnercellBlockItem blockItem = (EnercellBlockItem) stack.m_41720_();
    assertTrue(blockItem.m_142522_(stack));
    // With 2500 of 10000 stored, 13 × 2500 / 10000 = 3.25 gives 3. A full item gives 13.
    assertEquals(3, blockItem.m_142158_(stack));
    assertEquals(13, blockItem.m_142158_(item(10000)));
    assertEquals(0xFFFF, blockItem.m_142159_(stack));
    List<Component> lines = new ArrayList<>();
    blockItem.m_7373_(stack, null, lines, null);
    // The energy line formats 2500 and the 10000 capacity with UtilFormat's k scaling.
    assertEquals("Energy: 2.5 kFE / 10 kFE", lines.get(0).m_6111_());
  }

  @Test
  void theItemStorageClampsToRoomAndStoredAndSimulatesWithoutWriting() {
    ItemStack stack = item(800);
    EnercellBlockItemEnergyStorage storage = new EnercellBlockItemEnergyStorage(stack, 1000);
    CompoundTag before = stack.m_41783_().copy();
    // With capacity 1000 and 800 stored, a simulated receive of 500 fits only 200 and a simulated
    // extract of 500 gets all of it. The tag must be unchanged afterwards.
    assertEquals(200, storage.receiveEnergy(500, true));
    assertEquals(500, storage.extractEnergy(500, true));
    assertEquals(before, stack.m_41783_());
    assertEquals(200, storage.receiveEnergy(500, false));
    assertEquals(1000, storage.getEnergyStored());
    assertEquals(700, storage.extractEnergy(700, false));
    // After taking 700 from 1000, only 300 remains, so asking for 500 returns 300 and leaves the
    // stack empty.
    assertEquals(300, storage.extractEnergy(500, false));
    assertEquals(0, storage.getEnergyStored());
    // A stack holding more than a lowered capacity takes nothing and keeps what it holds.
    EnercellBlockItemEnergyStorage overfull = new EnercellBlockItemEnergyStorage(item(800), 500);
    assertEquals(0, overfull.receiveEnergy(100, false));
    assertEquals(800, overfull.getEnergyStored());
  }
}
