// Stand-in of Minecraft 1.12.2 (host): creature.
package net.minecraft.entity;

import net.minecraft.world.World;

public abstract class EntityCreature extends EntityLiving {
  public EntityCreature(World world) { super(world); }
}
