// Stand-in of Minecraft 1.18.2 / Forge 40 (host): a button: a click presses it.
package net.minecraft.client.gui.components;

import net.minecraft.network.chat.Component;

public abstract class AbstractButton extends AbstractWidget {
  public AbstractButton(int x, int y, int width, int height, Component message) { super(x, y, width, height, message); }

  public abstract void m_5691_();

  @Override
  protected void onClick() { this.m_5691_(); }
}
