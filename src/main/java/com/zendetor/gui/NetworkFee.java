/*
 * Immutable value that pairs a normal and a maximum fee amount with their USD text forms;
 * equality, hash and string form cover all four fields.
 */
package com.zendetor.gui;

import kotlin.jvm.internal.Intrinsics;

public final class NetworkFee {
    public final double maxFee;
    public final String maxFeeUSD;
    public final double normalFee;
    public final String normalFeeUSD;

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof NetworkFee)) {
            return false;
        }
        NetworkFee networkFee = (NetworkFee) other;
        // The doubles are compared boxed, so NaN equals NaN while 0.0 and -0.0 differ, which
        // matches Double.hashCode in hashCode.
        if (!Intrinsics.areEqual(Double.valueOf(this.normalFee), Double.valueOf(networkFee.normalFee)) || !Intrinsics.areEqual(this.normalFeeUSD, networkFee.normalFeeUSD) || !Intrinsics.areEqual(Double.valueOf(this.maxFee), Double.valueOf(networkFee.maxFee)) || !Intrinsics.areEqual(this.maxFeeUSD, networkFee.maxFeeUSD)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Combines the fields in order with the multiplier 31, so objects that are equal by equals
        // get equal hashes.
        return (((((Double.hashCode(this.normalFee) * 31) + this.normalFeeUSD.hashCode()) * 31) + Double.hashCode(this.maxFee)) * 31) + this.maxFeeUSD.hashCode();
    }

    @Override
    public final String toString() {
        // Example output: NetworkFee(normalFee=0.001, normalFeeUSD=2.10, maxFee=0.002,
        // maxFeeUSD=4.20).
        return "NetworkFee(normalFee=" + this.normalFee + ", normalFeeUSD=" + this.normalFeeUSD + ", maxFee=" + this.maxFee + ", maxFeeUSD=" + this.maxFeeUSD + ')';
    }

    public NetworkFee(double normalFee, String normalFeeUSD, double maxFee, String maxFeeUSD) {
        // Both USD strings must be non-null: a null throws before any field is set, which keeps
        // hashCode from failing on them.
        Intrinsics.checkNotNullParameter(normalFeeUSD, "normalFeeUSD");
        Intrinsics.checkNotNullParameter(maxFeeUSD, "maxFeeUSD");
        this.normalFee = normalFee;
        this.normalFeeUSD = normalFeeUSD;
        this.maxFee = maxFee;
        this.maxFeeUSD = maxFeeUSD;
    }

    public final double getMaxFee() {
        return this.maxFee;
    }

    public final String getMaxFeeUSD() {
        return this.maxFeeUSD;
    }

    public final double getNormalFee() {
        return this.normalFee;
    }

    public final String getNormalFeeUSD() {
        return this.normalFeeUSD;
    }
}
