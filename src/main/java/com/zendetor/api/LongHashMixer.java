/*
 * Adds seed to the long's hash, then multiplies by factor; int overflow wraps.
 */
package com.zendetor.api;

public final class LongHashMixer {
  public static int mixLong(long value, int seed, int factor) {
    return (Long.hashCode(value) + seed) * factor;
  }
}
