// Stand-in of Minecraft 1.18.2 / Forge 40 (host): what blocks can be read from (type only).
package net.minecraft.world.level;

public interface BlockGetter {
}
