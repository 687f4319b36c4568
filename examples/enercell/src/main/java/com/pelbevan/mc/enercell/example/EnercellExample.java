/*
 * Sets the mod's namespace and constructs the mod, then posts the registry events on a private mod
 * bus in a fixed order, followed by client setup and the stitch of the block atlas. Next it places
 * the same block on a server level and a client level, copies the server block entity's data to
 * the client once, and pushes energy into the cell through its capability for 60 ticks. Last it
 * right-clicks the block as the server player and renders the resulting client screen with the
 * mouse over the energy bar, so that the tooltip is filled and printed.
 */
package com.pelbevan.mc.enercell.example;

import com.mojang.blaze3d.vertex.PoseStack;
import com.pelbevan.mc.enercell.EnercellMod;
import com.pelbevan.mc.enercell.block.entity.EnercellBlockEntity;
import com.pelbevan.mc.enercell.event.ClientSetupEvents;
import com.pelbevan.mc.enercell.event.RegistryEvents;
import com.pelbevan.mc.enercell.init.ModBlocks;
import com.pelbevan.mc.enercell.init.ModSlotIcons;

import java.util.UUID;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.client.renderer.texture.TextureAtlas;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.inventory.InventoryMenu;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraftforge.client.event.TextureStitchEvent;
import net.minecraftforge.energy.CapabilityEnergy;
import net.minecraftforge.energy.IEnergyStorage;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.eventbus.EventBus;
import net.minecraftforge.fml.ModLoadingContext;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.registries.ForgeRegistries;

/**
 * Does the host's part: loads the mod, fires its events in the host's order, sets a world going
 * with a cell in it, opens the cell's screen and prints the energy tooltip it shows.
 */
public class EnercellExample {

  public static void main(String[] args) {
    // The namespace comes from the value of the @Mod annotation and is set before the mod is
    // constructed.
    ModLoadingContext.get().setActiveNamespace(EnercellMod.class.getAnnotation(Mod.class).value());
    new EnercellMod();
    EventBus modBus = new EventBus();
    modBus.register(RegistryEvents.class);
    modBus.register(ClientSetupEvents.class);
    modBus.register(ModSlotIcons.class);
    // The blocks are registered first, then block entities, items and containers.
    modBus.post(new RegistryEvent.Register<>(ForgeRegistries.BLOCKS));
    modBus.post(new RegistryEvent.Register<>(ForgeRegistries.BLOCK_ENTITIES));
    modBus.post(new RegistryEvent.Register<>(ForgeRegistries.ITEMS));
    modBus.post(new RegistryEvent.Register<>(ForgeRegistries.CONTAINERS));
    modBus.post(new FMLClientSetupEvent());
    // ModSlotIcons, which is registered on this bus, receives the stitch event for the atlas of
    // InventoryMenu.f_39692_.
    modBus.post(new TextureStitchEvent.Pre(new TextureAtlas(InventoryMenu.f_39692_)));

    // The server player and the client player share one UUID.
    UUID uuid = UUID.randomUUID();
    ServerLevel level = new ServerLevel(Level.OVERWORLD);
    ServerPlayer player = new ServerPlayer(level, uuid);
    // The player stands three blocks along z from the cell at (0, 1, 0).
    player.setPos(0.5, 1, 3.5);
    level.m_7967_(player);
    Minecraft minecraft = Minecraft.m_91087_();
    minecraft.f_91073_ = new ClientLevel(Level.OVERWORLD);
    minecraft.f_91074_ = new LocalPlayer(minecraft.f_91073_, uuid);

    BlockPos pos = new BlockPos(0, 1, 0);
    BlockState state = ModBlocks.ENERCELL.m_49966_();
    // The same state goes into both levels, because the screen opened later is read from the
    // Minecraft client.
    level.setBlock(pos, state);
    minecraft.f_91073_.setBlock(pos, state);
    // Passes the result of the server block entity's m_5995_ to the client block entity's
    // m_142466_. This runs once, before any tick, so energy received afterwards is not copied by
    // this step.
    minecraft.f_91073_.m_7702_(pos).m_142466_(level.m_7702_(pos).m_5995_());

    EnercellBlockEntity cell = (EnercellBlockEntity) level.m_7702_(pos);
    // Places one cell item in slot 0. Because the last argument is false, the insert is real and
    // not simulated.
    cell.getStackHandler().insertItem(0, new ItemStack(ModBlocks.ENERCELL), false);
    // Asks for the energy capability on the top face. orElseThrow ends the run if the cell offers
    // none there.
    IEnergyStorage generator = cell.getCapability(CapabilityEnergy.ENERGY, Direction.UP).resolve().orElseThrow();

    // Three seconds of game time, a generator pushing 250 FE each tick.
    for (int tick = 0; tick < 60; tick++) {
      // With simulate set to false, each call really offers 250 FE. Over 60 ticks that is 15,000
      // FE in all, of which the cell keeps what it accepts.
      generator.receiveEnergy(250, false);
      level.tick();
    }

    // The right-click as the server player is expected to set both the client's f_91080_ screen
    // and the player's f_36096_ menu, which the next lines read.
    ModBlocks.ENERCELL.m_6227_(state, level, pos, player, InteractionHand.MAIN_HAND, new BlockHitResult());
    // The mouse is placed 40 pixels in from the centred screen's corner. With f_96543_ at 400, for
    // example, x = (400 - 176) / 2 + 40 = 152.
    Screen screen = minecraft.f_91080_;
    System.out.println("Screen: " + screen.getClass().getSimpleName() + ", server menu: " + player.f_36096_.getClass().getSimpleName());
    // The energy bar is at (22, 25) in the centred 176x166 screen.
    screen.m_6305_(new PoseStack(), (screen.f_96543_ - 176) / 2 + 40, (screen.f_96544_ - 166) / 2 + 40, 0);
    // Prints the text of each tooltip line, and its colour in brackets only when one is set.
    screen.tooltip.forEach(line -> System.out.println(line.m_6111_() + (line.getColor() != null ? "  [" + line.getColor() + "]" : "")));
  }
}
