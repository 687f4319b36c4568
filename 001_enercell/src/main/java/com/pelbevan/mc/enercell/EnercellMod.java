package com.pelbevan.mc.enercell;

import com.pelbevan.mc.enercell.init.ModConfigs;
import com.pelbevan.mc.enercell.init.ModNetwork;

import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.fml.common.Mod;

@Mod(EnercellMod.MOD_ID)
public class EnercellMod {

  public static final String MOD_ID = "enercell";

  public EnercellMod() {
    // The config is read before the messages are registered, and both before any registry event.
    ModConfigs.register();
    ModNetwork.initialize();
  }

  public static ResourceLocation id(String path) {
    return new ResourceLocation(MOD_ID, path);
  }
}
