// Stand-in of Minecraft 1.18.2 / Forge 40 (host): tooltip detail (type only).
package net.minecraft.world.item;

public interface TooltipFlag {
}
