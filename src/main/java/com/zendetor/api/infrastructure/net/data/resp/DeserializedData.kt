/*
 * Response record that can travel through a Parcel: writeToParcel flattens it field by field, and
 * the Parcel constructor, reached through CREATOR, reads the fields back in that same order. The
 * nested EstimatedChanges, DeserializedDataData and Platform values each use their own
 * writeToParcel and CREATOR.
 */
package com.zendetor.api.infrastructure.net.data.resp

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class DeserializedData(
    val type: String,
    val estimatedChanges: EstimatedChanges,
    val data: DeserializedDataData?,
    val platform: Platform?
) : Parcelable {
    /**
     * Reads must mirror writeToParcel's order exactly, or every later field shifts. The Int read
     * before data and before platform is the presence marker: 0 gives null, and any other value
     * reads the nested object.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        EstimatedChanges.CREATOR.createFromParcel(parcel),
        if (parcel.readInt() == 0) null else DeserializedDataData.CREATOR.createFromParcel(parcel),
        if (parcel.readInt() != 0) Platform.CREATOR.createFromParcel(parcel) else null
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(type)
        estimatedChanges.writeToParcel(parcel, flags)
        // Nullable members are preceded by a 0/1 presence marker
        data?.let {
            parcel.writeInt(1)
            it.writeToParcel(parcel, flags)
        } ?: parcel.writeInt(0)

        platform?.let {
            parcel.writeInt(1)
            it.writeToParcel(parcel, flags)
        } ?: parcel.writeInt(0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<DeserializedData> {
        override fun createFromParcel(parcel: Parcel): DeserializedData {
            return DeserializedData(parcel)
        }

        override fun newArray(size: Int): Array<DeserializedData?> {
            return arrayOfNulls(size)
        }
    }

}
