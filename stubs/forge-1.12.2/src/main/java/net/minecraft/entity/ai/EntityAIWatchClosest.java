// Stand-in of Minecraft 1.12.2 (host): AI task.
package net.minecraft.entity.ai;

import net.minecraft.entity.EntityLiving;

public class EntityAIWatchClosest extends EntityAIBase {
  public EntityAIWatchClosest(EntityLiving e, Class<?> c, float d) {}
}
