// Stand-in of Minecraft 1.18.2 / Forge 40 (host): who collides (type only).
package net.minecraft.world.phys.shapes;

public interface CollisionContext {
}
