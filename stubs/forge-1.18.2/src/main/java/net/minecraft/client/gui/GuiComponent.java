// Stand-in of Minecraft 1.18.2 / Forge 40 (host): draws parts of textures (nothing is drawn).
package net.minecraft.client.gui;

import com.mojang.blaze3d.vertex.PoseStack;

public class GuiComponent {
  public void m_93228_(PoseStack poseStack, int x, int y, int u, int v, int width, int height) {
  }
}
