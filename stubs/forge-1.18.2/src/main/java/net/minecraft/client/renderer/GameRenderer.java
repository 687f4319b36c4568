// Stand-in of Minecraft 1.18.2 / Forge 40 (host): the shaders (nothing is drawn).
package net.minecraft.client.renderer;

public class GameRenderer {
  public static Object m_172817_() { return null; }
}
