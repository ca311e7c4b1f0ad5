/*
 * Holds one bridge transfer record and carries it between Android components as a Parcelable.
 * writeToParcel writes the fields in a fixed order, and CREATOR reads them back in exactly that
 * order, so both must change together. The nullable toToken has a 1/0 int flag written before it.
 * isDone and isPending compare status to the two constants, ignoring case.
 */
package com.zendetor.api.infrastructure.net.data.resp

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class BridgeHistory (
    val createdAt: Long,
    val fromAddress: String,
    val fromChainId: Long,
    val fromToken: BridgeGetQuoteToken,
    val fromTokenAddress: String,
    val fromTokenAmount: String,
    val fromTransactionHash: String,
    val status: String,
    val toAddress: String,
    val toChainId: Long,
    val toToken: BridgeGetQuoteToken?,
    val toTokenAddress: String,
    val toTokenAmount: String?,
    val toTransactionHash: String?,
    val updatedAt: Long,
): Parcelable {
    companion object {
        /**
         * Matched ignoring case, so "done" also counts as done; any other status makes both isDone
         * and isPending false.
         */
        val statusPending = "PENDING"
        val statusDone = "DONE"
        @JvmField
        val CREATOR: Parcelable.Creator<BridgeHistory> = object : Parcelable.Creator<BridgeHistory> {
            // Any reordering here without the same change in writeToParcel shifts every later read
            // onto the wrong field.
            override fun createFromParcel(parcel: Parcel): BridgeHistory {
                // The !! reads throw NullPointerException if a null string was written in a
                // non-null slot.
                return BridgeHistory(
                    parcel.readLong(),
                    parcel.readString()!!,
                    parcel.readLong(),
                    BridgeGetQuoteToken.CREATOR.createFromParcel(parcel),
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readLong(),
                    if (parcel.readInt() != 0) BridgeGetQuoteToken.CREATOR.createFromParcel(parcel) else null,
                    parcel.readString()!!,
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readLong(),
                )
            }

            override fun newArray(size: Int): Array<BridgeHistory?> {
                return arrayOfNulls(size)
            }
        }
    }

    fun isDone(): Boolean {
        return this.status.equals(statusDone, true)
    }

    fun isPending(): Boolean {
        return this.status.equals(statusPending, true)
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeLong(createdAt)
        out.writeString(fromAddress)
        out.writeLong(fromChainId)
        fromToken.writeToParcel(out, flags)
        out.writeString(fromTokenAddress)
        out.writeString(fromTokenAmount)
        out.writeString(fromTransactionHash)
        out.writeString(status)
        out.writeString(toAddress)
        out.writeLong(toChainId)
        // The flag tells createFromParcel whether token data follows, so toTokenAddress is read
        // from the correct position.
        if (toToken != null) {
            out.writeInt(1)
            toToken.writeToParcel(out, flags)
        } else {
            out.writeInt(0)
        }
        out.writeString(toTokenAddress)
        // writeString accepts null, and readString returns it, so these two nullable fields need
        // no flag.
        out.writeString(toTokenAmount)
        out.writeString(toTransactionHash)
        out.writeLong(updatedAt)
    }
}
