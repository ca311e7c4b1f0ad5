/*
 * Groups estimated native, NFT and token changes into one Parcelable value. writeToParcel writes
 * each list as an int count followed by that many element records, in the fixed order natives,
 * nfts, tokens. Creator reads them back in the same order through each element type's CREATOR.
 * Reordering either side makes later counts be read from element data.
 */
package com.zendetor.api.infrastructure.net.data.resp

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class EstimatedChanges(
        val natives: List<EstimatedChangesNative>,
        val nfts: List<EstimatedChangesNft>,
        val tokens: List<EstimatedChangesToken>
): Parcelable{
    override fun describeContents(): Int {
        return 0;
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // The count goes first so the reader knows how many records follow; for 2 natives, 0 nfts
        // and 1 token the parcel holds 2, two native records, 0, 1, one token record.
        dest.writeInt(natives.size);
        for(native in natives){
            native.writeToParcel(dest, flags);
        }
        dest.writeInt(nfts.size);
        for(nft in nfts){
            nft.writeToParcel(dest, flags);
        }
        dest.writeInt(tokens.size);
        for(token in tokens){
            token.writeToParcel(dest, flags);
        }
    }

    class Creator : Parcelable.Creator<EstimatedChanges> {
        override fun createFromParcel(source: Parcel): EstimatedChanges {
            // Each count read here also sets the capacity of its ArrayList.
            val nativeSize = source.readInt();
            val natives = ArrayList<EstimatedChangesNative>(nativeSize);
            for(i in 0 until nativeSize){
                natives.add(EstimatedChangesNative.CREATOR.createFromParcel(source))
            }
            val nftSize = source.readInt();
            val nfts = ArrayList<com.zendetor.api.infrastructure.net.data.resp.EstimatedChangesNft>(
                nftSize);
            for(i in 0 until nftSize){
                nfts.add(com.zendetor.api.infrastructure.net.data.resp.EstimatedChangesNft.CREATOR.createFromParcel(source))
            }
            val tokenSize = source.readInt();
            val tokens = ArrayList<EstimatedChangesToken>(tokenSize);
            for(i in 0 until tokenSize){
                tokens.add(EstimatedChangesToken.CREATOR.createFromParcel(source))
            }
            return EstimatedChanges(natives, nfts, tokens);
        }

        override fun newArray(size: Int): Array<EstimatedChanges?> {
            return arrayOfNulls(size);
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<EstimatedChanges> = Creator()
    }


}
