/*
 * Binds the enercell menu type to EnercellScreen's constructor on the client;
 * ModContainers.ENERCELL must already be set when this runs.
 */
package com.pelbevan.mc.enercell.init;

import com.pelbevan.mc.enercell.client.gui.screen.EnercellScreen;

import net.minecraft.client.gui.screens.MenuScreens;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

@OnlyIn(Dist.CLIENT)
public class ModScreens {

  public static void register() {
    MenuScreens.m_96206_(
        ModContainers.ENERCELL,
        EnercellScreen::new
    );
  }
}
