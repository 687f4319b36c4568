// Stand-in of Forge 14.23 (host): registered entity type.
package net.minecraftforge.fml.common.registry;

import net.minecraft.entity.Entity;
import net.minecraft.util.ResourceLocation;

/**
 * Bare fields, where Forge's class is a registry entry.
 */
public class EntityEntry {
  public ResourceLocation registryName;
  public String name;
  public Class<? extends Entity> entityClass;
  public int id, trackingRange, updateFrequency, eggPrimary, eggSecondary;
  public boolean sendsVelocityUpdates;
}
