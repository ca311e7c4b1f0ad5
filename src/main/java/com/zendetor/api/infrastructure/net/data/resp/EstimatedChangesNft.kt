/*
 * Holds one NFT change as seven string fields and parcels them as seven strings in declaration
 * order. createFromParcel reads them back by position, so adding, removing or moving a field needs
 * matching edits to writeToParcel, the read call and the constructor order.
 */
package com.zendetor.api.infrastructure.net.data.resp

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class EstimatedChangesNft(
        val address: String,
        val amountChange: String,
        val fromAddress: String,
        val image: String,
        val name: String,
        val symbol: String,
        val tokenId: String
): Parcelable{
    override fun describeContents(): Int {
        return 0;
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(address);
        dest.writeString(amountChange);
        dest.writeString(fromAddress);
        dest.writeString(image);
        dest.writeString(name);
        dest.writeString(symbol);
        dest.writeString(tokenId);
    }

    class Creator : Parcelable.Creator<EstimatedChangesNft> {
        override fun createFromParcel(source: Parcel): EstimatedChangesNft {
            // Arguments map by position to the seven writes above; a null string in any slot fails
            // the !! with a NullPointerException.
            return EstimatedChangesNft(source.readString()!!, source.readString()!!, source.readString()!!,
                source.readString()!!, source.readString()!!, source.readString()!!, source.readString()!!);
        }

        override fun newArray(size: Int): Array<EstimatedChangesNft?> {
            return arrayOfNulls(size);
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<EstimatedChangesNft> = Creator()
    }


}
