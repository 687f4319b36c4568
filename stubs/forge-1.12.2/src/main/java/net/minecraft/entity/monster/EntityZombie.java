// Stand-in of Minecraft 1.12.2 (host): entity class.
package net.minecraft.entity.monster;

public class EntityZombie {}
