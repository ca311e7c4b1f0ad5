/*
 * Name-and-icon record that Android can pass through a Parcel: writeToParcel writes both strings
 * and Creator reads them back in the same order.
 */
package com.zendetor.api.infrastructure.net.data.resp

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class Platform(
    val icon: String,
    val name: String
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        // Icon goes first because createFromParcel reads icon before name.
        out.writeString(icon)
        out.writeString(name)
    }

    class Creator : Parcelable.Creator<Platform> {
        override fun createFromParcel(`in`: Parcel): Platform {
            // A null string in the parcel throws here.
            return Platform(`in`.readString()!!, `in`.readString()!!)
        }

        override fun newArray(size: Int): Array<Platform?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Platform> = Creator()
    }

}
