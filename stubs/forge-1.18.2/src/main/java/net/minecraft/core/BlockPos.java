// Stand-in of Minecraft 1.18.2 / Forge 40 (host): a block position.
package net.minecraft.core;

public record BlockPos(int m_123341_, int m_123342_, int m_123343_) {
}
