// Stand-in of Minecraft 1.18.2 / Forge 40 (host): a menu type, made on the client by its factory from the extra data.
package net.minecraft.world.inventory;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.entity.player.Inventory;
import net.minecraftforge.network.IContainerFactory;
import net.minecraftforge.registries.ForgeRegistryEntry;

public class MenuType<T extends AbstractContainerMenu> extends ForgeRegistryEntry<MenuType<?>> {
  private final IContainerFactory<T> factory;

  public MenuType(IContainerFactory<T> factory) { this.factory = factory; }

  public T create(int containerId, Inventory inventory, FriendlyByteBuf data) { return this.factory.create(containerId, inventory, data); }
}
