// Stand-in of Minecraft 1.18.2 / Forge 40 (host): a level holding block entities and added entities; setBlock removes the old block entity and makes the new block's, tick runs the block entities' tickers.
package net.minecraft.world.level;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.block.EntityBlock;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.BlockEntityTicker;
import net.minecraft.world.level.block.state.BlockState;

public class Level implements BlockGetter {
  public static final ResourceKey<Level> OVERWORLD = new ResourceKey<>(new ResourceLocation("overworld"));
  public final boolean f_46443_;
  private final ResourceKey<Level> dimension;
  private final Map<BlockPos, BlockEntity> blockEntities = new HashMap<>();
  public final List<Entity> entities = new ArrayList<>();

  protected Level(ResourceKey<Level> dimension, boolean isClientSide) {
    this.dimension = dimension;
    this.f_46443_ = isClientSide;
  }

  public boolean m_5776_() { return this.f_46443_; }

  public ResourceKey<Level> m_46472_() { return this.dimension; }

  /**
   * Every position counts as loaded in this stub, while Minecraft checks the build height and
   * whether the chunk is loaded.
   */
  public boolean m_46749_(BlockPos pos) { return true; }

  public BlockEntity m_7702_(BlockPos pos) { return this.blockEntities.get(pos); }

  public void setBlock(BlockPos pos, BlockState state) {
    BlockEntity removed = this.blockEntities.remove(pos);
    if (removed != null) {
      removed.m_7651_();
    }
    if (state != null && state.m_60734_() instanceof EntityBlock entityBlock) {
      BlockEntity blockEntity = entityBlock.m_142194_(pos, state);
      blockEntity.setLevel(this);
      this.blockEntities.put(pos, blockEntity);
    }
  }

  public boolean m_7967_(Entity entity) { return this.entities.add(entity); }

  @SuppressWarnings({"unchecked", "rawtypes"})
  public void tick() {
    for (BlockEntity blockEntity : List.copyOf(this.blockEntities.values())) {
      BlockState state = blockEntity.m_58900_();
      // The ticker is asked for on each tick here, while Minecraft gets it once, when the block
      // entity joins its chunk.
      BlockEntityTicker ticker = ((EntityBlock) state.m_60734_()).m_142354_(this, state, blockEntity.m_58903_());
      if (ticker != null) {
        ticker.m_155252_(this, blockEntity.m_58899_(), state, blockEntity);
      }
    }
  }
}
