// Stand-in of Minecraft 1.12.2 (host): kind of damage.
package net.minecraft.util;

public class DamageSource {}
