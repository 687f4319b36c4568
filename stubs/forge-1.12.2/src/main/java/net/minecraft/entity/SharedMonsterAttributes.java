// Stand-in of Minecraft 1.12.2 (host): shared attributes.
package net.minecraft.entity;

import net.minecraft.entity.ai.attributes.IAttribute;

public class SharedMonsterAttributes {
  public static final IAttribute field_111263_d = () -> 0.7;
}
