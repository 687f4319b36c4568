/*
 * Loads the enercell config once and keeps it in a static field, which stays null until register
 * runs.
 */
package com.pelbevan.mc.enercell.init;

import com.pelbevan.mc.enercell.config.EnercellConfig;

public class ModConfigs {

  public static EnercellConfig ENERCELL;

  public static void register() {
    ENERCELL = (EnercellConfig) new EnercellConfig().readConfig();
  }
}
