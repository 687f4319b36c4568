// Stand-in of Minecraft 1.18.2 / Forge 40 (host): names the mod being loaded.
package net.minecraftforge.fml;

public class ModLoadingContext {
  private static final ModLoadingContext INSTANCE = new ModLoadingContext();
  private String activeNamespace = "minecraft";

  public static ModLoadingContext get() { return INSTANCE; }

  public String getActiveNamespace() { return this.activeNamespace; }

  public void setActiveNamespace(String activeNamespace) { this.activeNamespace = activeNamespace; }
}
