// Stand-in of Minecraft 1.18.2 / Forge 40 (host): the hands.
package net.minecraft.world;

public enum InteractionHand {
  MAIN_HAND, OFF_HAND
}
