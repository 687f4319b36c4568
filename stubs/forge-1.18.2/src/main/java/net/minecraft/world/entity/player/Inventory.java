// Stand-in of Minecraft 1.18.2 / Forge 40 (host): a player's inventory: 36 slots.
package net.minecraft.world.entity.player;

import net.minecraft.world.Container;

public class Inventory implements Container {
  public final Player f_35978_;

  public Inventory(Player player) { this.f_35978_ = player; }

  public int getContainerSize() { return 36; }
}
