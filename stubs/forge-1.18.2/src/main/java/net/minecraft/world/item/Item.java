// Stand-in of Minecraft 1.18.2 / Forge 40 (host): an item, with Forge's capability hook.
package net.minecraft.world.item;

import java.util.List;

import javax.annotation.Nullable;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.Level;
import net.minecraftforge.common.capabilities.ICapabilityProvider;
import net.minecraftforge.registries.ForgeRegistryEntry;

/**
 * Properties are ignored, and the durability bar methods give false and 0 instead of damage-based
 * values.
 */
public class Item extends ForgeRegistryEntry<Item> implements ItemLike {
  public Item(Properties properties) {
  }

  public Item m_5456_() { return this; }

  public boolean m_142522_(ItemStack itemStack) { return false; }

  public int m_142158_(ItemStack itemStack) { return 0; }

  public int m_142159_(ItemStack itemStack) { return 0; }

  public void m_7373_(ItemStack itemStack, @Nullable Level level, List<Component> lines, TooltipFlag flag) {
  }

  @Nullable
  public ICapabilityProvider initCapabilities(ItemStack itemStack, @Nullable CompoundTag nbt) { return null; }

  public static class Properties {
  }
}
