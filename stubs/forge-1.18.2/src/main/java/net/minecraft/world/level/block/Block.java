// Stand-in of Minecraft 1.18.2 / Forge 40 (host): a block; its item is the BlockItem made for it.
package net.minecraft.world.level.block;

import net.minecraft.core.BlockPos;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.material.Material;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.VoxelShape;
import net.minecraftforge.registries.ForgeRegistryEntry;

public class Block extends ForgeRegistryEntry<Block> implements ItemLike {
  private final BlockState defaultState = new BlockState(this);

  /**
   * The properties and every setter below are ignored, unlike Minecraft, which keeps material,
   * strength, sound and occlusion.
   */
  public Block(Properties properties) {
  }

  public static VoxelShape m_49796_(double x1, double y1, double z1, double x2, double y2, double z2) {
    return new VoxelShape(x1 / 16, y1 / 16, z1 / 16, x2 / 16, y2 / 16, z2 / 16);
  }

  public BlockState m_49966_() { return this.defaultState; }

  /**
   * This gives null when no BlockItem exists, where Minecraft gives air.
   */
  public Item m_5456_() { return BlockItem.BY_BLOCK.get(this); }

  /**
   * Null here, where Minecraft's default is the full cube.
   */
  public VoxelShape m_5940_(BlockState state, BlockGetter level, BlockPos pos, CollisionContext context) { return null; }

  public InteractionResult m_6227_(BlockState state, Level level, BlockPos pos, Player player, InteractionHand hand, BlockHitResult result) {
    return InteractionResult.PASS;
  }

  public void m_5707_(Level level, BlockPos pos, BlockState state, Player player) {
  }

  public static class Properties {
    public static Properties m_60939_(Material material) { return new Properties(); }

    public Properties m_60999_() { return this; }

    public Properties m_60913_(float destroyTime, float explosionResistance) { return this; }

    public Properties m_60918_(SoundType soundType) { return this; }

    public Properties m_60955_() { return this; }
  }
}
