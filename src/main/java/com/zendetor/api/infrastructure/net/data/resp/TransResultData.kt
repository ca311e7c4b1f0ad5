/*
 * Carries optional transfer details of a transaction and lets Android pass them inside a Parcel.
 * writeToParcel writes the fields in declaration order, each nullable number preceded by an int
 * flag and each string written directly; Creator.createFromParcel reads them back in that same
 * order straight into the constructor, so the two methods must always change together. CREATOR is
 * the static field the Parcelable framework looks up to rebuild instances.
 */
package com.zendetor.api.infrastructure.net.data.resp

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class TransResultData(
    val amountTransfered: Long?,
    val decimals: Int?,
    val image: String?,
    val lamportsTransfered: Long?,
    val mint: String?,
    val name: String?,
    val receiver: String?,
    val receiverAssociatedTokenAddress: String?,
    val sender: String?,
    val senderAssociatedTokenAddress: String?,
    val symbol: String?
) : Parcelable {

    /**
     * Flag 0 marks null and 1 a value that follows, since writeLong and writeInt cannot carry
     * null; for example decimals 9 is written as 1 then 9, while a null decimals is just 0.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (amountTransfered == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(amountTransfered)
        }
        if (decimals == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(decimals)
        }
        // writeString accepts null itself, so the string fields need no flag.
        parcel.writeString(image)
        if (lamportsTransfered == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(lamportsTransfered)
        }
        parcel.writeString(mint)
        parcel.writeString(name)
        parcel.writeString(receiver)
        parcel.writeString(receiverAssociatedTokenAddress)
        parcel.writeString(sender)
        parcel.writeString(senderAssociatedTokenAddress)
        parcel.writeString(symbol)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Reads the flag int before each nullable number and reads the value only when the flag is
     * nonzero, matching writeToParcel; reordering any read would shift every later field.
     */
    class Creator : Parcelable.Creator<TransResultData> {
        override fun createFromParcel(parcel: Parcel): TransResultData {
            return TransResultData(
                parcel.readInt().let { if (it == 0) null else parcel.readLong() },
                parcel.readInt().let { if (it == 0) null else parcel.readInt() },
                parcel.readString(),
                parcel.readInt().let { if (it == 0) null else parcel.readLong() },
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<TransResultData?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<TransResultData> = Creator()
    }
}
