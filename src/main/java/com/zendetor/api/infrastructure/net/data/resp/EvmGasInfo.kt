/*
 * Holds one fee tier (fee strings, wait-time bounds, optional gas limit and base fee) and flattens
 * it into an Android Parcel. A Parcel stores no field names, so writeToParcel and createFromParcel
 * must handle the fields in the same order.
 */
package com.zendetor.api.infrastructure.net.data.resp

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

@Keep data class EvmGasInfo(
    val maxFeePerGas: String,
    val maxPriorityFeePerGas: String,
    val minWaitTime: Int,
    val maxWaitTime: Int,
    val gasLimit: Int?,
    val baseFee: String?
) : Parcelable {

    class Creator : android.os.Parcelable.Creator<EvmGasInfo> {
        override fun createFromParcel(source: Parcel): EvmGasInfo {
            return EvmGasInfo(
                source.readString()!!,
                source.readString()!!,
                source.readInt(),
                source.readInt(),
                if (source.readInt() != 0) source.readInt() else null,
                source.readString()
            )
        }

        override fun newArray(size: Int): Array<EvmGasInfo?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: android.os.Parcelable.Creator<EvmGasInfo> = Creator()
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(maxFeePerGas)
        dest.writeString(maxPriorityFeePerGas)
        dest.writeInt(minWaitTime)
        dest.writeInt(maxWaitTime)
        // Writes 1 and then the limit, or a lone 0. For example, 21000 is written as the ints 1,
        // 21000.
        if (gasLimit != null) {
            dest.writeInt(1)
            dest.writeInt(gasLimit)
        } else {
            dest.writeInt(0)
        }
        dest.writeString(baseFee)
    }
}
