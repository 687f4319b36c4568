// Stand-in of Minecraft 1.18.2 / Forge 40 (host): a menu: its type, id and slots.
package net.minecraft.world.inventory;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Nullable;

import net.minecraft.world.entity.player.Player;

/**
 * m_6772_ gives null for a null type, where Minecraft throws instead.
 */
public abstract class AbstractContainerMenu {
  private final MenuType<?> type;
  public final int f_38840_;
  public final List<Slot> f_38839_ = new ArrayList<>();

  protected AbstractContainerMenu(@Nullable MenuType<?> type, int containerId) {
    this.type = type;
    this.f_38840_ = containerId;
  }

  public MenuType<?> m_6772_() { return this.type; }

  protected Slot m_38897_(Slot slot) {
    this.f_38839_.add(slot);
    return slot;
  }

  public abstract boolean m_6875_(Player player);
}
