/*
 * Builds the menu for one cell block. Nine slots come from the block entity's stack handler, then
 * 27 player inventory slots, then 9 hotbar slots, all passed to m_38897_ in that order. The block
 * entity is looked up once at construction and kept. Every getter and the mode cycle go straight
 * through it, so the menu reads and writes that entity's live state rather than a copy.
 */
package com.pelbevan.mc.enercell.container;

import com.pelbevan.mc.enercell.block.entity.EnercellBlockEntity;
import com.pelbevan.mc.enercell.init.ModContainers;
import com.pelbevan.mc.enercell.init.ModSlotIcons;

import javax.annotation.Nonnull;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.InventoryMenu;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.level.Level;
import net.minecraftforge.items.ItemStackHandler;
import net.minecraftforge.items.SlotItemHandler;

public class EnercellContainer
    extends AbstractContainerMenu {

  private final EnercellBlockEntity blockEntity;

  public EnercellContainer(int id, Level level, BlockPos blockPos, Inventory inventory) {
    super(ModContainers.ENERCELL, id);
    // The cast fails with ClassCastException if the position holds anything other than an
    // EnercellBlockEntity.
    this.blockEntity = (EnercellBlockEntity) level.m_7702_(blockPos);

    // The nine cell slots stand in a 3x3 grid right of the energy bar and the mode button.
    ItemStackHandler stackHandler = this.blockEntity.getStackHandler();

    for (int i = 0; i < stackHandler.getSlots(); i++) {
      // Column is i % 3 and row is i / 3, so slot 4 lands at x 108 + 18 = 126, y 17 + 18 = 35.
      this.m_38897_(new SlotItemHandler(stackHandler, i, 108 + (i % 3) * 18, 17 + (i / 3) * 18))
          .setBackground(InventoryMenu.f_39692_, ModSlotIcons.ENERGY_SLOT_NO_ITEM);
    }

    // Player inventory, then the hotbar, where the 176x166 texture has them.
    for (int row = 0; row < 3; row++) {
      for (int column = 0; column < 9; column++) {
        // Inventory indices 9 to 35 hold the three main rows (row 0, column 0 is index 9; row 2,
        // column 8 is index 35), drawn at y 84, 102 and 120.
        this.m_38897_(new Slot(inventory, column + row * 9 + 9, 8 + column * 18, 84 + row * 18));
      }
    }

    for (int column = 0; column < 9; column++) {
      // Indices 0 to 8 of the player inventory form the hotbar, in one row at y 142.
      this.m_38897_(new Slot(inventory, column, 8 + column * 18, 142));
    }
  }

  @Override
  public boolean m_6875_(@Nonnull Player player) {
    // The same reach as the server's check on mode changes: 8 blocks from the block's centre.
    BlockPos blockPos = this.getBlockPos();
    // 64.0 is 8 squared, so the value compared is a squared distance. A player 3 blocks away gives
    // 9, which passes, and one 8.5 blocks away gives 72.25, which fails.
    return player.m_20275_(blockPos.m_123341_() + 0.5, blockPos.m_123342_() + 0.5, blockPos.m_123343_() + 0.5) <= 64.0;
  }

  public BlockPos getBlockPos() {
    return this.blockEntity.m_58899_();
  }

  public EnercellBlockEntity.ChargeMode getChargeMode() {
    return this.blockEntity.getChargeMode();
  }

  public void cycleChargeMode() {
    EnercellBlockEntity.ChargeMode[] chargeModes = EnercellBlockEntity.ChargeMode.values();
    // Adding one to the ordinal modulo the number of values wraps the last mode back to the first.
    // For example, Charge moves to Drain.
    this.blockEntity.setChargeMode(chargeModes[(this.getChargeMode().ordinal() + 1) % chargeModes.length]);
  }

  public int getEnergy() {
    return this.blockEntity.getEnergyStorage().getEnergyStored();
  }

  public int getEnergyCapacity() {
    return this.blockEntity.getEnergyStorage().getMaxEnergyStored();
  }

  public double getClientAverageCharge() {
    return this.blockEntity.getClientAverageCharge();
  }

  public double getClientAverageInput() {
    return this.blockEntity.getClientAverageInput();
  }

  public double getClientAverageOutput() {
    return this.blockEntity.getClientAverageOutput();
  }
}
