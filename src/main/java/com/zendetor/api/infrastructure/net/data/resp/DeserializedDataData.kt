/*
 * Parcelable pair of a from string and a nested Function. writeToParcel writes from and then the
 * Function, and the Parcel constructor reads them back in that order through Function.CREATOR.
 */
package com.zendetor.api.infrastructure.net.data.resp

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class DeserializedDataData(
    val from: String,
    val function: Function
) : Parcelable{
    /**
     * Neither field is nullable, so no presence markers are written; readString()!! throws if the
     * parcel holds null there.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        Function.CREATOR.createFromParcel(parcel)
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(from)
        function.writeToParcel(parcel, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<DeserializedDataData> {
        override fun createFromParcel(parcel: Parcel): DeserializedDataData {
            return DeserializedDataData(parcel)
        }

        override fun newArray(size: Int): Array<DeserializedDataData?> {
            return arrayOfNulls(size)
        }
    }

}
