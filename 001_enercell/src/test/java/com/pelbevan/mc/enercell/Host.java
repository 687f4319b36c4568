/*
 * Static initialisation constructs EnercellMod and posts the registry events in block,
 * block-entity, item, container order on a private mod bus. Blocks must come first because the
 * block-entity and item registrations read ModBlocks.ENERCELL. Client setup and two texture
 * stitches follow. Each instance then places the cell in a server level and a client level, and
 * seeds the client copy from the server cell. tick() advances only the server level.
 */
package com.pelbevan.mc.enercell;

import com.pelbevan.mc.enercell.block.entity.EnercellBlockEntity;
import com.pelbevan.mc.enercell.event.ClientSetupEvents;
import com.pelbevan.mc.enercell.event.RegistryEvents;
import com.pelbevan.mc.enercell.init.ModBlocks;
import com.pelbevan.mc.enercell.init.ModSlotIcons;

import java.util.UUID;
import java.util.stream.Stream;

import net.minecraft.client.Minecraft;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.client.renderer.texture.TextureAtlas;
import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.inventory.InventoryMenu;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.client.event.TextureStitchEvent;
import net.minecraftforge.common.capabilities.ICapabilityProvider;
import net.minecraftforge.energy.CapabilityEnergy;
import net.minecraftforge.energy.IEnergyStorage;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.eventbus.EventBus;
import net.minecraftforge.fml.ModLoadingContext;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.registries.ForgeRegistries;

/**
 * Test helper: the host's part as the example does it. The mod is loaded once; each Host is a new
 * server level with a player, the client's level and player, and a cell with its client copy.
 */
public class Host {

  /**
   * The atlases are static so LoadingTest can check which sprites the mod's stitch listener added
   * to each one.
   */
  public static final TextureAtlas BLOCK_ATLAS = new TextureAtlas(InventoryMenu.f_39692_);
  public static final TextureAtlas SIGN_ATLAS = new TextureAtlas(new ResourceLocation("textures/atlas/signs.png"));

  static {
    // The namespace is set before the mod is built, so plain registry names such as "enercell"
    // resolve to enercell:enercell.
    ModLoadingContext.get().setActiveNamespace("enercell");
    new EnercellMod();
    EventBus modBus = new EventBus();
    Stream.of(RegistryEvents.class, ClientSetupEvents.class, ModSlotIcons.class).forEach(modBus::register);
    // This order matters: the block event sets ENERCELL before the block-entity and item events
    // use it.
    Stream.of(ForgeRegistries.BLOCKS, ForgeRegistries.BLOCK_ENTITIES, ForgeRegistries.ITEMS, ForgeRegistries.CONTAINERS)
        .forEach(registry -> modBus.post(new RegistryEvent.Register<>(registry)));
    modBus.post(new FMLClientSetupEvent());
    modBus.post(new TextureStitchEvent.Pre(BLOCK_ATLAS));
    modBus.post(new TextureStitchEvent.Pre(SIGN_ATLAS));
  }

  public final BlockPos pos = new BlockPos(0, 1, 0);
  public final BlockState state = ModBlocks.ENERCELL.m_49966_();
  public final ServerLevel level = new ServerLevel(Level.OVERWORLD);
  public final ServerPlayer player = new ServerPlayer(this.level, UUID.randomUUID());
  public final Minecraft minecraft = Minecraft.m_91087_();
  public final EnercellBlockEntity cell;
  public final EnercellBlockEntity clientCell;

  public Host() {
    // The player stands 3 blocks from the block centre along z, well inside the 8-block reach.
    this.player.setPos(0.5, 1, 3.5);
    this.level.m_7967_(this.player);
    this.minecraft.f_91073_ = new ClientLevel(Level.OVERWORLD);
    this.minecraft.f_91074_ = new LocalPlayer(this.minecraft.f_91073_, this.player.getUUID());
    this.level.setBlock(this.pos, this.state);
    // The same state is placed in both levels, so each level makes its own cell at pos.
    this.minecraft.f_91073_.setBlock(this.pos, this.state);
    this.cell = (EnercellBlockEntity) this.level.m_7702_(this.pos);
    this.clientCell = (EnercellBlockEntity) this.minecraft.f_91073_.m_7702_(this.pos);
    // The client copy starts from what m_5995_ on the server cell returns, loaded through
    // m_142466_.
    this.clientCell.m_142466_(this.cell.m_5995_());
  }

  public static IEnergyStorage energy(ICapabilityProvider provider) {
    // orElseThrow fails the calling test if the provider has no energy capability.
    return provider.getCapability(CapabilityEnergy.ENERGY).resolve().orElseThrow();
  }

  public static ItemStack item(int energy) {
    ItemStack stack = new ItemStack(ModBlocks.ENERCELL);
    // The energy is written through the stack's capability, so item(0) gives an empty cell item.
    energy(stack).receiveEnergy(energy, false);
    return stack;
  }

  public void tick(int ticks) {
    for (int i = 0; i < ticks; i++) {
      this.level.tick();
    }
  }
}
