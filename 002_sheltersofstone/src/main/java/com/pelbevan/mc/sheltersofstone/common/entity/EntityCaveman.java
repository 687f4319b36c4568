/*
 * Caveman creature whose constructor only forwards the world. Its overrides set up AI tasks, one
 * attribute value, fixed sounds, a false result for every player in func_184652_a, and an extra
 * spawn condition. The spawn check floors the entity's coordinates to a block position, tests a
 * world value at that position against a threshold, and only then runs the superclass check.
 */
package com.pelbevan.mc.sheltersofstone.common.entity;

import javax.annotation.Nonnull;

import net.minecraft.entity.EntityCreature;
import net.minecraft.entity.EntityLiving;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.ai.EntityAIAvoidEntity;
import net.minecraft.entity.ai.EntityAIMoveIndoors;
import net.minecraft.entity.ai.EntityAIMoveTowardsRestriction;
import net.minecraft.entity.ai.EntityAIOpenDoor;
import net.minecraft.entity.ai.EntityAIRestrictOpenDoor;
import net.minecraft.entity.ai.EntityAISwimming;
import net.minecraft.entity.ai.EntityAIWanderAvoidWater;
import net.minecraft.entity.ai.EntityAIWatchClosest;
import net.minecraft.entity.ai.EntityAIWatchClosest2;
import net.minecraft.entity.monster.EntityEvoker;
import net.minecraft.entity.monster.EntityVex;
import net.minecraft.entity.monster.EntityVindicator;
import net.minecraft.entity.monster.EntityZombie;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.SoundEvents;
import net.minecraft.util.DamageSource;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.MathHelper;
import net.minecraft.world.World;

public class EntityCaveman
    extends EntityCreature {

  public static final String NAME = "caveman";

  public EntityCaveman(World world) {

    super(world);
  }

  protected void func_184651_r() {

    // Tasks are added with ascending numbers: swimming at 0, avoidance of four hostile types at 1,
    // then indoor movement, door handling and restriction, and finally watching and wandering at 9
    // and 10.
    this.field_70714_bg.func_75776_a(0, new EntityAISwimming(this));
    this.field_70714_bg.func_75776_a(1, new EntityAIAvoidEntity(this, EntityZombie.class, 8.0F, 0.6, 0.6));
    // Evokers are avoided from the widest distance, 12.0F, and both evokers and vindicators use
    // speeds of 0.8 rather than 0.6.
    this.field_70714_bg.func_75776_a(1, new EntityAIAvoidEntity(this, EntityEvoker.class, 12.0F, 0.8, 0.8));
    this.field_70714_bg.func_75776_a(1, new EntityAIAvoidEntity(this, EntityVindicator.class, 8.0F, 0.8, 0.8));
    this.field_70714_bg.func_75776_a(1, new EntityAIAvoidEntity(this, EntityVex.class, 8.0F, 0.6, 0.6));
    this.field_70714_bg.func_75776_a(2, new EntityAIMoveIndoors(this));
    this.field_70714_bg.func_75776_a(3, new EntityAIRestrictOpenDoor(this));
    this.field_70714_bg.func_75776_a(4, new EntityAIOpenDoor(this, true));
    this.field_70714_bg.func_75776_a(5, new EntityAIMoveTowardsRestriction(this, 0.6));
    this.field_70714_bg.func_75776_a(9, new EntityAIWatchClosest2(this, EntityPlayer.class, 3.0F, 1.0F));
    this.field_70714_bg.func_75776_a(9, new EntityAIWanderAvoidWater(this, 0.6));
    this.field_70714_bg.func_75776_a(10, new EntityAIWatchClosest(this, EntityLiving.class, 8.0F));
  }

  @Override
  protected void func_110147_ax() {

    super.func_110147_ax();
    // This runs after super, so the 0.5 base value replaces whatever the superclass set for
    // field_111263_d.
    this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.5);
  }

  protected SoundEvent func_184639_G() {

    return SoundEvents.field_187910_gj;
  }

  /**
   * The same sound is returned whatever the damage source.
   */
  protected SoundEvent func_184601_bQ(@Nonnull DamageSource damageSource) {

    return SoundEvents.field_187912_gl;
  }

  protected SoundEvent func_184615_bR() {

    return SoundEvents.field_187911_gk;
  }

  public boolean func_184652_a(@Nonnull EntityPlayer player) {

    return false;
  }

  @Override
  public boolean func_70601_bi() {

    // Flooring matters for negative coordinates: -0.5 gives block -1, where an int cast would give
    // 0.
    int x = MathHelper.func_76128_c(this.field_70165_t);
    int y = MathHelper.func_76128_c(this.func_174813_aQ().field_72338_b);
    int z = MathHelper.func_76128_c(this.field_70161_v);
    BlockPos pos = new BlockPos(x, y, z);

    // Only a value above 8 passes, so 9 passes and 8 fails. The && skips the superclass check
    // whenever this test fails.
    return this.field_70170_p.func_175699_k(pos) > 8 && super.func_70601_bi();
  }
}
