/*
 * Checks how ModConfigs.register() uses config/enercell.json. Keys in the file override the
 * defaults, a missing file gets the defaults written out, and negative values come back as zero.
 * Every test shares the same file on disk.
 */
package com.pelbevan.mc.enercell;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.pelbevan.mc.enercell.init.ModConfigs;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

class ConfigTest {

  private static final Path FILE = Path.of("config", "enercell.json");

  @AfterEach
  void restoreDefaults() throws IOException {
    // Deleting the file and registering again puts the defaults back and writes a fresh file.
    // Without this, values left by one test would leak into the next.
    Files.deleteIfExists(FILE);
    ModConfigs.register();
  }

  private static void register(String json) throws IOException {
    Files.createDirectories(FILE.getParent());
    Files.writeString(FILE, json);
    ModConfigs.register();
  }

  @Test
  void aKeyInTheFileIsReadAndAMissingOneKeepsItsDefault() throws IOException {
    register("{\"energyCapacity\": 5000}");
    assertEquals(5000, ModConfigs.ENERCELL.getEnergyCapacity());
    // The transfer rate keeps its 10000 default because the file names only energyCapacity.
    assertEquals(10000f, ModConfigs.ENERCELL.getEnergyItemTransferPerSecond());
  }

  @Test
  void withNoFileTheDefaultsAreUsedAndWritten() throws IOException {
    Files.deleteIfExists(FILE);
    ModConfigs.register();
    assertEquals(10000, ModConfigs.ENERCELL.getEnergyCapacity());
    String written = Files.readString(FILE);
    // Gson's pretty printing writes a key, a colon and one space, which is the exact form these
    // substrings look for.
    assertTrue(written.contains("\"energyCapacity\": 10000") && written.contains("\"energyItemTransferPerSecond\": 10000.0"), written);
  }

  @Test
  void aNegativeValueReadsAsZero() throws IOException {
    register("{\"energyCapacity\": -5, \"energyItemTransferPerSecond\": -1}");
    // Both a negative int and a negative float are expected to read back as zero.
    assertEquals(0, ModConfigs.ENERCELL.getEnergyCapacity());
    assertEquals(0f, ModConfigs.ENERCELL.getEnergyItemTransferPerSecond());
  }
}
