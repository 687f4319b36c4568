// Stand-in of Minecraft 1.18.2 / Forge 40 (host): narration (type only).
package net.minecraft.client.gui.narration;

public interface NarrationElementOutput {
}
