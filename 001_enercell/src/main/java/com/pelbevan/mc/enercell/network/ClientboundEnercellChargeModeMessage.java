/*
 * Carries a charge-mode change for one block position from server to client. encode and decode
 * must keep the same order: the position, then the mode's serialization id written as one byte.
 * handle queues the update onto the main thread and applies it to the Enercell block entity at
 * that position.
 */
package com.pelbevan.mc.enercell.network;

import com.pelbevan.mc.enercell.block.entity.EnercellBlockEntity;

import java.util.function.Supplier;

import net.minecraft.client.Minecraft;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.core.BlockPos;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraftforge.network.NetworkEvent;

public class ClientboundEnercellChargeModeMessage {

  public final BlockPos blockPos;
  public final EnercellBlockEntity.ChargeMode chargeMode;

  public ClientboundEnercellChargeModeMessage(BlockPos blockPos, EnercellBlockEntity.ChargeMode chargeMode) {

    this.blockPos = blockPos;
    this.chargeMode = chargeMode;
  }

  public static void encode(ClientboundEnercellChargeModeMessage message, FriendlyByteBuf buffer) {

    buffer.m_130064_(message.blockPos);
    buffer.writeByte(message.chargeMode.getSerializationId());
  }

  public static ClientboundEnercellChargeModeMessage decode(final FriendlyByteBuf buffer) {

    BlockPos blockPos = buffer.m_130135_();
    EnercellBlockEntity.ChargeMode chargeMode = EnercellBlockEntity.ChargeMode.from(buffer.readByte());

    return new ClientboundEnercellChargeModeMessage(blockPos, chargeMode);
  }

  public static void handle(ClientboundEnercellChargeModeMessage message, Supplier<NetworkEvent.Context> contextSupplier) {

    NetworkEvent.Context context = contextSupplier.get();

    // Work is only queued here, and the packet is marked handled right after, before the lambda
    // runs.
    context.enqueueWork(() -> {
      Minecraft minecraft = Minecraft.m_91087_();
      ClientLevel level = minecraft.f_91073_;

      // A null f_91073_ drops the message.
      if (level == null) {
        return;
      }

      BlockEntity blockEntity = level.m_7702_(message.blockPos);

      // A position with no Enercell block entity drops the message silently.
      if (blockEntity instanceof EnercellBlockEntity enercellBlockEntity) {
        enercellBlockEntity.setChargeMode(message.chargeMode);
        return;
      }
    });

    context.setPacketHandled(true);
  }

}
