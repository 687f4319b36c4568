package com.pelbevan.mc.enercell;

import static com.pelbevan.mc.enercell.Host.energy;
import static com.pelbevan.mc.enercell.Host.item;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.pelbevan.mc.enercell.block.entity.EnercellBlockEntity;
import com.pelbevan.mc.enercell.block.entity.EnercellBlockEntity.ChargeMode;
import com.pelbevan.mc.enercell.init.ModBlocks;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.inventory.Slot;
import net.minecraftforge.energy.IEnergyStorage;
import net.minecraftforge.items.ItemStackHandler;

import org.junit.jupiter.api.Test;

/**
 * Drives a server-side cell through Host ticks and checks how energy moves in Charge and Drain
 * modes. Also covers the capability's counted input and output, slot filtering, and a
 * save-and-load round trip. Each test gets a fresh Host, so cells never share state.
 */
class EnercellBlockEntityTest {

  private final Host host = new Host();
  private final ItemStackHandler slots = this.host.cell.getStackHandler();

  /**
   * Item i goes into slot i. Empty stacks are passed through too, so later slots keep their
   * positions.
   */
  private void fill(ItemStack... items) {
    for (int i = 0; i < items.length; i++) {
      this.slots.insertItem(i, items[i], false);
    }
  }

  @Test
  void chargeSplitsTheUpdateBudgetOverTheItemsAndTheClientCopyFollows() {
    // After 10 ticks each of the two empty items holds 2500, so 5000 left the cell: 9000 − 5000 =
    // 4000. The client copy shows the same energy and the averages.
    energy(this.host.cell).receiveEnergy(9000, false);
    this.fill(item(0), item(0));
    this.host.tick(10);
    assertEquals(2500, energy(this.slots.getStackInSlot(0)).getEnergyStored());
    assertEquals(2500, energy(this.slots.getStackInSlot(1)).getEnergyStored());
    assertEquals(4000, this.host.cell.getEnergyStorage().getEnergyStored());
    assertEquals(4000, this.host.clientCell.getEnergyStorage().getEnergyStored());
    assertEquals(2500, this.host.clientCell.getClientAverageCharge());
    assertEquals(4500, this.host.clientCell.getClientAverageInput());
    assertEquals(0, this.host.clientCell.getClientAverageOutput());
  }

  @Test
  void chargeTakesOnlyWhatTheItemsAcceptAndSkipsFullOnes() {
    energy(this.host.cell).receiveEnergy(9000, false);
    // The full 10000 item is skipped. The 9000 item takes only 1000 and the empty one takes 2500,
    // so 9000 − 3500 = 5500 stays in the cell.
    this.fill(item(10000), item(9000), item(0));
    this.host.tick(10);
    assertEquals(10000, energy(this.slots.getStackInSlot(1)).getEnergyStored());
    assertEquals(2500, energy(this.slots.getStackInSlot(2)).getEnergyStored());
    assertEquals(5500, this.host.cell.getEnergyStorage().getEnergyStored());
  }

  @Test
  void drainPullsTheUpdateBudgetFromTheItems() {
    this.host.cell.setChargeMode(ChargeMode.Drain);
    // Each 4000 item gives 2500 and keeps 1500, so the empty cell ends at 5000.
    this.fill(item(4000), item(4000));
    this.host.tick(10);
    assertEquals(5000, this.host.cell.getEnergyStorage().getEnergyStored());
    assertEquals(1500, energy(this.slots.getStackInSlot(0)).getEnergyStored());
    assertEquals(1500, energy(this.slots.getStackInSlot(1)).getEnergyStored());
  }

  @Test
  void drainStopsAtTheCellsFreeRoom() {
    this.host.cell.setChargeMode(ChargeMode.Drain);
    // The cell has only 1000 free of its 10000. All of it comes from the first item (4000 → 3000),
    // and the second item is untouched.
    energy(this.host.cell).receiveEnergy(9000, false);
    this.fill(item(4000), item(4000));
    this.host.tick(10);
    assertEquals(10000, this.host.cell.getEnergyStorage().getEnergyStored());
    assertEquals(3000, energy(this.slots.getStackInSlot(0)).getEnergyStored());
    assertEquals(4000, energy(this.slots.getStackInSlot(1)).getEnergyStored());
  }

  @Test
  void theCapabilityCountsRealTransfersAsInputAndOutput() {
    IEnergyStorage storage = energy(this.host.cell);
    // Only the unsimulated 400 in and 100 out are counted. The simulated extract returns 300
    // because only 300 is stored. After 10 ticks the client averages read 200 and 50, half of each
    // real transfer.
    assertEquals(400, storage.receiveEnergy(400, false));
    assertEquals(100, storage.extractEnergy(100, false));
    assertEquals(500, storage.receiveEnergy(500, true));
    assertEquals(300, storage.extractEnergy(500, true));
    assertEquals(300, storage.getEnergyStored());
    this.host.tick(10);
    assertEquals(200, this.host.clientCell.getClientAverageInput());
    assertEquals(50, this.host.clientCell.getClientAverageOutput());
  }

  @Test
  void slotsTakeEnergyItemsOnly() {
    // The handler hands back the same plain stack, refusing it, while an energy item is taken.
    // Menu slot 1, which is a cell slot, applies the same rule.
    ItemStack plain = new ItemStack(new Item(new Item.Properties()));
    assertSame(plain, this.slots.insertItem(0, plain, false));
    assertTrue(this.slots.insertItem(0, item(0), false).m_41619_());
    Slot menuSlot = this.host.cell.m_7208_(1, this.host.player.getInventory(), this.host.player).f_38839_.get(1);
    assertFalse(menuSlot.m_5857_(plain));
    assertTrue(menuSlot.m_5857_(item(0)));
  }

  @Test
  void aSavedCellLoadsBackItsEnergyModeAndItems() {
    // The state is saved after 2500 energy, Drain mode and an empty slot 0 ahead of a 700 item,
    // then loaded into a new entity. The empty slot must stay empty and the 700 item must stay in
    // slot 1.
    energy(this.host.cell).receiveEnergy(2500, false);
    this.host.cell.setChargeMode(ChargeMode.Drain);
    this.fill(ItemStack.EMPTY, item(700));
    EnercellBlockEntity loaded = ModBlocks.ENERCELL_BLOCK_ENTITY.m_155264_(this.host.pos, this.host.state);
    loaded.m_142466_(this.host.cell.m_187482_());
    assertEquals(2500, loaded.getEnergyStorage().getEnergyStored());
    assertEquals(ChargeMode.Drain, loaded.getChargeMode());
    assertTrue(loaded.getStackHandler().getStackInSlot(0).m_41619_());
    assertEquals(700, energy(loaded.getStackHandler().getStackInSlot(1)).getEnergyStored());
  }
}
