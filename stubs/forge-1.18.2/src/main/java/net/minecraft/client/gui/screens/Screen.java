// Stand-in of Minecraft 1.18.2 / Forge 40 (host): a screen: lays out on init, renders its widgets and keeps the tooltip lines of the frame, passes a click to the widget under it.
package net.minecraft.client.gui.screens;

import java.util.ArrayList;
import java.util.List;

import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.gui.GuiComponent;
import net.minecraft.client.gui.components.AbstractWidget;
import net.minecraft.network.chat.Component;

public abstract class Screen extends GuiComponent {
  public final Component title;
  public int f_96543_;
  public int f_96544_;
  private final List<AbstractWidget> widgets = new ArrayList<>();
  public List<Component> tooltip;

  protected Screen(Component title) { this.title = title; }

  public void init(int width, int height) {
    this.f_96543_ = width;
    this.f_96544_ = height;
    this.widgets.clear();
    this.m_7856_();
  }

  protected void m_7856_() {
  }

  protected <T extends AbstractWidget> T m_142416_(T widget) {
    this.widgets.add(widget);
    return widget;
  }

  public void m_6305_(PoseStack poseStack, int mouseX, int mouseY, float partialTicks) {
    this.tooltip = null;
    this.widgets.forEach(widget -> widget.m_6305_(poseStack, mouseX, mouseY, partialTicks));
  }

  public void m_7333_(PoseStack poseStack) {
  }

  public void m_96597_(PoseStack poseStack, List<Component> lines, int mouseX, int mouseY) { this.tooltip = lines; }

  public boolean mouseClicked(double mouseX, double mouseY, int button) {
    return this.widgets.stream().anyMatch(widget -> widget.mouseClicked(mouseX, mouseY, button));
  }
}
