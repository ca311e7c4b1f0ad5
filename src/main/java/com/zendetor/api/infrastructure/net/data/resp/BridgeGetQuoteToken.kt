/*
 * Carries a quoted token's address, chain id, decimals, logo URI, name and symbol, and lets
 * Android pass it through a Parcel. The write and read sides must use the same field order.
 */
package com.zendetor.api.infrastructure.net.data.resp

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

@Keep
data class BridgeGetQuoteToken(
    val address: String,
    val chainId: Long,
    val decimals: Int,
    var logoURI: String,
    val name: String,
    val symbol: String
) : Parcelable {
    /**
     * Writes the fields in constructor order, and createFromParcel reads them back in that order,
     * so the two must change together.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(address)
        parcel.writeLong(chainId)
        parcel.writeInt(decimals)
        parcel.writeString(logoURI)
        parcel.writeString(name)
        parcel.writeString(symbol)
    }

    override fun describeContents(): Int = 0

    class Creator : Parcelable.Creator<BridgeGetQuoteToken> {
        /**
         * Each string read is asserted non-null, so a null in the parcel throws
         * NullPointerException.
         */
        override fun createFromParcel(parcel: Parcel): BridgeGetQuoteToken {
            return BridgeGetQuoteToken(
                parcel.readString()!!,
                parcel.readLong(),
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
            )
        }

        override fun newArray(size: Int): Array<BridgeGetQuoteToken?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<BridgeGetQuoteToken> = Creator()
    }
}
