/*
 * Checks what the mod leaves in the host's registries once Host.load() has run: the entity entry,
 * the monster spawns per biome with their ground placement, and the renderer that the client proxy
 * registers. The tests only read static registries that are filled once before any of them runs,
 * so they depend on that single load and not on each other.
 */
package com.pelbevan.mc.sheltersofstone;

import static org.junit.jupiter.api.Assertions.*;

import com.pelbevan.mc.sheltersofstone.client.entity.render.RenderCaveman;
import com.pelbevan.mc.sheltersofstone.common.entity.EntityCaveman;

import java.util.List;

import net.minecraft.client.renderer.GlStateManager;
import net.minecraft.client.renderer.entity.RenderManager;
import net.minecraft.client.renderer.entity.layers.LayerCustomHead;
import net.minecraft.entity.EntityLiving.SpawnPlacementType;
import net.minecraft.entity.EntitySpawnPlacementRegistry;
import net.minecraft.entity.EnumCreatureType;
import net.minecraft.init.Biomes;
import net.minecraft.world.World;
import net.minecraft.world.biome.Biome;
import net.minecraftforge.fml.client.registry.RenderingRegistry;
import net.minecraftforge.fml.common.registry.ForgeRegistries;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class ModSheltersOfStoneTest {

  @BeforeAll
  static void load() throws Exception {
    Host.load();
  }

  @Test
  void loadingRegistersTheCavemanEntry() {
    // Each entry is formatted into one string so that one equality checks the id, tracking range,
    // update frequency, velocity flag and both egg colours, and requires exactly one entry.
    // Masking with 0xFFFFFF keeps only the low 24 bits, so a colour with its top byte set still
    // prints as six hex digits.
    assertEquals(List.of("sheltersofstone:caveman 0 sheltersofstone.caveman " + EntityCaveman.class
        + " 80 3 true c2846f ff6600"), ForgeRegistries.ENTITIES.getValuesCollection().stream()
        .map(e -> String.format("%s %d %s %s %d %d %b %06x %06x", e.registryName, e.id, e.name, e.entityClass,
            e.trackingRange, e.updateFrequency, e.sendsVelocityUpdates, e.eggPrimary & 0xFFFFFF,
            e.eggSecondary & 0xFFFFFF))
        .toList());
  }

  @Test
  void initializationAddsConfiguredSpawnsOutsideHellAndSky() {
    assertEquals(SpawnPlacementType.ON_GROUND, EntitySpawnPlacementRegistry.getPlacementForEntity(EntityCaveman.class));
    for (Biome biome : ForgeRegistries.BIOMES.getValuesCollection()) {
      // The two excluded biomes, named hell and sky, must have no caveman spawn. Every other biome
      // must have weight 12 and groups of 2 to 5.
      boolean excluded = biome == Biomes.field_76778_j || biome == Biomes.field_76779_k;
      // biome.name is the failure message, so a mismatch names the biome it failed in.
      assertEquals(excluded ? List.of() : List.of("12 2 5"), biome.getSpawnableList(EnumCreatureType.MONSTER).stream()
          .filter(spawn -> spawn.entityClass() == EntityCaveman.class)
          .map(spawn -> spawn.itemWeight() + " " + spawn.minGroupCount() + " " + spawn.maxGroupCount())
          .toList(), biome.name);
    }
  }

  @Test
  void clientProxyRegistersTheRenderer() {
    RenderManager renderManager = new RenderManager();
    RenderCaveman render = assertInstanceOf(RenderCaveman.class,
        RenderingRegistry.getRenderFactory(EntityCaveman.class).createRenderFor(renderManager));
    // The renderer must have exactly one layer, a LayerCustomHead built on the main model's
    // field_78191_a part. The cast throws ClassCastException if any layer is of another type.
    assertEquals(List.of(render.func_177087_b().field_78191_a),
        render.layers.stream().map(layer -> ((LayerCustomHead) layer).head).toList());
    // Rendering runs the scale callback and then binds the texture. 0.9375 is 15/16 on every axis,
    // as the last call to GlStateManager.func_179152_a recorded it.
    render.func_76986_a(new EntityCaveman(new World()), 0, 0, 0, 0, 0);
    assertArrayEquals(new float[] {0.9375f, 0.9375f, 0.9375f}, GlStateManager.lastScale);
    // Bound only if the file is on the classpath.
    assertEquals("sheltersofstone:textures/entity/caveman/caveman.png", renderManager.boundTexture.toString());
  }
}
