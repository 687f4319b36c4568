// Stand-in of Minecraft 1.18.2 / Forge 40 (host): where a block was hit (type only).
package net.minecraft.world.phys;

public class BlockHitResult {
}
