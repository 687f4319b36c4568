// Stand-in of Minecraft 1.12.2 (host): villager ambient, hurt and death sounds.
package net.minecraft.init;

import net.minecraft.util.SoundEvent;

public class SoundEvents {
  public static final SoundEvent field_187910_gj = new SoundEvent();
  public static final SoundEvent field_187912_gl = new SoundEvent();
  public static final SoundEvent field_187911_gk = new SoundEvent();
}
