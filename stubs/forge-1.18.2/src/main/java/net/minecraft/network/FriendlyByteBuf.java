// Stand-in of Minecraft 1.18.2 / Forge 40 (host): a packet buffer over netty's ByteBuf.
package net.minecraft.network;

import io.netty.buffer.ByteBuf;
import io.netty.buffer.Unpooled;

import net.minecraft.core.BlockPos;

/**
 * Block positions go as three ints, where Minecraft packs them into one long.
 */
public class FriendlyByteBuf {
  private final ByteBuf source;

  public FriendlyByteBuf(ByteBuf source) { this.source = source; }

  public FriendlyByteBuf() { this(Unpooled.buffer()); }

  public void m_130064_(BlockPos pos) {
    this.source.writeInt(pos.m_123341_());
    this.source.writeInt(pos.m_123342_());
    this.source.writeInt(pos.m_123343_());
  }

  public BlockPos m_130135_() { return new BlockPos(this.source.readInt(), this.source.readInt(), this.source.readInt()); }

  public void writeByte(int value) { this.source.writeByte(value); }

  public byte readByte() { return this.source.readByte(); }

  public void writeInt(int value) { this.source.writeInt(value); }

  public int readInt() { return this.source.readInt(); }

  public void writeDouble(double value) { this.source.writeDouble(value); }

  public double readDouble() { return this.source.readDouble(); }
}
