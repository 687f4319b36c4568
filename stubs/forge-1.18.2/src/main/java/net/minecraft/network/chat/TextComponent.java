// Stand-in of Minecraft 1.18.2 / Forge 40 (host): a plain text with a colour.
package net.minecraft.network.chat;

import net.minecraft.ChatFormatting;

public class TextComponent implements Component {
  public static final Component f_131282_ = new TextComponent("");
  private final String text;
  private ChatFormatting color;

  public TextComponent(String text) { this.text = text; }

  public TextComponent m_130940_(ChatFormatting color) { this.color = color; return this; }

  public String m_6111_() { return this.text; }

  public ChatFormatting getColor() { return this.color; }
}
