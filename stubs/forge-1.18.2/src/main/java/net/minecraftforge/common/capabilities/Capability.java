// Stand-in of Minecraft 1.18.2 / Forge 40 (host): a capability's key.
package net.minecraftforge.common.capabilities;

public class Capability<T> {
}
