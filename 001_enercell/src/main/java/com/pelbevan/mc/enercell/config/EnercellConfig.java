/*
 * Holds the enercell's two settings, energy capacity and per-second item energy transfer, with
 * defaults set in reset and getters that clamp stored negative values to zero.
 */
package com.pelbevan.mc.enercell.config;

import com.google.gson.annotations.Expose;

public class EnercellConfig
    extends Config {

  @Expose
  private int energyCapacity;

  @Expose
  private float energyItemTransferPerSecond;

  @Override
  public String getName() {
    return "enercell";
  }

  @Override
  protected void reset() {
    this.energyCapacity = 10000;
    this.energyItemTransferPerSecond = 10000f;
  }

  public int getEnergyCapacity() {
    // A stored value of -5 reads as 0.
    return Math.max(0, this.energyCapacity);
  }

  public float getEnergyItemTransferPerSecond() {
    return Math.max(0, this.energyItemTransferPerSecond);
  }
}
