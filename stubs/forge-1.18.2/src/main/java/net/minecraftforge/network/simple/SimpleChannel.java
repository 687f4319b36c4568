// Stand-in of Minecraft 1.18.2 / Forge 40 (host): a channel: a message is encoded with its index, decoded and handled on the other side (the server, with the client's player as sender, or the client of each player reached).
package net.minecraftforge.network.simple;

import java.util.HashMap;
import java.util.Map;
import java.util.function.BiConsumer;
import java.util.function.Function;
import java.util.function.Supplier;

import net.minecraft.client.Minecraft;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraftforge.network.NetworkEvent;
import net.minecraftforge.network.PacketDistributor;

public class SimpleChannel {
  private record Message<M>(int index, BiConsumer<M, FriendlyByteBuf> encoder, Function<FriendlyByteBuf, M> decoder, BiConsumer<M, Supplier<NetworkEvent.Context>> handler) {
  }

  private final Map<Class<?>, Message<?>> byType = new HashMap<>();
  private final Map<Integer, Message<?>> byIndex = new HashMap<>();

  public <M> void registerMessage(int index, Class<M> type, BiConsumer<M, FriendlyByteBuf> encoder, Function<FriendlyByteBuf, M> decoder, BiConsumer<M, Supplier<NetworkEvent.Context>> handler) {
    Message<M> message = new Message<>(index, encoder, decoder, handler);
    this.byType.put(type, message);
    this.byIndex.put(index, message);
  }

  @SuppressWarnings("unchecked")
  public <M> int encodeMessage(M message, FriendlyByteBuf target) {
    Message<M> registered = (Message<M>) this.byType.get(message.getClass());
    target.writeByte(registered.index);
    registered.encoder.accept(message, target);
    return registered.index;
  }

  @SuppressWarnings("unchecked")
  private <M> void receive(FriendlyByteBuf buffer, ServerPlayer sender) {
    Message<M> registered = (Message<M>) this.byIndex.get((int) buffer.readByte());
    NetworkEvent.Context context = new NetworkEvent.Context(sender);
    registered.handler.accept(registered.decoder.apply(buffer), () -> context);
  }

  /**
   * The message is decoded and handled at once within this call, with the client's server player
   * as sender, while Forge sends it over the connection and handles it on arrival.
   */
  public <M> void sendToServer(M message) {
    FriendlyByteBuf buffer = new FriendlyByteBuf();
    this.encodeMessage(message, buffer);
    this.receive(buffer, ServerLevel.player(Minecraft.m_91087_().f_91074_.getUUID()));
  }

  /**
   * The message is handled only for players whose client is this one, with a null sender.
   */
  public <M> void send(PacketDistributor.PacketTarget target, M message) {
    for (ServerPlayer player : target.players()) {
      if (Minecraft.m_91087_().isClientOf(player)) {
        FriendlyByteBuf buffer = new FriendlyByteBuf();
        this.encodeMessage(message, buffer);
        this.receive(buffer, null);
      }
    }
  }
}
