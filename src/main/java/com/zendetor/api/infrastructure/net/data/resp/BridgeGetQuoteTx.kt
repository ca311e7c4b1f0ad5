/*
 * Holds the data, target and value strings of a quoted transaction, and parcels them as three
 * strings that are read back in the order they were written.
 */
package com.zendetor.api.infrastructure.net.data.resp

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

@Keep
data class BridgeGetQuoteTx(
    val data: String,
    val to: String,
    val value: String
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(data)
        parcel.writeString(to)
        parcel.writeString(value)
    }

    override fun describeContents(): Int = 0

    class Creator : Parcelable.Creator<BridgeGetQuoteTx> {
        /**
         * A null string in the parcel fails the !! assertion with NullPointerException.
         */
        override fun createFromParcel(parcel: Parcel): BridgeGetQuoteTx {
            return BridgeGetQuoteTx(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
            )
        }

        override fun newArray(size: Int): Array<BridgeGetQuoteTx?> = arrayOfNulls(size)
    }

    companion object {
        /**
         * Android finds this static CREATOR by name to rebuild instances.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<BridgeGetQuoteTx> = Creator()
    }
}
