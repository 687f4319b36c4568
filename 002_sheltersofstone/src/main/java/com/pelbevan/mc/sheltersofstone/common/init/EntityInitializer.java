/*
 * Registers the caveman entity entry when Forge posts the entity registry event. At initialization
 * it then sets the caveman's placement to ON_GROUND and adds it as a MONSTER spawn in every
 * registered biome except two. Spawn weight and group sizes come from ModSheltersOfStoneConfig.
 */
package com.pelbevan.mc.sheltersofstone.common.init;

import com.pelbevan.mc.sheltersofstone.ModSheltersOfStone;
import com.pelbevan.mc.sheltersofstone.ModSheltersOfStoneConfig;
import com.pelbevan.mc.sheltersofstone.common.entity.EntityCaveman;

import java.awt.Color;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLiving;
import net.minecraft.entity.EntitySpawnPlacementRegistry;
import net.minecraft.entity.EnumCreatureType;
import net.minecraft.init.Biomes;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.biome.Biome;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;
import net.minecraftforge.fml.common.registry.EntityEntry;
import net.minecraftforge.fml.common.registry.EntityEntryBuilder;
import net.minecraftforge.fml.common.registry.EntityRegistry;
import net.minecraftforge.fml.common.registry.ForgeRegistries;

public class EntityInitializer {

  /**
   * Static counter shared by every createBuilder call. Each call takes the current value and then
   * increments it, so the first entry built gets 0 and the next gets 1.
   */
  private static int ENTITY_ID = 0;

  @SubscribeEvent
  public void on(RegistryEvent.Register<EntityEntry> event) {

    // The entry gets tracker arguments 80, 3 and true, plus egg colours from getRGB, which sets
    // full alpha; for example, (255, 102, 0) becomes 0xFFFF6600.
    event.getRegistry().registerAll(
        createBuilder(EntityCaveman.NAME)
            .entity(EntityCaveman.class)
            .tracker(80, 3, true)
            .egg(new Color(194, 132, 111).getRGB(), new Color(255, 102, 0).getRGB())
            .build()
    );
  }

  public void onInitializationEvent() {

    EntitySpawnPlacementRegistry.setPlacementType(EntityCaveman.class, EntityLiving.SpawnPlacementType.ON_GROUND);

    // Biomes are excluded by identity comparison against the two Biomes constants. Every other
    // biome in the registry at this point gets the spawn.
    Biome[] biomes = ForgeRegistries.BIOMES.getValuesCollection()
        .stream()
        .filter(biome -> biome != Biomes.field_76778_j && biome != Biomes.field_76779_k)
        .toArray(Biome[]::new);

    EntityRegistry.addSpawn(
        EntityCaveman.class,
        ModSheltersOfStoneConfig.CAVEMAN.SPAWN_WEIGHT,
        ModSheltersOfStoneConfig.CAVEMAN.MIN_GROUP_SIZE,
        ModSheltersOfStoneConfig.CAVEMAN.MAX_GROUP_SIZE,
        EnumCreatureType.MONSTER,
        biomes
    );
  }

  private <E extends Entity> EntityEntryBuilder<E> createBuilder(String name) {

    EntityEntryBuilder<E> builder = EntityEntryBuilder.create();
    ResourceLocation registryName = new ResourceLocation(ModSheltersOfStone.MOD_ID, name);
    // For caveman this gives the registry name sheltersofstone:caveman and the name
    // sheltersofstone.caveman.
    return builder.id(registryName, ENTITY_ID++).name(ModSheltersOfStone.MOD_ID + "." + name);
  }
}
