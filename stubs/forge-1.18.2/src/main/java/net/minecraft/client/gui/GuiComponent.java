// Stand-in of Minecraft 1.18.2 / Forge 40 (host): draws parts of textures (nothing is drawn; what would be is kept).
package net.minecraft.client.gui;

import com.mojang.blaze3d.vertex.PoseStack;

import java.util.ArrayList;
import java.util.List;

public class GuiComponent {
  /** Each part that would be drawn, in order: x, y, u, v, width, height. */
  public final List<int[]> blits = new ArrayList<>();

  public void m_93228_(PoseStack poseStack, int x, int y, int u, int v, int width, int height) {
    this.blits.add(new int[] {x, y, u, v, width, height});
  }
}
