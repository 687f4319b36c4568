// Stand-in of Minecraft 1.12.2 (host): AI task.
package net.minecraft.entity.ai;

import net.minecraft.entity.EntityLiving;

public class EntityAISwimming extends EntityAIBase {
  public EntityAISwimming(EntityLiving e) {}
}
