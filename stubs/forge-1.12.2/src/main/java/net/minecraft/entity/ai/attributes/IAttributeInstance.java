// Stand-in of Minecraft 1.12.2 (host): entity's attribute value.
package net.minecraft.entity.ai.attributes;

/**
 * This is a class here, whereas Minecraft's is an interface.
 */
public class IAttributeInstance {
  private double baseValue;

  public IAttributeInstance(IAttribute attribute) { this.baseValue = attribute.getDefaultValue(); }

  public void func_111128_a(double baseValue) { this.baseValue = baseValue; }

  public double getBaseValue() { return this.baseValue; }
}
