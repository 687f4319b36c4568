/*
 * Builds a caveman in a fresh world and checks its AI task list, base speed, sounds and leash
 * rule, then checks that its spawn check depends on the light at its feet.
 */
package com.pelbevan.mc.sheltersofstone.common.entity;

import static org.junit.jupiter.api.Assertions.*;

import java.util.List;

import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.SoundEvents;
import net.minecraft.util.DamageSource;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import org.junit.jupiter.api.Test;

class EntityCavemanTest {

  /**
   * JUnit makes a new instance for each test method, so the light values set in one test never
   * reach the other.
   */
  private final World world = new World();
  private final EntityCaveman caveman = new EntityCaveman(world);

  @Test
  void tasksSpeedSoundsAndNoLeash() {
    // The four avoid tasks share priority 1. The list is compared in insertion order, so
    // registering the tasks in another order fails the test even where the priorities are equal.
    String avoid = "1 EntityAIAvoidEntity";
    assertEquals(List.of("0 EntityAISwimming", avoid, avoid, avoid, avoid, "2 EntityAIMoveIndoors",
        "3 EntityAIRestrictOpenDoor", "4 EntityAIOpenDoor", "5 EntityAIMoveTowardsRestriction",
        "9 EntityAIWatchClosest2", "9 EntityAIWanderAvoidWater", "10 EntityAIWatchClosest"),
        caveman.field_70714_bg.taskEntries.stream()
            .map(task -> task.priority() + " " + task.action().getClass().getSimpleName())
            .toList());
    // 0.5 must replace the attribute's default of 0.7, which comes from SharedMonsterAttributes.
    assertEquals(0.5, caveman.func_110148_a(SharedMonsterAttributes.field_111263_d).getBaseValue());
    assertSame(SoundEvents.field_187910_gj, caveman.func_184639_G());
    assertSame(SoundEvents.field_187912_gl, caveman.func_184601_bQ(new DamageSource()));
    assertSame(SoundEvents.field_187911_gk, caveman.func_184615_bR());
    // func_184652_a must refuse a leash to a player.
    assertFalse(caveman.func_184652_a(new EntityPlayer()));
  }

  @Test
  void spawnsOnlyWhereLightIsAbove8() {
    // Light is read at the floored feet position, here (-1, 63, 2).
    caveman.func_70107_b(-0.5, 63.5, 2.25);
    // 9 passes and 8 fails, so the check needs light strictly above 8.
    world.setLight(new BlockPos(-1, 63, 2), 9);
    assertTrue(caveman.func_70601_bi());
    world.setLight(new BlockPos(-1, 63, 2), 8);
    assertFalse(caveman.func_70601_bi());
  }
}
