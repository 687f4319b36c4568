// Stand-in of Forge 14.23 (host): sides.
package net.minecraftforge.fml.relauncher;

public enum Side { CLIENT, SERVER }
