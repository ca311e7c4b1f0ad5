/*
 * Holds the starting state for a swap: the source and destination token addresses and the entered
 * source amount as text, and parcels it by hand. writeToParcel writes the three strings in field
 * order and CREATOR reads them back in that same order, so adding or reordering a field means
 * changing both.
 */
package com.zendetor.gui.ui.swap

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.zendetor.gui.utils.Constants

@Keep
data class SwapConfig(
    val fromTokenAddress: String = Constants.NATIVE,
    val toTokenAddress: String = "",

    val fromTokenUIAmount: String = "",
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(this.fromTokenAddress)
        out.writeString(this.toTokenAddress)
        out.writeString(this.fromTokenUIAmount)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<SwapConfig> {
            override fun createFromParcel(parcel: Parcel): SwapConfig {
                // The !! holds because every field is a non-null String, so writeToParcel never
                // writes a null.
                return SwapConfig(
                    fromTokenAddress = parcel.readString()!!,
                    toTokenAddress = parcel.readString()!!,
                    fromTokenUIAmount = parcel.readString()!!,
                )
            }

            override fun newArray(size: Int): Array<SwapConfig?> {
                return arrayOfNulls(size)
            }
        }
    }
}
