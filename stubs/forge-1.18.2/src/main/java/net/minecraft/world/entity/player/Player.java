// Stand-in of Minecraft 1.18.2 / Forge 40 (host): a player, with an inventory and the menu it has open.
package net.minecraft.world.entity.player;

import java.util.UUID;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.level.Level;

public class Player extends Entity {
  private final Inventory inventory = new Inventory(this);
  public AbstractContainerMenu f_36096_;

  private final UUID uuid;

  public Player(Level level, UUID uuid) {
    super(level);
    this.uuid = uuid;
  }

  public UUID getUUID() { return this.uuid; }

  public Inventory getInventory() { return this.inventory; }
}
