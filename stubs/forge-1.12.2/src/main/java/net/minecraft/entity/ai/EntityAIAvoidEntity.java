// Stand-in of Minecraft 1.12.2 (host): AI task.
package net.minecraft.entity.ai;

import net.minecraft.entity.EntityCreature;

public class EntityAIAvoidEntity extends EntityAIBase {
  public EntityAIAvoidEntity(EntityCreature e, Class<?> c, float d, double s1, double s2) {}
}
