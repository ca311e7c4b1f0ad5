/*
 * Lists three variance kinds; allValues returns a new array in declaration order on each call.
 */
package com.walletconnect;

public enum Variance {
    FLEXIBLE_LOWER,
    FLEXIBLE_UPPER,
    INFLEXIBLE;

    public static final Variance[] allValues() {
        return new Variance[]{FLEXIBLE_LOWER, FLEXIBLE_UPPER, INFLEXIBLE};
    }
}
