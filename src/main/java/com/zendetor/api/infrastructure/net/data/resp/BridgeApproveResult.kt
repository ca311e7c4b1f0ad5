/*
 * Holds a bridge approval outcome and makes it Parcelable by hand, so writeToParcel and Creator
 * must handle the fields in the same order: approved as an int, then provider, then an optional
 * Tx.
 */
package com.zendetor.api.infrastructure.net.data.resp

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class BridgeApproveResult(
    val approved: Boolean,
    val provider: String,
    val tx: Tx?
): Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(if(approved) 1 else 0)
        out.writeString(provider)
        // A presence int of 0 or 1 comes before the Tx, so the reader knows whether to decode one.
        if(tx == null ) {
            out.writeInt(0)
        }else{
            out.writeInt(1)
            tx.writeToParcel(out, flags)
        }
    }

    class Creator : Parcelable.Creator<BridgeApproveResult> {
        override fun createFromParcel(parcel: Parcel): BridgeApproveResult {
            return BridgeApproveResult(
                parcel.readInt() != 0,
                parcel.readString()!!,
                if(parcel.readInt() != 0) Tx.CREATOR.createFromParcel(parcel) else null
            )
        }

        override fun newArray(size: Int): Array<BridgeApproveResult?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        /**
         * JvmField exposes CREATOR as a static field, which is the form Android's Parcel framework
         * looks up.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<BridgeApproveResult> = Creator()
    }
}
