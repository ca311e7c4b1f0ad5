/*
 * Holds the data, to and value strings, read by Gson under those same keys, and passes them
 * between Android components as a Parcelable.
 */
package com.zendetor.api.infrastructure.net.data.resp

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

@Keep
data class Tx(
    @SerializedName("data")
    val `data`: String,
    @SerializedName("to")
    val to: String,
    @SerializedName("value")
    val value: String
) : Parcelable {

    /**
     * The write order here must match the read order in createFromParcel: data, then to, then
     * value.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(data)
        parcel.writeString(to)
        parcel.writeString(value)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Tx> {
        override fun createFromParcel(parcel: Parcel): Tx {
            // Each !! throws if a read string comes back null, since every field is non-null.
            return Tx(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<Tx?> {
            return arrayOfNulls(size)
        }
    }
}
