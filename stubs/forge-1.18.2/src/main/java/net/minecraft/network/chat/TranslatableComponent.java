// Stand-in of Minecraft 1.18.2 / Forge 40 (host): a text named by its translation key.
package net.minecraft.network.chat;

public record TranslatableComponent(String key) implements Component {
  public String m_6111_() { return this.key; }
}
