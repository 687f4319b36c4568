// Stand-in of Minecraft 1.12.2 (host): kinds of spawns.
package net.minecraft.entity;

public enum EnumCreatureType { MONSTER, CREATURE }
