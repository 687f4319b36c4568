// Stand-in of Forge 14.23 (host): entity entry builder.
package net.minecraftforge.fml.common.registry;

import net.minecraft.entity.Entity;
import net.minecraft.util.ResourceLocation;

/**
 * Unlike Forge, build returns the one entry the setters wrote into, not a fresh entry.
 */
public class EntityEntryBuilder<E extends Entity> {
  private final EntityEntry entry = new EntityEntry();

  public static <E extends Entity> EntityEntryBuilder<E> create() { return new EntityEntryBuilder<>(); }

  public EntityEntryBuilder<E> id(ResourceLocation registryName, int id) {
    this.entry.registryName = registryName;
    this.entry.id = id;
    return this;
  }

  public EntityEntryBuilder<E> name(String name) {
    this.entry.name = name;
    return this;
  }

  public EntityEntryBuilder<E> entity(Class<? extends E> c) {
    this.entry.entityClass = c;
    return this;
  }

  public EntityEntryBuilder<E> tracker(int range, int frequency, boolean velocityUpdates) {
    this.entry.trackingRange = range;
    this.entry.updateFrequency = frequency;
    this.entry.sendsVelocityUpdates = velocityUpdates;
    return this;
  }

  public EntityEntryBuilder<E> egg(int primary, int secondary) {
    this.entry.eggPrimary = primary;
    this.entry.eggSecondary = secondary;
    return this;
  }

  public EntityEntry build() { return this.entry; }
}
