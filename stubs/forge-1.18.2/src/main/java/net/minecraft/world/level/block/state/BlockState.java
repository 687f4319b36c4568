// Stand-in of Minecraft 1.18.2 / Forge 40 (host): a block's state.
package net.minecraft.world.level.block.state;

import net.minecraft.world.level.block.Block;

public record BlockState(Block m_60734_) {
}
