/*
 * Holds one native amount change and its source address, and parcels them as two strings in the
 * order amountChange, then fromAddress.
 */
package com.zendetor.api.infrastructure.net.data.resp

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class EstimatedChangesNative(
        val amountChange: String,
        val fromAddress: String,
): Parcelable{
    override fun describeContents(): Int {
        return 0;
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(amountChange);
        dest.writeString(fromAddress);
    }

    class Creator : Parcelable.Creator<EstimatedChangesNative> {
        override fun createFromParcel(source: Parcel): EstimatedChangesNative {
            // Reads in write order; !! throws NullPointerException if a null string comes back,
            // because both fields are non-null.
            return EstimatedChangesNative(source.readString()!!, source.readString()!!);
        }

        override fun newArray(size: Int): Array<EstimatedChangesNative?> {
            return arrayOfNulls(size);
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<EstimatedChangesNative> = Creator()
    }


}
