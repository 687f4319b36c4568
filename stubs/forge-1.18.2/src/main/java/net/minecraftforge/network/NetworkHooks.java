// Stand-in of Minecraft 1.18.2 / Forge 40 (host): opens a menu: the server menu from the provider, then on the player's client the menu made by the menu type's factory from the extra data, in the screen registered for it.
package net.minecraftforge.network;

import java.util.function.Consumer;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.screens.MenuScreens;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.MenuProvider;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.MenuType;

public class NetworkHooks {
  private static int containerId;

  public static void openGui(ServerPlayer player, MenuProvider provider, Consumer<FriendlyByteBuf> extraDataWriter) {
    containerId = containerId % 100 + 1;
    AbstractContainerMenu menu = provider.m_7208_(containerId, player.getInventory(), player);
    if (menu == null) {
      return;
    }
    FriendlyByteBuf data = new FriendlyByteBuf();
    extraDataWriter.accept(data);
    player.f_36096_ = menu;
    Minecraft minecraft = Minecraft.m_91087_();
    if (minecraft.isClientOf(player)) {
      openScreen(minecraft, menu.m_6772_(), provider.m_5446_(), data);
    }
  }

  private static <T extends AbstractContainerMenu> void openScreen(Minecraft minecraft, MenuType<T> type, Component title, FriendlyByteBuf data) {
    MenuScreens.getScreenFactory(type).ifPresent(factory -> {
      Inventory inventory = minecraft.f_91074_.getInventory();
      minecraft.setScreen(factory.create(type.create(containerId, inventory, data), inventory, title));
    });
  }
}
