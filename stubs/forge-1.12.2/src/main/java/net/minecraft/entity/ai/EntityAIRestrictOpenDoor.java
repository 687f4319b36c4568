// Stand-in of Minecraft 1.12.2 (host): AI task.
package net.minecraft.entity.ai;

import net.minecraft.entity.EntityCreature;

public class EntityAIRestrictOpenDoor extends EntityAIBase {
  public EntityAIRestrictOpenDoor(EntityCreature e) {}
}
