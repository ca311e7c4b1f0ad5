/*
 * Adds seed to the BigInteger's hash, then multiplies by factor; int overflow wraps.
 */
package com.zendetor.api;

import java.math.BigInteger;

public final class BigIntegerHashMixer {
  public static int mixBigInteger(BigInteger value, int seed, int factor) {
    return (value.hashCode() + seed) * factor;
  }
}
