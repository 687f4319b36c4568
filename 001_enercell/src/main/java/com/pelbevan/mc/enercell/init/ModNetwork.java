/*
 * Sets up the mod's single network channel and registers five message types, four clientbound and
 * one serverbound, each with its encode, decode and handle methods. Ids come from a counter in
 * registration order, so both sides must register the same messages in the same sequence; moving a
 * call changes the ids of the messages after it.
 */
package com.pelbevan.mc.enercell.init;

import com.pelbevan.mc.enercell.EnercellMod;
import com.pelbevan.mc.enercell.network.ClientboundEnercellChargeModeMessage;
import com.pelbevan.mc.enercell.network.ClientboundEnercellEnergyUpdateMessage;
import com.pelbevan.mc.enercell.network.ClientboundEnercellRollingAverageUpdateMessage;
import com.pelbevan.mc.enercell.network.ClientboundEnercellUpdateMessage;
import com.pelbevan.mc.enercell.network.ServerboundEnercellChargeModeMessage;

import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.network.NetworkRegistry;
import net.minecraftforge.network.simple.SimpleChannel;

public class ModNetwork {

  private static final String NETWORK_VERSION = "0.0.0";

  /**
   * Both the client and server predicates accept only an exact match of NETWORK_VERSION, so a peer
   * reporting any other version string fails both.
   */
  public static final SimpleChannel CHANNEL = NetworkRegistry.newSimpleChannel(
      new ResourceLocation(EnercellMod.MOD_ID, "network"),
      () -> NETWORK_VERSION,
      version -> version.equals(NETWORK_VERSION),
      version -> version.equals(NETWORK_VERSION)
  );

  /**
   * This counter is never reset; one initialize call hands out ids 0 to 4, and a second call would
   * continue at 5.
   */
  private static int ID = 0;

  public static void initialize() {
    CHANNEL.registerMessage(
        ID++,
        ClientboundEnercellEnergyUpdateMessage.class,
        ClientboundEnercellEnergyUpdateMessage::encode,
        ClientboundEnercellEnergyUpdateMessage::decode,
        ClientboundEnercellEnergyUpdateMessage::handle
    );

    CHANNEL.registerMessage(
        ID++,
        ClientboundEnercellRollingAverageUpdateMessage.class,
        ClientboundEnercellRollingAverageUpdateMessage::encode,
        ClientboundEnercellRollingAverageUpdateMessage::decode,
        ClientboundEnercellRollingAverageUpdateMessage::handle
    );

    CHANNEL.registerMessage(
        ID++,
        ClientboundEnercellChargeModeMessage.class,
        ClientboundEnercellChargeModeMessage::encode,
        ClientboundEnercellChargeModeMessage::decode,
        ClientboundEnercellChargeModeMessage::handle
    );

    // This message is the one EnercellScreen sends when its mode button is pressed.
    CHANNEL.registerMessage(
        ID++,
        ServerboundEnercellChargeModeMessage.class,
        ServerboundEnercellChargeModeMessage::encode,
        ServerboundEnercellChargeModeMessage::decode,
        ServerboundEnercellChargeModeMessage::handle
    );

    CHANNEL.registerMessage(
        ID++,
        ClientboundEnercellUpdateMessage.class,
        ClientboundEnercellUpdateMessage::encode,
        ClientboundEnercellUpdateMessage::decode,
        ClientboundEnercellUpdateMessage::handle
    );
  }
}
