/*
 * Carries a block position and an energy amount to the client: encode writes both into a buffer,
 * decode rebuilds the message in the same field order, and handle queues a call that passes both
 * values to EnercellBlockEntity.updateEnergy.
 */
package com.pelbevan.mc.enercell.network;

import com.pelbevan.mc.enercell.block.entity.EnercellBlockEntity;

import java.util.function.Supplier;

import net.minecraft.core.BlockPos;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraftforge.network.NetworkEvent;

public class ClientboundEnercellUpdateMessage {

  public final BlockPos blockPos;
  public final int energy;

  public ClientboundEnercellUpdateMessage(BlockPos blockPos, int energy) {

    this.blockPos = blockPos;
    this.energy = energy;
  }

  public static void encode(
      ClientboundEnercellUpdateMessage message,
      FriendlyByteBuf buffer
  ) {

    // The field order here must match decode: the position comes first, then the energy as a
    // four-byte int.
    buffer.m_130064_(message.blockPos);
    buffer.writeInt(message.energy);
  }

  public static ClientboundEnercellUpdateMessage decode(
      FriendlyByteBuf buffer
  ) {

    BlockPos blockPos = buffer.m_130135_();
    int energy = buffer.readInt();
    return new ClientboundEnercellUpdateMessage(blockPos, energy);
  }

  public static void handle(
      ClientboundEnercellUpdateMessage message,
      Supplier<NetworkEvent.Context> contextSupplier
  ) {

    NetworkEvent.Context context = contextSupplier.get();
    // enqueueWork runs the update on the main game thread instead of the network thread.
    context.enqueueWork(() -> {
      EnercellBlockEntity.updateEnergy(message.blockPos, message.energy);
    });
    context.setPacketHandled(true);
  }
}
