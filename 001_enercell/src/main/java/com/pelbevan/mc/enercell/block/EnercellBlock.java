/*
 * Defines the enercell block: a fixed two-box shape, creation of its block entity, and a ticker
 * that hands work to EnercellBlockEntity.tick on one side only. The interaction handler opens the
 * block entity's menu on the server and sends the block position along with the open request. In
 * m_5707_, after the superclass call, every slot of the block entity's item handler is dropped
 * into the level. Unless the player passes the m_7500_ check, an item of this block is also
 * spawned at the block's centre, carrying the block entity's saved compound.
 */
package com.pelbevan.mc.enercell.block;

import com.pelbevan.mc.enercell.block.entity.EnercellBlockEntity;
import com.pelbevan.mc.enercell.init.ModBlocks;
import com.pelbevan.mc.enercell.init.ModConfigs;

import javax.annotation.Nonnull;
import javax.annotation.ParametersAreNonnullByDefault;

import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.Containers;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.EntityBlock;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.BlockEntityTicker;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.material.Material;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.Shapes;
import net.minecraft.world.phys.shapes.VoxelShape;
import net.minecraftforge.items.ItemStackHandler;
import net.minecraftforge.network.NetworkHooks;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@SuppressWarnings("NullableProblems")
public class EnercellBlock
    extends Block
    implements EntityBlock {

  /**
   * The shape joins two boxes. The first is a base spanning 0–16 on both horizontal axes and 0–15
   * vertically. The second is a 4-wide nub from 6 to 10 on both horizontal axes, sitting on top
   * from 15 to 16; it is centred because 6 and 10 lie equally far from the 0 and 16 edges.
   */
  private static final VoxelShape SHAPE = Shapes.m_83110_(
      Block.m_49796_(0, 0, 0, 16, 15, 16),
      Block.m_49796_(6, 15, 6, 10, 16, 10)
  );

  public EnercellBlock() {

    super(Properties.m_60939_(Material.f_76279_)
        .m_60999_()
        .m_60913_(5, 6)
        .m_60918_(SoundType.f_56743_)
        .m_60955_()
    );
  }

  @Nonnull
  @ParametersAreNonnullByDefault
  @Override
  public VoxelShape m_5940_(BlockState pState, BlockGetter pLevel, BlockPos pPos, CollisionContext pContext) {

    // The one shared shape is returned for every state, position and context.
    return SHAPE;
  }

  @Nullable
  @ParametersAreNonnullByDefault
  @Override
  public BlockEntity m_142194_(BlockPos pPos, BlockState pState) {

    return ModBlocks.ENERCELL_BLOCK_ENTITY.m_155264_(pPos, pState);
  }

  @Nullable
  @ParametersAreNonnullByDefault
  @Override
  public <T extends BlockEntity> BlockEntityTicker<T> m_142354_(Level pLevel, BlockState pState, BlockEntityType<T> pBlockEntityType) {

    // A ticker is supplied only when f_46443_ is false and the requested type is the enercell
    // type; every other case returns null.
    if (!pLevel.f_46443_ && pBlockEntityType == ModBlocks.ENERCELL_BLOCK_ENTITY) {

      // The condition above already matched the types, so getTicker's own comparison succeeds here
      // and returns the lambda that forwards to EnercellBlockEntity.tick.
      return getTicker(
          pBlockEntityType,
          ModBlocks.ENERCELL_BLOCK_ENTITY,
          ((level, blockPos, blockState, be) -> EnercellBlockEntity.tick(level, blockPos, blockState, be))
      );
    }
    return null;
  }

  @javax.annotation.Nullable
  public static <E extends BlockEntity, A extends BlockEntity> BlockEntityTicker<A> getTicker(BlockEntityType<A> type, BlockEntityType<E> targetType, BlockEntityTicker<? super E> ticker) {

    // The unchecked cast rests on type and targetType being the same instance, which makes A and E
    // the same block entity type; when they differ, null is returned instead.
    return targetType == type ? (BlockEntityTicker<A>) ticker : null;
  }

  @ParametersAreNonnullByDefault
  @NotNull
  @Override
  public InteractionResult m_6227_(BlockState state, Level level, BlockPos pos, Player player, InteractionHand hand, BlockHitResult result) {

    // When f_46443_ is set, success is reported at once without looking at the block entity, so
    // the menu is opened only on the other side.
    if (level.f_46443_) {
      return InteractionResult.SUCCESS;
    }

    BlockEntity te = level.m_7702_(pos);

    if (te instanceof EnercellBlockEntity enercellBlockEntity && player instanceof ServerPlayer serverPlayer) {
      // The block entity serves as the menu provider, and the block position is written into the
      // extra data buffer that accompanies the open request.
      NetworkHooks.openGui(
          serverPlayer,
          enercellBlockEntity,
          buffer -> buffer.m_130064_(pos)
      );
      return InteractionResult.SUCCESS;
    }

    // Success is reported even when no enercell entity stands at the position or the player is not
    // a ServerPlayer.
    return InteractionResult.SUCCESS;
  }

  @Override
  @ParametersAreNonnullByDefault
  public void m_5707_(Level level, BlockPos pos, BlockState pState, Player player) {

    // The superclass call runs first, so the early return below skips only this block's own drops.
    super.m_5707_(level, pos, pState, player);

    if (level.m_5776_()) {
      return;
    }

    BlockEntity te = level.m_7702_(pos);

    if (te instanceof EnercellBlockEntity enercellBlockEntity) {

      ItemStackHandler stackHandler = enercellBlockEntity.getStackHandler();

      for (int i = 0; i < stackHandler.getSlots(); i++) {
        Containers.m_18992_(level, pos.m_123341_(), pos.m_123342_(), pos.m_123343_(), stackHandler.getStackInSlot(i));
      }

      // A ServerPlayer passing the m_7500_ check still gets the slot contents dropped, but no
      // block item.
      if (player instanceof ServerPlayer serverPlayer && serverPlayer.m_7500_()) {
        return;
      }

      ItemStack itemstack = new ItemStack(this);

      // The compound is attached under BlockEntityTag only when ModConfigs.ENERCELL is set and
      // m_128456_ is false for it; otherwise the item carries no block entity data.
      if (ModConfigs.ENERCELL != null) {
        CompoundTag stackCompound = enercellBlockEntity.m_187482_();

        if (!stackCompound.m_128456_()) {
          itemstack.m_41700_("BlockEntityTag", stackCompound);
        }
      }

      // The block position marks a corner, so adding 0.5 on each axis places the item at the
      // centre; m_32060_ is applied to it before it is added to the level.
      ItemEntity itementity = new ItemEntity(level, pos.m_123341_() + 0.5D, pos.m_123342_() + 0.5D, pos.m_123343_() + 0.5D, itemstack);
      itementity.m_32060_();
      level.m_7967_(itementity);
    }
  }
}
