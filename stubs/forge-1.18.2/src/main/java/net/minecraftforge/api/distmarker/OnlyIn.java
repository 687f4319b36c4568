// Stand-in of Minecraft 1.18.2 / Forge 40 (host): marks side-only code.
package net.minecraftforge.api.distmarker;

public @interface OnlyIn {
  Dist value();
}
