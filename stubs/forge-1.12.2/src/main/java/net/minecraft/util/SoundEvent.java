// Stand-in of Minecraft 1.12.2 (host): sound; plays nothing.
package net.minecraft.util;

public class SoundEvent {}
