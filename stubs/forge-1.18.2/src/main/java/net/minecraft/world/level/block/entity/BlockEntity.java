// Stand-in of Minecraft 1.18.2 / Forge 40 (host): a block entity in a level, with Forge's capabilities (none by default), invalidated when it is removed.
package net.minecraft.world.level.block.entity;

import javax.annotation.Nullable;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.protocol.Packet;
import net.minecraft.network.protocol.game.ClientGamePacketListener;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.capabilities.ICapabilityProvider;
import net.minecraftforge.common.util.LazyOptional;

public class BlockEntity implements ICapabilityProvider {
  private final BlockEntityType<?> type;
  private final BlockPos pos;
  private final BlockState state;
  protected Level f_58857_;

  public BlockEntity(BlockEntityType<?> type, BlockPos pos, BlockState state) {
    this.type = type;
    this.pos = pos;
    this.state = state;
  }

  public BlockEntityType<?> m_58903_() { return this.type; }

  public BlockPos m_58899_() { return this.pos; }

  public BlockState m_58900_() { return this.state; }

  @Nullable
  public Level m_58904_() { return this.f_58857_; }

  public void setLevel(Level level) { this.f_58857_ = level; }

  /**
   * Does nothing here, while Minecraft marks the chunk for saving and updates comparators.
   */
  public void m_6596_() {
  }

  /**
   * Only calls the empty invalidateCaps here, while Forge also flags the block entity as removed
   * and invalidates its capabilities.
   */
  public void m_7651_() { this.invalidateCaps(); }

  public void invalidateCaps() {
  }

  public final CompoundTag m_187482_() {
    CompoundTag tag = new CompoundTag();
    this.m_183515_(tag);
    return tag;
  }

  protected void m_183515_(CompoundTag tag) {
  }

  public void m_142466_(CompoundTag tag) {
  }

  public CompoundTag m_5995_() { return new CompoundTag(); }

  @Nullable
  public Packet<ClientGamePacketListener> m_183216_() { return null; }

  public <T> LazyOptional<T> getCapability(Capability<T> cap, @Nullable Direction side) { return LazyOptional.empty(); }
}
