// Stand-in of Minecraft 1.12.2 (host): AI task.
package net.minecraft.entity.ai;

import net.minecraft.entity.EntityLiving;

public class EntityAIWatchClosest2 extends EntityAIBase {
  public EntityAIWatchClosest2(EntityLiving e, Class<?> c, float d, float chance) {}
}
