package com.pelbevan.mc.enercell;

import static com.pelbevan.mc.enercell.Host.energy;
import static com.pelbevan.mc.enercell.Host.item;
import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;

import com.mojang.blaze3d.vertex.PoseStack;
import com.pelbevan.mc.enercell.block.entity.EnercellBlockEntity.ChargeMode;
import com.pelbevan.mc.enercell.client.gui.screen.EnercellScreen;
import com.pelbevan.mc.enercell.container.EnercellContainer;
import com.pelbevan.mc.enercell.init.ModBlocks;

import java.util.List;

import net.minecraft.ChatFormatting;
import net.minecraft.network.chat.Component;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.phys.BlockHitResult;

import org.junit.jupiter.api.Test;

/**
 * Opens the cell screen by right-clicking the block, then checks the tooltip text and colours, the
 * energy bar's draw call, and the mode button's effect on the client and server cells.
 */
class EnercellScreenTest {

  private final Host host = new Host();

  private EnercellScreen open() {
    // The interaction has to install the screen on the shared Minecraft instance, because the cast
    // reads it from there.
    ModBlocks.ENERCELL.m_6227_(this.host.state, this.host.level, this.host.pos, this.host.player, InteractionHand.MAIN_HAND, new BlockHitResult());
    return (EnercellScreen) this.host.minecraft.f_91080_;
  }

  /**
   * Renders with the mouse at (x, y) in the screen's 176x166 image and gives the lines shown.
   */
  private static List<String> tooltip(EnercellScreen screen, int x, int y) {
    // The 176x166 image is centred, so its top-left corner is at ((width − 176) / 2, (height −
    // 166) / 2) and (x, y) is offset from that corner.
    screen.m_6305_(new PoseStack(), (screen.f_96543_ - 176) / 2 + x, (screen.f_96544_ - 166) / 2 + y, 0);
    // Each line becomes its text plus its colour name, and the first line's colour prints as
    // "null". The result is null when nothing is hovered.
    return screen.tooltip == null ? null : screen.tooltip.stream().map(line -> line.m_6111_() + " " + line.getColor()).toList();
  }

  @Test
  void rightClickOpensTheMenuAndTheScreenShowsTheEnergyTooltip() {
    energy(this.host.cell).receiveEnergy(9000, false);
    this.host.cell.getStackHandler().insertItem(0, item(0), false);
    this.host.cell.getStackHandler().insertItem(1, item(0), false);
    this.host.tick(10);
    EnercellScreen screen = this.open();
    assertInstanceOf(EnercellContainer.class, this.host.player.f_36096_);
    // The total is the input minus the charge minus the output: 4500 − 2500 − 0 = 2000. It is
    // positive, so it shows dark green.
    assertEquals(List.of(
        "Energy: 4 kFE / 10 kFE null",
        "  Charge: 2.5 kFE/s GRAY",
        "  Input:  4.5 kFE/s GRAY",
        "  Output: 0 FE/s GRAY",
        "  Total:  2 kFE/s DARK_GREEN"
    ), tooltip(screen, 40, 40));
    // x 10 lies outside the tooltip area, while 40, 22 and 64 lie inside.
    assertNull(tooltip(screen, 10, 40));
    // At 4 of 10 kFE the bar starts 23 px down and is drawn 16 px tall, down to its slot's bottom.
    int x = (screen.f_96543_ - 176) / 2, y = (screen.f_96544_ - 166) / 2;
    assertArrayEquals(new int[] {x + 22, y + 48, 176, 23, 42, 16}, screen.blits.get(screen.blits.size() - 1));
  }

  @Test
  void aNegativeTotalIsDarkRedWithAMinusAndAZeroTotalGrey() {
    EnercellScreen screen = this.open();
    this.host.tick(10);
    assertEquals("  Total:  0 FE/s GRAY", tooltip(screen, 22, 25).get(4));
    // The input leaves the four-update window before the charge enters it.
    energy(this.host.cell).receiveEnergy(5000, false);
    this.host.tick(40);
    this.host.cell.getStackHandler().insertItem(0, item(0), false);
    this.host.tick(10);
    // The charge is 2500 with no input or output, so the total is 0 − 2500 = −2500, shown with a
    // minus sign in dark red.
    assertEquals("  Total:  -2.5 kFE/s DARK_RED", tooltip(screen, 64, 64).get(4));
  }

  @Test
  void theModeButtonSwitchesTheCellOnBothSides() {
    EnercellScreen screen = this.open();
    // Clicking at (80, 40) in the image hits the mode button. It flips the client copy at once
    // and, through the server-bound message, the server cell as well.
    screen.mouseClicked((screen.f_96543_ - 176) / 2 + 80, (screen.f_96544_ - 166) / 2 + 40, 0);
    assertSame(ChargeMode.Drain, this.host.clientCell.getChargeMode());
    assertSame(ChargeMode.Drain, this.host.cell.getChargeMode());
  }

  @Test
  void aPlayerFartherThanEightBlocksCannotSwitchTheMode() {
    EnercellScreen screen = this.open();
    // The block centre is at z 0.5, so the player is 8.5 blocks away, which squares to 72.25, past
    // the 64 limit. The client still flips, but the server keeps Charge.
    this.host.player.setPos(0.5, 1.5, 9);
    screen.mouseClicked((screen.f_96543_ - 176) / 2 + 80, (screen.f_96544_ - 166) / 2 + 40, 0);
    assertSame(ChargeMode.Drain, this.host.clientCell.getChargeMode());
    assertSame(ChargeMode.Charge, this.host.cell.getChargeMode());
  }
}
