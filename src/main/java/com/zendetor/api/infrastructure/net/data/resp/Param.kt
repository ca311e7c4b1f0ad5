/*
 * Name and type pair passed between Android components as a Parcelable; writeToParcel and
 * createFromParcel must use the same field order.
 */
package com.zendetor.api.infrastructure.net.data.resp

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

@Keep
class Param(val name: String, val type: String) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(name)
        out.writeString(type)
    }

    companion object CREATOR : Parcelable.Creator<Param> {
        override fun createFromParcel(parcel: Parcel): Param {
            // Reads name, then type, matching writeToParcel; the !! throws if either string comes
            // back null.
            return Param(parcel.readString()!!, parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<Param?> {
            return arrayOfNulls(size)
        }
    }
}
