package com.pelbevan.mc.enercell;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;

import com.pelbevan.mc.enercell.block.entity.EnercellBlockEntity.ChargeMode;
import com.pelbevan.mc.enercell.init.ModNetwork;
import com.pelbevan.mc.enercell.network.ClientboundEnercellChargeModeMessage;
import com.pelbevan.mc.enercell.network.ClientboundEnercellEnergyUpdateMessage;
import com.pelbevan.mc.enercell.network.ClientboundEnercellRollingAverageUpdateMessage;
import com.pelbevan.mc.enercell.network.ClientboundEnercellUpdateMessage;
import com.pelbevan.mc.enercell.network.ServerboundEnercellChargeModeMessage;

import net.minecraft.world.level.Level;
import net.minecraftforge.network.PacketDistributor;

import org.junit.jupiter.api.Test;

/**
 * Sends each message type through ModNetwork.CHANNEL between the Host's server and client. It
 * checks that the fields arrive, and that each side's cell changes only when the message is meant
 * for it.
 */
class MessagesTest {

  private final Host host = new Host();

  private void toClient(Object message) {
    // The target point is at the cell's position (0, 1, 0) with radius 64 in the overworld. That
    // covers the Host player, who stands 3 blocks away.
    ModNetwork.CHANNEL.send(PacketDistributor.NEAR.with(() -> new PacketDistributor.TargetPoint(0, 1, 0, 64, Level.OVERWORLD)), message);
  }

  @Test
  void eachMessageKeepsItsFieldsThroughTheChannel() {
    this.toClient(new ClientboundEnercellEnergyUpdateMessage(this.host.pos, 1234));
    assertEquals(1234, this.host.clientCell.getEnergyStorage().getEnergyStored());
    this.toClient(new ClientboundEnercellUpdateMessage(this.host.pos, 4321));
    assertEquals(4321, this.host.clientCell.getEnergyStorage().getEnergyStored());
    this.toClient(new ClientboundEnercellRollingAverageUpdateMessage(this.host.pos, 1.5, 2.5, 3.5));
    assertEquals(1.5, this.host.clientCell.getClientAverageCharge());
    assertEquals(2.5, this.host.clientCell.getClientAverageInput());
    assertEquals(3.5, this.host.clientCell.getClientAverageOutput());
    // The client-bound mode message changes only the client copy, so the server cell stays in
    // Charge.
    this.toClient(new ClientboundEnercellChargeModeMessage(this.host.pos, ChargeMode.Drain));
    assertSame(ChargeMode.Drain, this.host.clientCell.getChargeMode());
    assertSame(ChargeMode.Charge, this.host.cell.getChargeMode());
    // The server-bound message is applied to the server cell. The player is within the 8-block
    // reach, so the change goes through.
    ModNetwork.CHANNEL.sendToServer(new ServerboundEnercellChargeModeMessage(this.host.pos, ChargeMode.Drain));
    assertSame(ChargeMode.Drain, this.host.cell.getChargeMode());
  }
}
