// Stand-in of Minecraft 1.18.2 / Forge 40 (host): a text.
package net.minecraft.network.chat;

import net.minecraft.ChatFormatting;

public interface Component {
  String m_6111_();

  default ChatFormatting getColor() { return null; }
}
