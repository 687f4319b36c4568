/*
 * Keeps the last size values in a circular buffer and averages them, counting slots not yet
 * written as zero.
 */
package com.pelbevan.mc.enercell.util;

public class RollingAverage {

  private final double[] data;
  private int index;

  public RollingAverage(int size) {

    this.data = new double[size];
    this.index = 0;
  }

  public void addValue(double value) {

    this.data[this.index] = value;
    // Wraps back to slot 0, so the oldest value is overwritten next.
    this.index = (this.index + 1) % this.data.length;
  }

  public double getAverage() {

    double result = 0;

    for (double value : this.data) {
      result += value;
    }

    return result / this.data.length;
  }
}
