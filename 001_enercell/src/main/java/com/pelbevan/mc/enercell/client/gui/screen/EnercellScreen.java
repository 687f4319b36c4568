/*
 * Draws the enercell's container screen: a background panel, an energy bar filled in proportion to
 * stored energy, a hover tooltip that breaks the averaged flow into charge, input, output and a
 * signed total, and a mode button. All figures come from the wrapped EnercellContainer. The button
 * reads the current charge mode through a supplier on every draw and, when pressed, cycles the
 * mode locally before sending it to the server. The button is only built in m_7856_, so m_7025_
 * relies on that having run first.
 */
package com.pelbevan.mc.enercell.client.gui.screen;

import com.pelbevan.mc.enercell.EnercellMod;
import com.pelbevan.mc.enercell.block.entity.EnercellBlockEntity;
import com.pelbevan.mc.enercell.container.EnercellContainer;
import com.pelbevan.mc.enercell.init.ModNetwork;
import com.pelbevan.mc.enercell.network.ServerboundEnercellChargeModeMessage;
import com.pelbevan.mc.enercell.util.UtilFormat;
import com.mojang.blaze3d.systems.RenderSystem;
import com.mojang.blaze3d.vertex.PoseStack;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Function;
import java.util.function.Supplier;

import javax.annotation.Nonnull;

import net.minecraft.ChatFormatting;
import net.minecraft.client.gui.components.AbstractButton;
import net.minecraft.client.gui.narration.NarrationElementOutput;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.client.renderer.GameRenderer;
import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.TextComponent;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;

