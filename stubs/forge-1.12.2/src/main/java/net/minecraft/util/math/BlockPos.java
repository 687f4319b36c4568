// Stand-in of Minecraft 1.12.2 (host): block position.
package net.minecraft.util.math;

public record BlockPos(int x, int y, int z) {}
