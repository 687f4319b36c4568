// Stand-in of Minecraft 1.18.2 / Forge 40 (host): a namespaced name.
package net.minecraft.resources;

import java.util.Objects;

/**
 * Nothing checks for disallowed characters, unlike Minecraft, which rejects invalid names with an
 * exception.
 */
public class ResourceLocation {
  private final String namespace;
  private final String path;

  public ResourceLocation(String location) {
    int colon = location.indexOf(':');
    this.namespace = colon < 0 ? "minecraft" : location.substring(0, colon);
    this.path = location.substring(colon + 1);
  }

  public ResourceLocation(String namespace, String path) { this.namespace = namespace; this.path = path; }

  public String m_135827_() { return this.namespace; }

  public String m_135815_() { return this.path; }

  @Override public boolean equals(Object o) { return o instanceof ResourceLocation r && r.namespace.equals(this.namespace) && r.path.equals(this.path); }

  @Override public int hashCode() { return Objects.hash(this.namespace, this.path); }

  @Override public String toString() { return this.namespace + ":" + this.path; }
}