public class EnercellScreen
    extends AbstractContainerScreen<EnercellContainer> {

  /**
   * One sheet serves the panel at u 0, the bar fill at u 176, and the button frames and mode icons
   * along v 166.
   */
  private static final ResourceLocation TEXTURE = EnercellMod.id("textures/gui/enercell.png");

  /**
   * Wraps the unit prefix, so "k" becomes " kFE", leading space included.
   */
  private static final Function<String, String> SUFFIX_FORMAT = suffix -> " %sFE".formatted(suffix);

  private ModeButton modeButton;

  public EnercellScreen(EnercellContainer container, Inventory inventory, Component titleIn) {
    super(container, inventory, titleIn);
    // These two values are subtracted when centering the panel in m_7286_ and renderEnergyTooltip,
    // so they must match the 176 by 166 background region of TEXTURE.
    this.f_97726_ = 176;
    this.f_97727_ = 166;
  }

  @Override
  protected void m_7856_() {
    super.m_7856_();

    // The button is placed relative to f_97735_ and f_97736_, the same values m_7025_ subtracts
    // from the mouse position before drawing the button's tooltip.
    this.modeButton = new ModeButton(
        this.f_97735_ + 75,
        this.f_97736_ + 31,
        this.f_97732_::getChargeMode,
        () -> {
          // Cycle first, then read: getChargeMode is called after cycleChargeMode, so the message
          // carries the mode just switched to, not the old one.
          this.f_97732_.cycleChargeMode();
          ModNetwork.CHANNEL.sendToServer(new ServerboundEnercellChargeModeMessage(
              this.f_97732_.getBlockPos(),
              this.f_97732_.getChargeMode()
          ));
        }
    );
    this.m_142416_(this.modeButton);
  }

  @Override
  public void m_6305_(@Nonnull PoseStack poseStack, int mouseX, int mouseY, float partialTicks) {
    this.m_7333_(poseStack);
    super.m_6305_(poseStack, mouseX, mouseY, partialTicks);
    // Tooltips are drawn after super so they appear over the rest of the screen.
    this.m_7025_(poseStack, mouseX, mouseY);
  }

  @Override
  protected void m_7286_(@Nonnull PoseStack poseStack, float partialTicks, int x, int y) {
    RenderSystem.m_157429_(1.0f, 1.0f, 1.0f, 1.0f);
    RenderSystem.m_157456_(0, TEXTURE);
    int offsetX = (this.f_96543_ - this.f_97726_) / 2;
    int offsetY = (this.f_96544_ - this.f_97727_) / 2;
    this.m_93228_(poseStack, offsetX, offsetY, 0, 0, this.f_97726_, this.f_97727_);

    int energy = this.f_97732_.getEnergy();

    // With an empty cell only the panel is drawn, with no fill.
    if (energy == 0) {
      return;
    }

    float energyScalar = (float) energy / this.f_97732_.getEnergyCapacity();
    int height = 39;
    // The offset is the count of empty rows from the bar's top. With 2,500 of 10,000 FE the scalar
    // is 0.25 and round(39 × 0.75) = 29, so 10 rows are drawn. With 1 FE the round gives 39, but
    // the min caps it at 38, so any nonzero energy shows at least one row; a full cell gives
    // offset 0 and all 39 rows.
    int energyOffset = Math.min(height - 1, Math.round(height * (1.0f - energyScalar)));

    // The same offset shifts both the screen y and the texture v, so the fill stays anchored to
    // the bar's bottom and reveals the matching lower part of the sprite.
    this.m_93228_(
        poseStack,
        offsetX + 22,
        offsetY + 25 + energyOffset,
        176,
        energyOffset,
        42,
        height - energyOffset
    );
  }

  @Override
  protected void m_7025_(PoseStack poseStack, int mouseX, int mouseY) {
    super.m_7025_(poseStack, mouseX, mouseY);
    this.renderEnergyTooltip(poseStack, mouseX, mouseY);

    if (this.modeButton.isShowingTooltip()) {
      this.modeButton.m_7428_(poseStack, mouseX - this.f_97735_, mouseY - this.f_97736_);
    }
  }

  private void renderEnergyTooltip(PoseStack poseStack, int mouseX, int mouseY) {
    int offsetX = (this.f_96543_ - this.f_97726_) / 2;
    int offsetY = (this.f_96544_ - this.f_97727_) / 2;

    // The hover area is the bar rectangle, x from offsetX+22 to offsetX+64 and y from offsetY+25
    // to offsetY+64, with all edges inclusive.
    if (mouseX < (offsetX + 22) || mouseX > offsetX + 22 + 42 || mouseY < offsetY + 25 || mouseY > offsetY + 25 + 39) {
      return;
    }

    int energy = this.f_97732_.getEnergy();
    int energyCapacity = this.f_97732_.getEnergyCapacity();

    // In Drain mode the charge rate is negated, so in the total it adds to the inflow instead of
    // drawing against it.
    double clientAverageCharge = this.f_97732_.getChargeMode() == EnercellBlockEntity.ChargeMode.Drain
        ? -this.f_97732_.getClientAverageCharge()
        : this.f_97732_.getClientAverageCharge();
    double clientAverageInput = this.f_97732_.getClientAverageInput();
    double clientAverageOutput = this.f_97732_.getClientAverageOutput();
    // Floor, not truncation: input 100, output 30 and charge 50 in Charge mode give 20; the same
    // rates in Drain mode give 100 - (-50 + 30) = 120; a net of -0.5 floors to -1 and shows in
    // red.
    int total = (int) Math.floor(clientAverageInput - (clientAverageCharge + clientAverageOutput));

    List<Component> list = new ArrayList<>();
    list.add(new TextComponent(
        "Energy: %s / %s".formatted(
            UtilFormat.displayDouble(energy, SUFFIX_FORMAT),
            UtilFormat.displayDouble(energyCapacity, SUFFIX_FORMAT)
        )
    ));

    list.add(new TextComponent(
        "  Charge: %s/s".formatted(UtilFormat.displayDouble(clientAverageCharge, SUFFIX_FORMAT))
    ).m_130940_(ChatFormatting.GRAY));
    list.add(new TextComponent(
        "  Input:  %s/s".formatted(UtilFormat.displayDouble(clientAverageInput, SUFFIX_FORMAT))
    ).m_130940_(ChatFormatting.GRAY));
    list.add(new TextComponent(
        "  Output: %s/s".formatted(UtilFormat.displayDouble(clientAverageOutput, SUFFIX_FORMAT))
    ).m_130940_(ChatFormatting.GRAY));

    // Green when positive, red with a hand-written minus and the absolute value passed to
    // displayDouble when negative, gray at exactly zero.
    if (total > 0) {
      list.add(new TextComponent(
          "  Total:  %s/s".formatted(UtilFormat.displayDouble(total, SUFFIX_FORMAT))
      ).m_130940_(ChatFormatting.DARK_GREEN));

    } else if (total < 0) {
      list.add(new TextComponent(
          "  Total:  -%s/s".formatted(UtilFormat.displayDouble(Math.abs(total), SUFFIX_FORMAT))
      ).m_130940_(ChatFormatting.DARK_RED));

    } else {
      list.add(new TextComponent(
          "  Total:  %s/s".formatted(UtilFormat.displayDouble(total, SUFFIX_FORMAT))
      ).m_130940_(ChatFormatting.GRAY));
    }

    this.m_96597_(poseStack, list, mouseX, mouseY);
  }

  /**
   * A 22 by 22 button with an empty label that draws a state-dependent frame plus a mode icon from
   * TEXTURE, and hands its press to the callback given by the screen.
   */
  public static class ModeButton
      extends AbstractButton {

    private final Supplier<EnercellBlockEntity.ChargeMode> chargeModeSupplier;
    private final Runnable onPressAction;

    public ModeButton(
        int x,
        int y,
        Supplier<EnercellBlockEntity.ChargeMode> chargeModeSupplier,
        Runnable onPressAction
    ) {
      super(x, y, 22, 22, TextComponent.f_131282_);
      this.chargeModeSupplier = chargeModeSupplier;
      this.onPressAction = onPressAction;
    }

    @Override
    public void m_6303_(@Nonnull PoseStack poseStack, int mouseX, int mouseY, float partialTicks) {
      RenderSystem.m_157427_(GameRenderer::m_172817_);
      RenderSystem.m_157456_(0, TEXTURE);
      RenderSystem.m_157429_(1.0F, 1.0F, 1.0F, 1.0F);

      // The frame column is 0 by default, twice f_93618_ when f_93623_ is false, and three times
      // f_93618_ when m_198029_ is true; the f_93623_ check comes first, so it wins over
      // m_198029_.
      int u = 0;
      int v = 166;

      if (!this.f_93623_) {
        u += this.f_93618_ * 2;

      } else if (this.m_198029_()) {
        u += this.f_93618_ * 3;
      }

      this.m_93228_(poseStack, this.f_93620_, this.f_93621_, u, v, this.f_93618_, this.f_93619_);
      // The icon is drawn after the frame so it sits on top.
      this.renderIcon(poseStack);
    }

    private void renderIcon(@Nonnull PoseStack poseStack) {

      // Charge uses u 88 and Drain uses u 110; any other mode leaves the frame without an icon.
      switch (this.chargeModeSupplier.get()) {
        case Charge:
          this.m_93228_(poseStack, this.f_93620_, this.f_93621_, 88, 166, this.f_93618_, this.f_93619_);
          break;

        case Drain:
          this.m_93228_(poseStack, this.f_93620_, this.f_93621_, 110, 166, this.f_93618_, this.f_93619_);
          break;

        default:
      }
    }

    public boolean isShowingTooltip() {
      return this.f_93622_;
    }

    public void m_142291_(@Nonnull NarrationElementOutput narrationElementOutput) {
      this.m_168802_(narrationElementOutput);
    }

    public void m_5691_() {
      // Runs the screen's action, which cycles the mode and sends it to the server.
      this.onPressAction.run();
    }
  }
}
