// Stand-in of Forge 14.23 (host): lifecycle event.
package net.minecraftforge.fml.common.event;

public class FMLPostInitializationEvent {}
