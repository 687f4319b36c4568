// Stand-in of Minecraft 1.18.2 / Forge 40 (host): a widget: hovered when the mouse is over it, clicked when active.
package net.minecraft.client.gui.components;

import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.gui.GuiComponent;
import net.minecraft.client.gui.narration.NarrationElementOutput;
import net.minecraft.network.chat.Component;

/**
 * Unlike Minecraft, isMouseOver ignores active and visible, nothing is drawn, and a left click
 * inside an active widget calls onClick without a sound.
 */
public abstract class AbstractWidget extends GuiComponent {
  public int f_93620_;
  public int f_93621_;
  protected int f_93618_;
  protected int f_93619_;
  protected boolean f_93622_;
  public boolean f_93623_ = true;

  public AbstractWidget(int x, int y, int width, int height, Component message) {
    this.f_93620_ = x;
    this.f_93621_ = y;
    this.f_93618_ = width;
    this.f_93619_ = height;
  }

  public boolean isMouseOver(double mouseX, double mouseY) {
    return mouseX >= this.f_93620_ && mouseY >= this.f_93621_ && mouseX < this.f_93620_ + this.f_93618_ && mouseY < this.f_93621_ + this.f_93619_;
  }

  public void m_6305_(PoseStack poseStack, int mouseX, int mouseY, float partialTicks) {
    this.f_93622_ = this.isMouseOver(mouseX, mouseY);
    this.m_6303_(poseStack, mouseX, mouseY, partialTicks);
  }

  public void m_6303_(PoseStack poseStack, int mouseX, int mouseY, float partialTicks) {
  }

  public boolean m_198029_() { return this.f_93622_; }

  public void m_7428_(PoseStack poseStack, int mouseX, int mouseY) {
  }

  public boolean mouseClicked(double mouseX, double mouseY, int button) {
    if (!this.f_93623_ || button != 0 || !this.isMouseOver(mouseX, mouseY)) {
      return false;
    }
    this.onClick();
    return true;
  }

  protected void onClick() {
  }

  public abstract void m_142291_(NarrationElementOutput narrationElementOutput);

  protected void m_168802_(NarrationElementOutput narrationElementOutput) {
  }
}
