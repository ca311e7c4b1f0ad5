/*
 * Carries the NFT to show on the detail screen through an Intent as a Parcelable. writeToParcel
 * and createFromParcel must keep the same field order (mint, tokenId, receiverAddress), because a
 * Parcel is read back in sequence.
 */
package com.zendetor.gui.ui.nft_detail

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class NftDetailParams(
    val mint: String,
    val tokenId: String? = null,
    val receiverAddress: String? = null
) :
    Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(mint)
        out.writeString(tokenId)
        out.writeString(receiverAddress)
    }

    companion object CREATOR : Parcelable.Creator<NftDetailParams> {
        override fun createFromParcel(parcel: Parcel): NftDetailParams {
            return NftDetailParams(
                parcel.readString()!!,
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<NftDetailParams?> {
            return arrayOfNulls(size)
        }
    }
}
