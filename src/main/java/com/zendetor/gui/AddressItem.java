/*
 * Immutable value holding an address, a formatted form of it and a timestamp. Equality, hashing
 * and the text form all use these three fields together, so two items match only when all three
 * are equal.
 */
package com.zendetor.gui;

import kotlin.jvm.internal.Intrinsics;

public final class AddressItem {
    public final long currTime;
    public final String address;
    public final String formatAddress;

    public AddressItem(String address, long currTime, String formatAddress) {
        // Both strings are rejected when null, which lets hashCode call hashCode on them without
        // checks.
        Intrinsics.checkNotNullParameter(address, "address");
        Intrinsics.checkNotNullParameter(formatAddress, "formatAddress");
        this.currTime = currTime;
        this.address = address;
        this.formatAddress = formatAddress;
    }

    public final String getAddress() {
        return this.address;
    }

    public final long getCurrTime() {
        return this.currTime;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof AddressItem)) {
            return false;
        }
        AddressItem addressItem = (AddressItem) other;
        if (this.currTime != addressItem.currTime) {
            return false;
        }
        if (!Intrinsics.areEqual(this.address, addressItem.address)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.formatAddress, addressItem.formatAddress)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Uses the usual 31-multiplier combination, wrapping on int overflow. With currTime 0,
        // Long.hashCode gives 0, so the result is address.hashCode() * 31 +
        // formatAddress.hashCode().
        return (((Long.hashCode(this.currTime) * 31) + this.address.hashCode()) * 31) + this.formatAddress.hashCode();
    }

    @Override
    public final String toString() {
        // The label printed here is RecentAddress, not the class name.
        return "RecentAddress(currTime=" + this.currTime + ", address=" + this.address + ", formatAddress=" + this.formatAddress + ")";
    }
}
