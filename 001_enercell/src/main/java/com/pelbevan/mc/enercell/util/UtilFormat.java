/*
 * Renders a double as a short string by rounding it to a whole number. Up to three digits print as
 * they are; longer values show their leading digit group with up to two decimals plus a suffix k,
 * M, B, T, Q, or e with an exponent. Each suffix goes through the caller's function, and
 * formatNumber places the decimal point.
 */
package com.pelbevan.mc.enercell.util;

import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;
import java.util.function.Function;

@SuppressWarnings("Duplicates")
public final class UtilFormat {

  public static final DecimalFormat FORMAT;

  static {
    FORMAT = new DecimalFormat("#.#", DecimalFormatSymbols.getInstance(Locale.ENGLISH));
    FORMAT.setMaximumFractionDigits(3);
    FORMAT.setRoundingMode(RoundingMode.CEILING);
  }

  public static String displayDouble(double d, Function<String, String> suffixFormat) {

    boolean negative = false;

    if (d < 0) {
      negative = true;
      d = Math.abs(d);
    }

    // Math.round returns a long, so values this large skip it rather than be clamped.
    if (d < Long.MAX_VALUE) {
      d = Math.round(d + 0.000001);
    }

    int digits = (d == 0) ? 0 : (int) (1 + Math.floor(Math.log10(Math.abs(d))));
    int exp = (digits <= 4) ? 0 : 3 * ((digits - 1) / 3);
    String s = FORMAT.format(d);
    int fullLength = s.length();
    // formatNumber reads at most five characters: one to three leading digits and two decimals.
    s = s.substring(0, Math.min(5, fullLength));

    if (fullLength <= 3) {
      return formatSuffix((negative) ? "-" + s : s, "", suffixFormat);
    }

    if (fullLength <= 6) {
      s = formatSuffix(formatNumber(s, fullLength), "k", suffixFormat);
    } else if (fullLength <= 9) {
      s = formatSuffix(formatNumber(s, fullLength), "M", suffixFormat);
    } else if (fullLength <= 12) {
      s = formatSuffix(formatNumber(s, fullLength), "B", suffixFormat);
    } else if (fullLength <= 15) {
      s = formatSuffix(formatNumber(s, fullLength), "T", suffixFormat);
    } else if (fullLength <= 18) {
      s = formatSuffix(formatNumber(s, fullLength), "Q", suffixFormat);
    } else {
      s = formatSuffix(formatNumber(s, fullLength), "e" + exp, suffixFormat);
    }

    return (negative) ? "-" + s : s;
  }

  private static String formatSuffix(String numberString, String suffix, Function<String, String> suffixFormat) {

    return numberString + suffixFormat.apply(suffix);
  }

  private static String formatNumber(String s, int fullLength) {

    // Digits before the point, 1 to 3. For 12346 (length 5), endIndex is 2 and i starts at 4,
    // giving 12.34; for 12000 the loop strips both zeros and only 12 is returned.
    int endIndex = (fullLength - 1) % 3 + 1;
    int i = endIndex + 2;

    while ((i >= endIndex) && (s.charAt(i - 1) == '0')) {
      --i;
    }

    if (endIndex < i) {
      return s.substring(0, endIndex) + "." + s.substring(endIndex, i);
    }

    return s.substring(0, endIndex);
  }

  private UtilFormat() {
  }
}
