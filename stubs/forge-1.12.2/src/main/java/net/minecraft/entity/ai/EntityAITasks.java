// Stand-in of Minecraft 1.12.2 (host): an entity's AI tasks by priority.
package net.minecraft.entity.ai;

import java.util.ArrayList;
import java.util.List;

public class EntityAITasks {
  public final List<EntityAITaskEntry> taskEntries = new ArrayList<>();

  public void func_75776_a(int priority, EntityAIBase task) {
    this.taskEntries.add(new EntityAITaskEntry(priority, task));
  }

  public record EntityAITaskEntry(int priority, EntityAIBase action) {}
}
