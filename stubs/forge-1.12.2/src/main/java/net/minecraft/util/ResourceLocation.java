// Stand-in of Minecraft 1.12.2 (host): namespaced name.
package net.minecraft.util;

public record ResourceLocation(String namespace, String path) {
  @Override
  public String toString() { return this.namespace + ":" + this.path; }
}
