// Stand-in of Minecraft 1.18.2 / Forge 40 (host): makes a client menu from the extra data.
package net.minecraftforge.network;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.inventory.AbstractContainerMenu;

public interface IContainerFactory<T extends AbstractContainerMenu> {
  T create(int containerId, Inventory inventory, FriendlyByteBuf data);
}
