/*
 * Makes a spl_token row Parcelable so it can travel in intents or bundles. The write and read
 * sides handle the eight fields in the same fixed order, and CREATOR in the companion hands the
 * Creator to the framework.
 */
package com.zendetor.api.infrastructure.db.table

import android.os.Parcel
import android.os.Parcelable

/**
 * Row of spl_token: one token of a chain's token list (or one the user added), keyed by chainName,
 * chainId and address. source holds a SplTokenSource index.
 */
data class SplToken(
    val chainName: String,
    val chainId: Long,
    val address: String,
    val symbol: String,
    val decimals: Int,
    val name: String,
    val logoURI: String = "",
    val source: Int = SplTokenSource.LIST.index,
) : Parcelable {

    /**
     * Every field is non-null (logoURI defaults to an empty string), so plain writeString and
     * writeInt suffice and no null markers are written.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            writeString(chainName)
            writeLong(chainId)
            writeString(address)
            writeString(symbol)
            writeInt(decimals)
            writeString(name)
            writeString(logoURI)
            writeInt(source)
        }
    }

    override fun describeContents(): Int = 0

    class Creator : Parcelable.Creator<SplToken> {
        /**
         * Reads the fields back in the exact order writeToParcel wrote them. The !! on each string
         * depends on that writer never storing null.
         */
        override fun createFromParcel(parcel: Parcel): SplToken {
            return SplToken(
                parcel.readString()!!,
                parcel.readLong(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt(),
            )
        }

        override fun newArray(size: Int): Array<SplToken?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SplToken> = Creator()
    }
}
