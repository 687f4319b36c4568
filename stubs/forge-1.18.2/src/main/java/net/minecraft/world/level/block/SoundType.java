// Stand-in of Minecraft 1.18.2 / Forge 40 (host): block sounds (type only).
package net.minecraft.world.level.block;

public class SoundType {
  public static final SoundType f_56743_ = new SoundType();
}
