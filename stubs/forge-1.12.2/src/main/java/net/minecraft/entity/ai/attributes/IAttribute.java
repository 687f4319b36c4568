// Stand-in of Minecraft 1.12.2 (host): attribute with its default.
package net.minecraft.entity.ai.attributes;

public interface IAttribute {
  double getDefaultValue();
}
