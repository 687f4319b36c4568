// Stand-in of Minecraft 1.12.2 (host): entity with AI, set up after the attributes.
package net.minecraft.entity;

import net.minecraft.entity.ai.EntityAITasks;
import net.minecraft.world.World;

public abstract class EntityLiving extends EntityLivingBase {
  public final EntityAITasks field_70714_bg = new EntityAITasks();

  public EntityLiving(World world) {
    super(world);
    this.func_184651_r();
  }

  protected void func_184651_r() {}

  public boolean func_70601_bi() { return true; }

  public enum SpawnPlacementType { ON_GROUND }
}
