package com.pelbevan.mc.enercell;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.pelbevan.mc.enercell.util.UtilFormat;

import org.junit.jupiter.api.Test;

/**
 * Checks that UtilFormat.displayDouble scales by k and M, keeps the sign, and rounds to at most
 * two decimals without trailing zeros. For example, 1234 gives "1.23 kFE", and 999 and 0 stay in
 * plain FE.
 */
class UtilFormatTest {

  @Test
  void numbersKeepUpToTwoDecimalsWithoutTrailingZeros() {
    double[] values = {2500, 2_500_000, -2500, 1234, 12000, 999, 0};
    String[] expected = {"2.5 kFE", "2.5 MFE", "-2.5 kFE", "1.23 kFE", "12 kFE", "999 FE", "0 FE"};
    for (int i = 0; i < values.length; i++) {
      assertEquals(expected[i], UtilFormat.displayDouble(values[i], suffix -> " %sFE".formatted(suffix)));
    }
  }
}
