/*
 * Holds an enercell's energy, nine item slots and charge mode, and moves energy between the cell
 * and the energy-capable items in those slots. tick, driven by the block's ticker, works on every
 * tenth call: in Charge mode it pushes energy into items, and in Drain mode it pulls energy out of
 * them. It then sends players within 64 blocks the stored energy, only when that has changed, and
 * the per-second rolling averages. Energy that arrives through the energy capability is counted by
 * AccessibleEnergyStorage as input or output, and each update folds those counts into the
 * averages. On the client, the same class keeps the received energy and averages, and the slots,
 * energy and mode are written to and read from NBT.
 */
package com.pelbevan.mc.enercell.block.entity;

import com.pelbevan.mc.enercell.container.EnercellContainer;
import com.pelbevan.mc.enercell.init.ModBlocks;
import com.pelbevan.mc.enercell.init.ModConfigs;
import com.pelbevan.mc.enercell.init.ModNetwork;
import com.pelbevan.mc.enercell.network.ClientboundEnercellChargeModeMessage;
import com.pelbevan.mc.enercell.network.ClientboundEnercellEnergyUpdateMessage;
import com.pelbevan.mc.enercell.network.ClientboundEnercellRollingAverageUpdateMessage;
import com.pelbevan.mc.enercell.util.RollingAverage;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import javax.annotation.Nonnull;
import javax.annotation.ParametersAreNonnullByDefault;

