/*
 * Makes the Enercell block's item keep its stored energy in the stack's BlockEntityTag compound
 * and share that energy with other code. Inside this class, getStoredEnergy and setStoredEnergy
 * are the only code that reads or writes the value. The item-bar width, the tooltip and the nested
 * energy storage all go through them. initCapabilities wraps a storage bound to one stack in a
 * CapabilityProvider that answers only the energy capability. Capacity comes from
 * ModConfigs.ENERCELL, which the bar and tooltip code check for null first.
 */
package com.pelbevan.mc.enercell.item;

import com.pelbevan.mc.enercell.block.entity.EnercellBlockEntity;
import com.pelbevan.mc.enercell.init.ModConfigs;
import com.pelbevan.mc.enercell.util.UtilFormat;

import java.util.List;
import java.util.function.Function;

import javax.annotation.Nonnull;
import javax.annotation.ParametersAreNonnullByDefault;

import net.minecraft.ChatFormatting;
import net.minecraft.core.Direction;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.TextComponent;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.capabilities.ICapabilityProvider;
import net.minecraftforge.common.util.LazyOptional;
import net.minecraftforge.energy.CapabilityEnergy;
import net.minecraftforge.energy.IEnergyStorage;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class EnercellBlockItem
    extends BlockItem {

  /**
   * Wraps the unit prefix, so "k" becomes " kFE", used for both the stored and capacity figures in
   * the tooltip.
   */
  private static final Function<String, String> SUFFIX_FORMAT = suffix -> " %sFE".formatted(suffix);

  public EnercellBlockItem(Block block, Item.Properties properties) {

    super(block, properties);
  }

  @Override
  public boolean m_142522_(@Nonnull ItemStack itemStack) {

    return true;
  }

  /**
   * Reads the int under EnercellBlockEntity.TAG_ENERGY_STORAGE inside BlockEntityTag. It yields 0
   * for other items, a null tag or a failed BlockEntityTag check, so a fresh stack reads as
   * uncharged.
   */
  private static int getStoredEnergy(ItemStack itemStack) {

    int energy = 0;

    if (itemStack.m_41720_() instanceof EnercellBlockItem) {
      CompoundTag tag = itemStack.m_41783_();

      if (tag != null && tag.m_128441_("BlockEntityTag")) {
        CompoundTag blockEntityTag = tag.m_128469_("BlockEntityTag");
        energy = blockEntityTag.m_128451_(EnercellBlockEntity.TAG_ENERGY_STORAGE);
      }
    }

    return energy;
  }

  /**
   * Writes under the same key that getStoredEnergy reads and leaves stacks of other items
   * unchanged. It stores whatever it is given, so keeping the value in range is up to the callers.
   */
  private static void setStoredEnergy(ItemStack itemStack, int energy) {

    if (itemStack.m_41720_() instanceof EnercellBlockItem) {
      CompoundTag tag = itemStack.m_41784_();
      CompoundTag blockEntityTag = tag.m_128469_("BlockEntityTag");
      blockEntityTag.m_128405_(EnercellBlockEntity.TAG_ENERGY_STORAGE, energy);
      tag.m_128365_("BlockEntityTag", blockEntityTag);
    }
  }

  /**
   * Scales stored energy to the range 0 to 13. For example, 500 stored of 1000 gives 6.5, which
   * rounds to 7. With no config loaded the result is 0.
   */
  @Override
  public int m_142158_(@Nonnull ItemStack itemStack) {

    if (ModConfigs.ENERCELL == null) {
      return 0;
    }

    // The item bar is 13 pixels wide.
    return Math.round(
        getStoredEnergy(itemStack) * 13.0f / ModConfigs.ENERCELL.getEnergyCapacity()
    );
  }

  /**
   * Only the low 16 bits are set, so red is zero and green and blue are full.
   */
  @Override
  public int m_142159_(@Nonnull ItemStack itemStack) {

    // Item bar color as RGB.
    return 0xFFFF;
  }

  /**
   * Both figures go through UtilFormat.displayDouble with SUFFIX_FORMAT. Other items, or a config
   * that is not loaded, add no line.
   */
  @Override
  @ParametersAreNonnullByDefault
  public void m_7373_(ItemStack itemStack, @Nullable Level level, List<Component> componentList, TooltipFlag advancedTooltipFlag) {

    if (itemStack.m_41720_() == this && ModConfigs.ENERCELL != null) {
      componentList.add(
          new TextComponent("Energy: %s / %s"
              .formatted(
                  UtilFormat.displayDouble(getStoredEnergy(itemStack), SUFFIX_FORMAT),
                  UtilFormat.displayDouble(ModConfigs.ENERCELL.getEnergyCapacity(), SUFFIX_FORMAT)
              )
          )
              .m_130940_(ChatFormatting.GRAY)
      );
    }
  }

  /**
   * Each EnercellBlockItem stack gets its own storage, bound to that stack. The capacity is read
   * from the config here and kept for that storage's life. The nbt argument is unused, and other
   * items get null.
   */
  @Nullable
  @Override
  public ICapabilityProvider initCapabilities(ItemStack itemStack, @Nullable CompoundTag nbt) {

    if (itemStack.m_41720_() == this) {
      return new CapabilityProvider(
          new EnercellBlockItemEnergyStorage(
              itemStack,
              ModConfigs.ENERCELL.getEnergyCapacity()
          )
      );

    } else {
      return null;
    }
  }

  /**
   * Holds no energy of its own, because every read and write goes through the stack's tag. Changes
   * that other code makes to that tag are therefore seen at once.
   */
  public static class EnercellBlockItemEnergyStorage
      implements IEnergyStorage {

    private final ItemStack itemStack;
    private final int capacity;

    public EnercellBlockItemEnergyStorage(ItemStack itemStack, int capacity) {

      this.itemStack = itemStack;
      this.capacity = capacity;
    }

    @Override
    public int receiveEnergy(int maxReceive, boolean simulate) {

      if (!this.canReceive()) {
        return 0;
      }

      int energyStored = this.getEnergyStored();
      // Clamped to free space, e.g. 800 stored of 1000 with 500 offered accepts 200; none when the
      // stack already holds more than the capacity.
      int energyReceived = Math.min(Math.max(0, this.capacity - energyStored), maxReceive);
      energyStored += energyReceived;

      // With simulate set, the amount is worked out but the tag is left alone, so callers can
      // probe how much would fit.
      if (!simulate) {
        setStoredEnergy(this.itemStack, energyStored);
      }

      return energyReceived;
    }

    /**
     * Takes at most what is stored, and capacity plays no part here. For example, 300 stored with
     * 500 requested returns 300 and leaves 0.
     */
    @Override
    public int extractEnergy(int maxExtract, boolean simulate) {

      if (!this.canExtract()) {
        return 0;
      }

      int energyStored = this.getEnergyStored();
      int energyExtracted = Math.min(energyStored, maxExtract);
      energyStored -= energyExtracted;

      if (!simulate) {
        setStoredEnergy(this.itemStack, energyStored);
      }

      return energyExtracted;
    }

    @Override
    public int getEnergyStored() {

      return getStoredEnergy(itemStack);
    }

    @Override
    public int getMaxEnergyStored() {

      return this.capacity;
    }

    @Override
    public boolean canExtract() {

      return true;
    }

    @Override
    public boolean canReceive() {

      return true;
    }

  }

  /**
   * Serves only the energy capability, and the side argument is ignored.
   */
  public static class CapabilityProvider
      implements ICapabilityProvider {

    private final IEnergyStorage itemEnergyStorage;

    private final LazyOptional<IEnergyStorage> itemEnergyStorageLazyOptional;

    public CapabilityProvider(IEnergyStorage itemEnergyStorage) {

      this.itemEnergyStorage = itemEnergyStorage;
      // Built once and reused, so every energy lookup gets the same optional over the same
      // storage.
      this.itemEnergyStorageLazyOptional = LazyOptional.of(() -> this.itemEnergyStorage);
    }

    @NotNull
    @Override
    public <T> LazyOptional<T> getCapability(@NotNull Capability<T> cap, @Nullable Direction side) {

      if (cap == CapabilityEnergy.ENERGY) {
        return this.itemEnergyStorageLazyOptional.cast();
      }

      return LazyOptional.empty();
    }

  }

}
