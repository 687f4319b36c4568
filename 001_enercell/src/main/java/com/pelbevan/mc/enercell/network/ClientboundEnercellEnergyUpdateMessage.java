/*
 * Sends one Enercell's stored energy from server to client as a block position followed by an int.
 * On receipt it queues setClientEnergy on the block entity at that position. encode and decode
 * must keep that field order.
 */
package com.pelbevan.mc.enercell.network;

import com.pelbevan.mc.enercell.block.entity.EnercellBlockEntity;

import java.util.function.Supplier;

import net.minecraft.client.Minecraft;
import net.minecraft.core.BlockPos;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraftforge.network.NetworkEvent;

public class ClientboundEnercellEnergyUpdateMessage {

  public final BlockPos blockPos;
  public final int energy;

  public ClientboundEnercellEnergyUpdateMessage(BlockPos blockPos, int energy) {

    this.blockPos = blockPos;
    this.energy = energy;
  }

  public static void encode(ClientboundEnercellEnergyUpdateMessage message, FriendlyByteBuf buffer) {

    buffer.m_130064_(message.blockPos);
    // Written as a full 4-byte int, so any int value, negative ones included, survives the round
    // trip.
    buffer.writeInt(message.energy);
  }

  public static ClientboundEnercellEnergyUpdateMessage decode(final FriendlyByteBuf buffer) {

    BlockPos blockPos = buffer.m_130135_();
    int energy = buffer.readInt();

    return new ClientboundEnercellEnergyUpdateMessage(blockPos, energy);
  }

  public static void handle(ClientboundEnercellEnergyUpdateMessage message, Supplier<NetworkEvent.Context> contextSupplier) {

    NetworkEvent.Context context = contextSupplier.get();

    // Deferred with enqueueWork, so setPacketHandled below runs before this lambda does.
    context.enqueueWork(() -> {
      Minecraft minecraft = Minecraft.m_91087_();

      if (minecraft.f_91073_ == null) {
        return;
      }

      BlockEntity blockEntity = minecraft.f_91073_.m_7702_(message.blockPos);

      // Nothing happens when f_91073_ is null or the position holds no Enercell block entity.
      if (blockEntity instanceof EnercellBlockEntity enercellBlockEntity) {
        enercellBlockEntity.setClientEnergy(message.energy);
        return;
      }

    });

    context.setPacketHandled(true);
  }

}
