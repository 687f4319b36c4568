// Stand-in of Minecraft 1.12.2 (host): living entity; it applies attributes on construction.
package net.minecraft.entity;

import java.util.HashMap;
import java.util.Map;
import javax.annotation.Nullable;
import net.minecraft.entity.ai.attributes.IAttribute;
import net.minecraft.entity.ai.attributes.IAttributeInstance;
import net.minecraft.world.World;

public abstract class EntityLivingBase extends Entity {
  private final Map<IAttribute, IAttributeInstance> attributes = new HashMap<>();

  public EntityLivingBase(World world) {
    super(world);
    this.func_110147_ax();
  }

  /**
   * Only movement speed is registered here, unlike Minecraft, which also adds health, knockback
   * resistance and armor.
   */
  protected void func_110147_ax() {
    IAttribute speed = SharedMonsterAttributes.field_111263_d;
    this.attributes.put(speed, new IAttributeInstance(speed));
  }

  @Nullable
  public IAttributeInstance func_110148_a(IAttribute attribute) { return this.attributes.get(attribute); }
}
