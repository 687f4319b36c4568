/*
 * Creates and registers the enercell menu type. Its factory rebuilds an EnercellContainer from the
 * opening player's level and a block position read from the extra data sent when the menu opens.
 */
package com.pelbevan.mc.enercell.init;

import com.pelbevan.mc.enercell.container.EnercellContainer;

import net.minecraft.core.BlockPos;
import net.minecraft.world.inventory.MenuType;
import net.minecraft.world.level.Level;
import net.minecraftforge.common.extensions.IForgeMenuType;
import net.minecraftforge.event.RegistryEvent;

public class ModContainers {

  public static MenuType<EnercellContainer> ENERCELL;

  public static void register(RegistryEvent.Register<MenuType<?>> event) {
    ENERCELL = IForgeMenuType.create((id, inventory, data) -> {
      Level level = inventory.f_35978_.m_20193_();
      // The block position is read from the extra data, so whoever opens the menu must write it
      // there.
      BlockPos blockPos = data.m_130135_();
      return new EnercellContainer(id, level, blockPos, inventory);
    });

    // Assigned under the name "enercell".
    event.getRegistry().registerAll(
        ENERCELL.setRegistryName("enercell")
    );
  }
}
