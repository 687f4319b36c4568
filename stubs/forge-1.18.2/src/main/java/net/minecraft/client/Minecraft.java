// Stand-in of Minecraft 1.18.2 / Forge 40 (host): the client: its level, player and screen.
package net.minecraft.client;

import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.world.entity.player.Player;

/**
 * setScreen lays out at a fixed 427 by 240, not at the scaled window's size as in Minecraft.
 */
public class Minecraft {
  private static final Minecraft INSTANCE = new Minecraft();
  public ClientLevel f_91073_;
  public LocalPlayer f_91074_;
  public Screen f_91080_;

  public static Minecraft m_91087_() { return INSTANCE; }

  public boolean isClientOf(Player player) { return this.f_91074_ != null && this.f_91074_.getUUID().equals(player.getUUID()); }

  public void setScreen(Screen screen) {
    this.f_91080_ = screen;
    screen.init(427, 240);
  }
}
