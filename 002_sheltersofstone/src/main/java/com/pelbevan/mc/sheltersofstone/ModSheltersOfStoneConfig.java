/*
 * Holds the caveman spawn settings, which Forge's @Config loads from a file whose name is built
 * from MOD_ID, giving sheltersofstone/config. The values are read when the spawn is added during
 * initialization.
 */
package com.pelbevan.mc.sheltersofstone;

import net.minecraftforge.common.config.Config;

@Config(modid = ModSheltersOfStone.MOD_ID, name = ModSheltersOfStone.MOD_ID + "/config")
public class ModSheltersOfStoneConfig {

  /**
   * Static instance whose public fields Forge fills from the file.
   */
  public static Caveman CAVEMAN = new Caveman();

  public static class Caveman {

    @Config.Comment({
        "Increasing this number will increase the chance that this entity will spawn.",
        "For reference the spawn weight of the cow is 8.",
        "Default: 7"
    })
    public int SPAWN_WEIGHT = 7;

    @Config.Comment({
        "The minimum size of the spawned group.",
        "Default: 3"
    })
    public int MIN_GROUP_SIZE = 3;

    @Config.Comment({
        "The maximum size of the spawned group.",
        "Default: 4"
    })
    public int MAX_GROUP_SIZE = 4;
  }
}
