/*
 * Holds one token change and parcels it as strings around a single int, with toAddress as the only
 * field allowed to be null. Reads are positional, so both sides must keep the same field order.
 */
package com.zendetor.api.infrastructure.net.data.resp

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class EstimatedChangesToken(
        val address: String,
        val amountChange: String,
        val decimals: Int,
        val fromAddress: String,
        val image: String,
        val name: String,
        val symbol: String,
        val toAddress: String?
): Parcelable{
    override fun describeContents(): Int {
        return 0;
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(address);
        dest.writeString(amountChange);
        // decimals is written third as an int, so the reader must call readInt at exactly that
        // position.
        dest.writeInt(decimals);
        dest.writeString(fromAddress);
        dest.writeString(image);
        dest.writeString(name);
        dest.writeString(symbol);
        val addr = toAddress;
        // A missing toAddress is written as a null string, which readString returns as null.
        if(addr == null){
            dest.writeString(null);
        }else{
            dest.writeString(addr);
        }
    }

    class Creator : Parcelable.Creator<EstimatedChangesToken> {
        override fun createFromParcel(source: Parcel): EstimatedChangesToken {
            // Only the last read has no !!, so a null toAddress survives the round trip, while a
            // null in any other string throws.
            return EstimatedChangesToken(source.readString()!!, source.readString()!!,
                source.readInt(), source.readString()!!, source.readString()!!,
                source.readString()!!, source.readString()!!, source.readString());
        }

        override fun newArray(size: Int): Array<EstimatedChangesToken?> {
            return arrayOfNulls(size);
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<EstimatedChangesToken> = Creator()
    }


}
