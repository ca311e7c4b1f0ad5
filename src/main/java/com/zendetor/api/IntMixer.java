/*
 * Computes (value + seed) * factor, for example (2 + 3) * 4 = 20; int overflow wraps.
 */
package com.zendetor.api;

public final class IntMixer {
  public static int mix(int value, int seed, int factor) {
    return (value + seed) * factor;
  }
}
