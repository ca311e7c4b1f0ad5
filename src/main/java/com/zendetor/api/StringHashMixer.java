/*
 * Adds seed to the string's hash, then multiplies by factor; a null value throws.
 */
package com.zendetor.api;

public final class StringHashMixer {
  public static int mixString(String value, int seed, int factor) {
    return (value.hashCode() + seed) * factor;
  }
}
