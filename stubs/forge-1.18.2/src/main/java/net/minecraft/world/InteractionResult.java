// Stand-in of Minecraft 1.18.2 / Forge 40 (host): what a use did.
package net.minecraft.world;

public enum InteractionResult {
  SUCCESS, PASS
}
