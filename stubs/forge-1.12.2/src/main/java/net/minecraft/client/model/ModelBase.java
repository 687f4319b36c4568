// Stand-in of Minecraft 1.12.2 (host): model; draws nothing.
package net.minecraft.client.model;

public abstract class ModelBase {}
