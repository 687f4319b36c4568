package com.pelbevan.mc.enercell;

import static com.pelbevan.mc.enercell.Host.energy;
import static com.pelbevan.mc.enercell.Host.item;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;

import com.pelbevan.mc.enercell.block.entity.EnercellBlockEntity.ChargeMode;
import com.pelbevan.mc.enercell.init.ModBlocks;

import java.util.List;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.common.util.LazyOptional;
import net.minecraftforge.energy.CapabilityEnergy;
import net.minecraftforge.energy.IEnergyStorage;

import org.junit.jupiter.api.Test;

/**
 * Breaks a loaded cell as a survival player and as a creative player, then inspects the ItemEntity
 * drops left in the level.
 */
class EnercellBlockTest {

  private final Host host = new Host();

  /**
   * No ticks run here, so Drain mode moves nothing before the break. Drain is set only so it can
   * be checked in the dropped tag.
   */
  private List<ItemStack> breakCell(boolean creative) {
    energy(this.host.cell).receiveEnergy(2500, false);
    this.host.cell.setChargeMode(ChargeMode.Drain);
    this.host.cell.getStackHandler().insertItem(4, item(300), false);
    this.host.player.creative = creative;
    ModBlocks.ENERCELL.m_5707_(this.host.level, this.host.pos, this.host.state, this.host.player);
    // Clearing the block after the break call is what lets the level hand out the drops and
    // invalidate the capability.
    this.host.level.setBlock(this.host.pos, null);
    return this.host.level.entities.stream().filter(ItemEntity.class::isInstance).map(entity -> ((ItemEntity) entity).getItem()).toList();
  }

  @Test
  void breakingDropsTheSlotItemsAndACellItemKeepingEnergyAndMode() {
    LazyOptional<IEnergyStorage> neighbourCapability = this.host.cell.getCapability(CapabilityEnergy.ENERGY);
    List<ItemStack> drops = this.breakCell(false);
    // A capability fetched before the break must no longer be present afterwards.
    assertFalse(neighbourCapability.isPresent());
    // The slot item drops first, then the cell item. The cell item carries energy 2500 and the
    // mode's serialization id under BlockEntityTag, and its capability reads the same 2500.
    assertEquals(2, drops.size());
    assertEquals(300, energy(drops.get(0)).getEnergyStored());
    CompoundTag blockEntityTag = drops.get(1).m_41783_().m_128469_("BlockEntityTag");
    assertEquals(2500, blockEntityTag.m_128451_("EnergyStorage"));
    assertEquals(ChargeMode.Drain.getSerializationId(), blockEntityTag.m_128445_("ChargeMode"));
    assertEquals(2500, energy(drops.get(1)).getEnergyStored());
  }

  @Test
  void aCreativePlayerGetsOnlyTheSlotItems() {
    List<ItemStack> drops = this.breakCell(true);
    // In creative mode, only the 300 item from slot 4 drops.
    assertEquals(1, drops.size());
    assertEquals(300, energy(drops.get(0)).getEnergyStored());
  }
}
