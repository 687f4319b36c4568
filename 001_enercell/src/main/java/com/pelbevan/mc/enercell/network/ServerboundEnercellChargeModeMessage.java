/*
 * Lets a client ask the server to change the charge mode of the Enercell at a block position. The
 * wire layout matches the clientbound charge-mode message: the position, then a one-byte
 * serialization id. handle checks the request on the main thread before calling setChargeMode on
 * the server-side block entity.
 */
package com.pelbevan.mc.enercell.network;

import com.pelbevan.mc.enercell.block.entity.EnercellBlockEntity;

import java.util.function.Supplier;

import net.minecraft.core.BlockPos;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraftforge.network.NetworkEvent;

public class ServerboundEnercellChargeModeMessage {

  public final BlockPos blockPos;
  public final EnercellBlockEntity.ChargeMode chargeMode;

  public ServerboundEnercellChargeModeMessage(BlockPos blockPos, EnercellBlockEntity.ChargeMode chargeMode) {

    this.blockPos = blockPos;
    this.chargeMode = chargeMode;
  }

  public static void encode(ServerboundEnercellChargeModeMessage message, FriendlyByteBuf buffer) {

    buffer.m_130064_(message.blockPos);
    buffer.writeByte(message.chargeMode.getSerializationId());
  }

  public static ServerboundEnercellChargeModeMessage decode(final FriendlyByteBuf buffer) {

    BlockPos blockPos = buffer.m_130135_();
    EnercellBlockEntity.ChargeMode chargeMode = EnercellBlockEntity.ChargeMode.from(buffer.readByte());

    return new ServerboundEnercellChargeModeMessage(blockPos, chargeMode);
  }

  public static void handle(ServerboundEnercellChargeModeMessage message, Supplier<NetworkEvent.Context> contextSupplier) {

    NetworkEvent.Context context = contextSupplier.get();

    context.enqueueWork(() -> {
      ServerPlayer serverPlayer = context.getSender();

      // A null sender ends the request, since the checks below need the sender's level and
      // position.
      if (serverPlayer == null) {
        return;
      }

      ServerLevel level = serverPlayer.m_183503_();
      BlockPos blockPos = message.blockPos;

      // Positions that fail m_46749_ are rejected before the block entity lookup.
      if (!level.m_46749_(blockPos)) {
        return;
      }

      // Measured from the block's centre, hence the 0.5 offsets. Any result above 64.0 drops the
      // request.
      if (serverPlayer.m_20275_(
          blockPos.m_123341_() + 0.5,
          blockPos.m_123342_() + 0.5,
          blockPos.m_123343_() + 0.5
      ) > 64.0) {
        return;
      }

      BlockEntity blockEntity = level.m_7702_(blockPos);

      // Only an Enercell block entity is changed, and other targets are ignored.
      if (blockEntity instanceof EnercellBlockEntity enercellBlockEntity) {
        enercellBlockEntity.setChargeMode(message.chargeMode);
        return;
      }

    });

    context.setPacketHandled(true);
  }

}
