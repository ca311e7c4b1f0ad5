/*
 * Immutable value bundle of a rate, a gas limit and an EvmGasResult, with field-by-field equality
 * and hashing.
 */
package com.zendetor.gui;

import com.zendetor.api.infrastructure.net.data.resp.EvmGasResult;
import kotlin.jvm.internal.Intrinsics;

public final class SendInitData {
    public final double rate;
    public final int gasLimit;
    public final EvmGasResult evmGasResult;

    public SendInitData(double rate, int gasLimit, EvmGasResult evmGasResult) {
        // A null evmGasResult throws here, so hashCode can call it without a check.
        Intrinsics.checkNotNullParameter(evmGasResult, "evmGasResult");
        this.rate = rate;
        this.gasLimit = gasLimit;
        this.evmGasResult = evmGasResult;
    }

    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof SendInitData)) {
            return false;
        }
        SendInitData sendInitData = (SendInitData) object;
        // Boxed Double comparison: NaN equals NaN, but 0.0 and -0.0 differ, which matches
        // Double.hashCode.
        if (!Intrinsics.areEqual((Object) this.rate, sendInitData.rate)) {
            return false;
        }
        if (this.gasLimit != sendInitData.gasLimit) {
            return false;
        }
        return Intrinsics.areEqual(this.evmGasResult, sendInitData.evmGasResult);
    }

    public int hashCode() {
        // For rate 0.0 and gasLimit 21000, (0 * 31 + 21000) * 31 = 651000, and the result's hash
        // is then added.
        int result = ((Double.hashCode(this.rate) * 31) + this.gasLimit) * 31;
        return this.evmGasResult.hashCode() + result;
    }

    public String toString() {
        return "SendInitData(rate=" + this.rate + ", gasLimit=" + this.gasLimit + ", evmGasResult=" + this.evmGasResult + ')';
    }
}
