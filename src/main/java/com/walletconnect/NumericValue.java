/*
 * Exposes a number both as an arbitrary-size BigInteger and as an int.
 */
package com.walletconnect;

import java.math.BigInteger;

public interface NumericValue {
    BigInteger getBigValue();

    int getIntValue();
}