import net.minecraft.client.Minecraft;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.TranslatableComponent;
import net.minecraft.network.protocol.Packet;
import net.minecraft.network.protocol.game.ClientGamePacketListener;
import net.minecraft.network.protocol.game.ClientboundBlockEntityDataPacket;
import net.minecraft.util.Mth;
import net.minecraft.world.MenuProvider;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.util.LazyOptional;
import net.minecraftforge.energy.CapabilityEnergy;
import net.minecraftforge.energy.EnergyStorage;
import net.minecraftforge.energy.IEnergyStorage;
import net.minecraftforge.items.ItemStackHandler;
import net.minecraftforge.network.PacketDistributor;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class EnercellBlockEntity
    extends BlockEntity
    implements MenuProvider {

  /**
   * tick does its transfer work once every this many calls; at 20 ticks per second, the factor
   * used for averageScalar, that is two updates per second.
   */
  private static final int UPDATE_TICK_THRESHOLD = 10;
  private static final int ROLLING_AVERAGE_SAMPLE_SIZE = 4;
  /**
   * External transfers go through its overridden receive and extract methods and are counted
   * there. Item transfers use its separate item-charging methods and are not counted.
   */
  private final AccessibleEnergyStorage energyStorage;
  private final EnergyItemStackHandler stackHandler;
  /**
   * Fed once per update with the energy moved to or from items.
   */
  private final RollingAverage averageCharge = new RollingAverage(ROLLING_AVERAGE_SAMPLE_SIZE);
  /**
   * averageInput and averageOutput are handed to energyStorage, which adds its accumulated input
   * and output to them in updateAverages.
   */
  private final RollingAverage averageInput = new RollingAverage(ROLLING_AVERAGE_SAMPLE_SIZE);
  private final RollingAverage averageOutput = new RollingAverage(ROLLING_AVERAGE_SAMPLE_SIZE);
  /**
   * One LazyOptional for every query, invalidated when the block entity is removed.
   */
  private final LazyOptional<IEnergyStorage> energyStorageLazyOptional;
  /**
   * Starts as Charge in the constructor and is replaced by setChargeMode or when saved data is
   * loaded.
   */
  private ChargeMode chargeMode;
  /**
   * The energy value last sent to clients. It starts at 0, so the first update with any stored
   * energy sends an energy message.
   */
  private int previousUpdateEnergyTotal;
  /**
   * Counts calls to tick since the last update; it runs from 0 up to UPDATE_TICK_THRESHOLD.
   */
  private int updateTickCounter;
  /**
   * Client-side copies of the per-second averages, written only by setClientAverages.
   */
  private double clientAverageCharge;
  private double clientAverageInput;
  private double clientAverageOutput;

  public EnercellBlockEntity(BlockPos pWorldPosition, BlockState pBlockState) {

    super(ModBlocks.ENERCELL_BLOCK_ENTITY, pWorldPosition, pBlockState);
    // ModConfigs.ENERCELL must already be set here, because its capacity sizes the storage.
    this.energyStorage = new AccessibleEnergyStorage(this, ModConfigs.ENERCELL.getEnergyCapacity(), this.averageInput, this.averageOutput);
    // The supplier hands back the same storage object on every capability query until
    // invalidateCaps runs.
    this.energyStorageLazyOptional = LazyOptional.of(() -> this.energyStorage);
    // Nine slots, matching the initial size of the lists built in chargeItems and drainItems.
    this.stackHandler = new EnergyItemStackHandler(this, 9);
    this.chargeMode = ChargeMode.Charge;
  }

  public ItemStackHandler getStackHandler() {

    return this.stackHandler;
  }

  public EnergyStorage getEnergyStorage() {

    return this.energyStorage;
  }

  @OnlyIn(Dist.CLIENT)
  public void setClientAverages(double averageCharge, double averageInput, double averageOutput) {

    this.clientAverageCharge = averageCharge;
    this.clientAverageInput = averageInput;
    this.clientAverageOutput = averageOutput;
  }

  @OnlyIn(Dist.CLIENT)
  public void setClientEnergy(int energy) {

    // setEnergy caps the value at capacity and bypasses the input and output counters, so values
    // received from the server are not recorded as transfers.
    this.energyStorage.setEnergy(energy);
  }

  /**
   * Sets the energy of the enercell at that position in the client level, if one stands there.
   */
  @OnlyIn(Dist.CLIENT)
  public static void updateEnergy(BlockPos blockPos, int energy) {

    // Reads the client's current level; when it is null, the update is dropped.
    ClientLevel level = Minecraft.m_91087_().f_91073_;

    if (level != null && level.m_7702_(blockPos) instanceof EnercellBlockEntity enercellBlockEntity) {
      enercellBlockEntity.setClientEnergy(energy);
    }
  }

  @OnlyIn(Dist.CLIENT)
  public double getClientAverageCharge() {

    return this.clientAverageCharge;
  }

  @OnlyIn(Dist.CLIENT)
  public double getClientAverageInput() {

    return this.clientAverageInput;
  }

  @OnlyIn(Dist.CLIENT)
  public double getClientAverageOutput() {

    return this.clientAverageOutput;
  }
  
  public ChargeMode getChargeMode() {

    return this.chargeMode;
  }

  public void setChargeMode(ChargeMode chargeMode) {

    this.chargeMode = chargeMode;
    // m_6596_ is the same call that the storage and the item handler make after each of their
    // changes.
    this.m_6596_();

    // Sent only when a level is attached and m_5776_ is false. The message carries the position
    // and the new mode to players within 64 blocks in the same dimension.
    if (this.f_58857_ != null && !this.f_58857_.m_5776_()) {
      ModNetwork.CHANNEL.send(
          PacketDistributor.NEAR.with(() -> new PacketDistributor.TargetPoint(
              this.m_58899_().m_123341_(),
              this.m_58899_().m_123342_(),
              this.m_58899_().m_123343_(),
              64.0,
              this.f_58857_.m_46472_()
          )),
          new ClientboundEnercellChargeModeMessage(this.m_58899_(), this.chargeMode)
      );
    }
  }

  @NotNull
  @Override
  public <T> LazyOptional<T> getCapability(@NotNull Capability<T> cap, @Nullable Direction side) {

    if (cap == CapabilityEnergy.ENERGY) {
      // Every energy query, from any side, gets the single shared LazyOptional, cast to the
      // requested type.
      return this.energyStorageLazyOptional.cast();
    }

    return super.getCapability(cap, side);
  }

  @Override
  public void invalidateCaps() {

    super.invalidateCaps();
    // The shared LazyOptional is invalidated after the superclass's own capabilities, so holders
    // of it learn that the storage is gone.
    this.energyStorageLazyOptional.invalidate();
  }

  @Nonnull
  @Override
  public CompoundTag m_5995_() {

    // The update tag is the same compound that m_187482_ returns, which the block also attaches to
    // its dropped item.
    return this.m_187482_();
  }

  @Nullable
  @Override
  public Packet<ClientGamePacketListener> m_183216_() {

    return ClientboundBlockEntityDataPacket.m_195640_(this);
  }

  @SuppressWarnings("unused")
  public static void tick(Level level, BlockPos pos, BlockState state, EnercellBlockEntity entity) {

    // With a threshold of 10, calls 1 to 9 return early, and the tenth resets the counter to 0 and
    // runs the update.
    entity.updateTickCounter++;

    if (entity.updateTickCounter >= UPDATE_TICK_THRESHOLD) {
      entity.updateTickCounter = 0;

    } else {
      return;
    }

    int totalEnergyTransferred = 0;

    // Charging needs stored energy and draining needs free room. If the mode's condition fails,
    // the total stays 0, but the averages and the averages message below still go out.
    if (entity.chargeMode == ChargeMode.Charge && entity.energyStorage.getEnergyStored() > 0) {
      totalEnergyTransferred = EnercellBlockEntity.chargeItems(entity);

    } else if (entity.chargeMode == ChargeMode.Drain
        && entity.energyStorage.getEnergyStored() < entity.energyStorage.getMaxEnergyStored()) {
      totalEnergyTransferred = EnercellBlockEntity.drainItems(entity);
    }

    // The energy message is sent only when the stored value differs from the last value sent.
    if (entity.previousUpdateEnergyTotal != entity.energyStorage.getEnergyStored()) {
      entity.previousUpdateEnergyTotal = entity.energyStorage.getEnergyStored();

      ModNetwork.CHANNEL.send(
          PacketDistributor.NEAR.with(() -> new PacketDistributor.TargetPoint(
              pos.m_123341_(),
              pos.m_123342_(),
              pos.m_123343_(),
              64.0,
              level.m_46472_()
          )),
          new ClientboundEnercellEnergyUpdateMessage(
              pos,
              entity.energyStorage.getEnergyStored()
          )
      );
    }

    // scales per-update averages to per-second values
    double averageScalar = 20.0 / UPDATE_TICK_THRESHOLD;
    // The scalar is 20.0 / 10 = 2.0, so an average of 150 energy per update is reported as 300 per
    // second.
    entity.averageCharge.addValue(totalEnergyTransferred);
    // Pushes the input and output counted since the last update into their averages and zeroes
    // both counters, so each sample covers exactly one update interval.
    entity.energyStorage.updateAverages();

    // The averages message goes out on every update, whether or not any energy moved.
    ModNetwork.CHANNEL.send(
        PacketDistributor.NEAR.with(() -> new PacketDistributor.TargetPoint(
            pos.m_123341_(),
            pos.m_123342_(),
            pos.m_123343_(),
            64.0,
            level.m_46472_()
        )),
        new ClientboundEnercellRollingAverageUpdateMessage(
            pos,
            entity.averageCharge.getAverage() * averageScalar,
            entity.averageInput.getAverage() * averageScalar,
            entity.averageOutput.getAverage() * averageScalar
        )
    );
  }

  private static int chargeItems(EnercellBlockEntity ecbe) {

    List<IEnergyStorage> itemEnergyStorageList = new ArrayList<>(9);

    for (int i = 0; i < ecbe.stackHandler.getSlots(); i++) {
      ItemStack stackInSlot = ecbe.stackHandler.getStackInSlot(i);

      if (!stackInSlot.m_41619_()) {
        // Only stacks exposing the energy capability that can receive and are not yet full are
        // gathered.
        stackInSlot.getCapability(CapabilityEnergy.ENERGY)
            .filter(es -> es.canReceive() && es.getEnergyStored() < es.getMaxEnergyStored())
            .ifPresent(itemEnergyStorageList::add);
      }
    }

    // Returning here also keeps the division below from having a zero divisor.
    if (itemEnergyStorageList.isEmpty()) {
      return 0;
    }

    // Half the configured per-second rate, because updates run twice per second; for example, 1000
    // per second gives 500 per update.
    float maxEnergyPerUpdate = 0.5f * ModConfigs.ENERCELL.getEnergyItemTransferPerSecond();
    // The budget is the smaller of the stored energy and the per-update limit, split evenly among
    // the items. With 300 stored, a 500 limit and 3 items, each item may take 100.
    float maxEnergyPerItem = Math.min(ecbe.energyStorage.getEnergyStored(), maxEnergyPerUpdate) / itemEnergyStorageList.size();
    int totalEnergyTransferred = 0;

    for (IEnergyStorage itemEnergyStorage : itemEnergyStorageList) {
      // The per-item share is passed to Mth.m_14036_ together with 1 and the energy stored at this
      // moment, and the float result is truncated to an int request.
      int maxReceive = (int) Mth.m_14036_(maxEnergyPerItem, 1f, ecbe.energyStorage.getEnergyStored());
      int energyTransferred = itemEnergyStorage.receiveEnergy(maxReceive, false);
      // Only what the item actually accepted is taken from the cell. It goes through the
      // item-charging path, so it is not counted as output; averageCharge records it through the
      // returned total instead.
      ecbe.energyStorage.extractEnergyForItemCharging(energyTransferred, false);
      totalEnergyTransferred += energyTransferred;

      // Stops once the cell is empty and leaves the remaining items for later updates.
      if (ecbe.energyStorage.getEnergyStored() == 0) {
        break;
      }
    }

    return totalEnergyTransferred;
  }

  private static int drainItems(EnercellBlockEntity ecbe) {

    List<IEnergyStorage> itemEnergyStorageList = new ArrayList<>(9);

    for (int i = 0; i < ecbe.stackHandler.getSlots(); i++) {
      ItemStack stackInSlot = ecbe.stackHandler.getStackInSlot(i);

      if (!stackInSlot.m_41619_()) {
        // Gathers the items that can give energy and still hold some.
        stackInSlot.getCapability(CapabilityEnergy.ENERGY)
            .filter(es -> es.canExtract() && es.getEnergyStored() > 0)
            .ifPresent(itemEnergyStorageList::add);
      }
    }

    if (itemEnergyStorageList.isEmpty()) {
      return 0;
    }

    float maxEnergyPerUpdate = 0.5f * ModConfigs.ENERCELL.getEnergyItemTransferPerSecond();
    // Unlike charging, the share is not limited by the cell's contents; the cell's free room is
    // applied per item below.
    float maxEnergyPerItem = maxEnergyPerUpdate / itemEnergyStorageList.size();
    int maxAllowedDrain = ecbe.energyStorage.getMaxEnergyStored() - ecbe.energyStorage.getEnergyStored();
    int totalEnergyTransferred = 0;

    for (IEnergyStorage itemEnergyStorage : itemEnergyStorageList) {
      // Each draw is the smallest of the share, the cell's free room and the item's stored energy.
      // For example, a 250 share with 100 room and 400 in the item draws 100.
      int maxDrain = (int) Math.min(maxEnergyPerItem, Math.min(maxAllowedDrain, itemEnergyStorage.getEnergyStored()));
      int energyTransferred = itemEnergyStorage.extractEnergy(maxDrain, false);
      // Goes through the item-charging path, so drained energy is not added to input and is
      // reported only through the returned total.
      ecbe.energyStorage.receiveEnergyForItemCharging(energyTransferred, false);
      totalEnergyTransferred += energyTransferred;
      // The room is recomputed after each item, so later draws never exceed what the cell can
      // still take.
      maxAllowedDrain = ecbe.energyStorage.getMaxEnergyStored() - ecbe.energyStorage.getEnergyStored();

      // A full cell ends the loop, and the remaining items are drained on later updates.
      if (ecbe.energyStorage.getEnergyStored() == ecbe.energyStorage.getMaxEnergyStored()) {
        break;
      }
    }

    return totalEnergyTransferred;
  }

  //----------------------------------------------------------------------------------------------
  // Begin MenuProvider Implementation
  //----------------------------------------------------------------------------------------------

  @Nonnull
  @Override
  public Component m_5446_() {

    return new TranslatableComponent("block.enercell.enercell");
  }

  @ParametersAreNonnullByDefault
  @Nullable
  @Override
  public AbstractContainerMenu m_7208_(int pContainerId, Inventory pInventory, Player pPlayer) {

    // When no level is attached, no menu is created and null is returned.
    if (this.m_58904_() == null) {
      return null;
    }

    // The menu is built from the level and this entity's position rather than being handed the
    // entity itself.
    return new EnercellContainer(pContainerId, this.m_58904_(), this.m_58899_(), pInventory);
  }

  //----------------------------------------------------------------------------------------------
  // End MenuProvider Implementation
  //----------------------------------------------------------------------------------------------

  //----------------------------------------------------------------------------------------------
  // Begin Serialization
  //----------------------------------------------------------------------------------------------

  public static final String TAG_STACK_HANDLER = "StackHandler";
  /**
   * These keys must match between m_183515_, which writes them, and m_142466_, which reads them
   * back.
   */
  public static final String TAG_ENERGY_STORAGE = "EnergyStorage";
  public static final String TAG_CHARGE_MODE = "ChargeMode";

  @Override
  protected void m_183515_(@Nonnull CompoundTag tag) {

    super.m_183515_(tag);
    tag.m_128365_(TAG_STACK_HANDLER, this.stackHandler.serializeNBT());
    tag.m_128365_(TAG_ENERGY_STORAGE, this.energyStorage.serializeNBT());
    // The mode is stored as its one-byte serialization id.
    tag.m_128344_(TAG_CHARGE_MODE, this.chargeMode.getSerializationId());
  }

  @Override
  public void m_142466_(@Nonnull CompoundTag tag) {

    super.m_142466_(tag);
    this.stackHandler.deserializeNBT(tag.m_128469_(TAG_STACK_HANDLER));
    this.energyStorage.deserializeNBT(tag.m_128423_(TAG_ENERGY_STORAGE));
    this.chargeMode = ChargeMode.from(tag.m_128445_(TAG_CHARGE_MODE));
  }

  //----------------------------------------------------------------------------------------------
  // End Serialization
  //----------------------------------------------------------------------------------------------

  //----------------------------------------------------------------------------------------------
  // Begin Inner Class AccessibleEnergyStorage
  //----------------------------------------------------------------------------------------------

  public static class AccessibleEnergyStorage
      extends EnergyStorage {

    /**
     * A back-reference, so that every change can call m_6596_ on the owning block entity.
     */
    private final EnercellBlockEntity enercellBlockEntity;
    private final RollingAverage averageInput;
    private final RollingAverage averageOutput;
    /**
     * Energy received and extracted through the counted paths since the last updateAverages call;
     * both are reset to 0 there.
     */
    private int input;
    private int output;

    public AccessibleEnergyStorage(EnercellBlockEntity enercellBlockEntity, int capacity, RollingAverage averageInput, RollingAverage averageOutput) {

      super(capacity);
      this.enercellBlockEntity = enercellBlockEntity;
      this.averageInput = averageInput;
      this.averageOutput = averageOutput;
    }

    public void updateAverages() {

      this.averageInput.addValue(this.input);
      this.averageOutput.addValue(this.output);
      this.input = 0;
      this.output = 0;
    }

    public void setEnergy(int energy) {

      // Writes the protected energy field directly, capped at capacity, without touching the
      // counters or calling m_6596_.
      this.energy = Math.min(this.capacity, energy);
    }

    public void extractEnergyForItemCharging(int maxExtract, boolean simulate) {

      // Calls the superclass directly, skipping the overridden extractEnergy, so energy sent into
      // items is not added to output.
      super.extractEnergy(maxExtract, simulate);
      this.enercellBlockEntity.m_6596_();
    }

    public void receiveEnergyForItemCharging(int maxReceive, boolean simulate) {

      // Likewise skips the overridden receiveEnergy, so energy drained from items is not added to
      // input.
      super.receiveEnergy(maxReceive, simulate);
      this.enercellBlockEntity.m_6596_();
    }

    @Override
    public int extractEnergy(int maxExtract, boolean simulate) {

      int result = super.extractEnergy(maxExtract, simulate);

      // Simulated extractions change nothing, so only real ones are counted and flagged.
      if (!simulate) {
        this.output += result;
        this.enercellBlockEntity.m_6596_();
      }

      return result;
    }

    @Override
    public int receiveEnergy(int maxReceive, boolean simulate) {

      int result = super.receiveEnergy(maxReceive, simulate);

      // The same rule applies to receiving: only non-simulated results add to input.
      if (!simulate) {
        this.input += result;
        this.enercellBlockEntity.m_6596_();
      }

      return result;
    }
  }

  //----------------------------------------------------------------------------------------------
  // End Inner Class AccessibleEnergyStorage
  //----------------------------------------------------------------------------------------------

  //----------------------------------------------------------------------------------------------
  // Begin Inner Class EnergyItemStackHandler
  //----------------------------------------------------------------------------------------------

  public static class EnergyItemStackHandler
      extends ItemStackHandler {

    private final EnercellBlockEntity enercellBlockEntity;

    public EnergyItemStackHandler(EnercellBlockEntity enercellBlockEntity, int size) {

      super(size);
      this.enercellBlockEntity = enercellBlockEntity;
    }

    @Override
    protected void onContentsChanged(int slot) {

      super.onContentsChanged(slot);
      // Every slot change calls m_6596_ on the owner, the same as energy changes do.
      this.enercellBlockEntity.m_6596_();
    }

    @Override
    public boolean isItemValid(int slot, @NotNull ItemStack itemStack) {

      LazyOptional<IEnergyStorage> capability = itemStack.getCapability(CapabilityEnergy.ENERGY);
      // A stack is accepted in any slot only if it exposes the energy capability; the charge and
      // drain filters still check each item's state.
      return capability.isPresent();
    }
  }

  //----------------------------------------------------------------------------------------------
  // End Inner Class EnergyItemStackHandler
  //----------------------------------------------------------------------------------------------

  public enum ChargeMode {
    Charge((byte) 0),
    Drain((byte) 1);

    private static final Map<Byte, ChargeMode> MAP;

    static {
      // The map is built from each constant's id. Collectors.toMap throws if two constants share
      // an id, so any new constant needs its own byte.
      MAP = Arrays.stream(values()).collect(Collectors.toMap(ChargeMode::getSerializationId, (v) -> v));
    }

    private final byte serializationId;

    ChargeMode(byte serializationId) {

      this.serializationId = serializationId;
    }

    public byte getSerializationId() {

      return this.serializationId;
    }

    public static ChargeMode from(byte serializationId) {

      // Returns null for a byte that matches no constant.
      return MAP.get(serializationId);
    }
  }
}
