/*
 * Bundles a base fee with high, low and medium fee tiers and writes them to a Parcel as one flat
 * record: the base fee string, then each EvmGasInfo in turn. createFromParcel reads them back in
 * that same order, so both sides must keep the sequence high, low, medium.
 */
package com.zendetor.api.infrastructure.net.data.resp

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

@Keep data class EvmGasResult(
    val baseFee: String,
    val high: EvmGasInfo,
    val low: EvmGasInfo,
    val medium: EvmGasInfo
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(baseFee)
        high.writeToParcel(dest, flags)
        low.writeToParcel(dest, flags)
        medium.writeToParcel(dest, flags)
    }

    class Creator : android.os.Parcelable.Creator<EvmGasResult> {
        override fun createFromParcel(source: Parcel): EvmGasResult {
            return EvmGasResult(
                source.readString()!!,
                EvmGasInfo.CREATOR.createFromParcel(source),
                EvmGasInfo.CREATOR.createFromParcel(source),
                EvmGasInfo.CREATOR.createFromParcel(source)
            )
        }

        override fun newArray(size: Int): Array<EvmGasResult?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: android.os.Parcelable.Creator<EvmGasResult> = Creator()
    }

}
