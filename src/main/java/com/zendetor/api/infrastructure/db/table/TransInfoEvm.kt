/*
 * Holds one transaction record for an account key on a chain, with gas, fee and value amounts kept
 * as strings. It implements Parcelable so it can be passed between Android components.
 * writeToParcel sets the parcel layout, and the Parcel constructor must read the fields back in
 * exactly that order. Strings rely on Parcel's own null handling, while the nullable Ints and the
 * nested object carry a leading 0/1 presence int.
 */
package com.zendetor.api.infrastructure.db.table

import android.os.Parcel
import android.os.Parcelable
import com.zendetor.api.infrastructure.net.data.resp.DeserializedData

data class TransInfoEvm(
        var publicKey: String,
        var chainName: String,
        var chainId: Long,
        var from: String?,
        var to: String?,
        var hash: String,
        var value: String?,
        var data: String?,
        var gasLimit: String?,
        var gasSpent: String?,
        var gasPrice: String?,
        var fees: String?,
        var type: Int?,
        var nonce: String?,
        var maxPriorityFeePerGas: String?,
        var maxFeePerGas: String?,
        var timestamp: Long,
        var status: Int?,
        var deserializedData: DeserializedData?
) : Parcelable {
    /**
     * The codes skip 2, so num differs from ordinal: Success.num is 3, but its ordinal is 2.
     */
    enum class Status(val num: Int) {
        Local(0),
        Pending(1),

        Success(3),
        Failed(4),
    }

    /**
     * For type and status, a flag of 0 gives null, and anything else means the next int is the
     * value. The `!!` on publicKey, chainName and hash throws if the parcel holds null there.
     */
    constructor(parcel: Parcel) : this(
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readLong(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString()!!,
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            if (parcel.readInt() == 0) null else parcel.readInt(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readLong(),
            if (parcel.readInt() == 0) null else parcel.readInt(),
            if (parcel.readInt() == 0) null else DeserializedData.CREATOR.createFromParcel(
                    parcel
            )
    ) {
    }

    /**
     * If a field is added, removed or reordered here, the constructor must change at the same
     * position, or every later read shifts.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(publicKey)
        dest.writeString(chainName)
        dest.writeLong(chainId)
        dest.writeString(from)
        dest.writeString(to)
        dest.writeString(hash)
        dest.writeString(value)
        dest.writeString(data)
        dest.writeString(gasLimit)
        dest.writeString(gasSpent)
        dest.writeString(gasPrice)
        dest.writeString(fees)
        // nullable values are prefixed with a presence flag
        if (type == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(type!!)
        }
        dest.writeString(nonce)
        dest.writeString(maxPriorityFeePerGas)
        dest.writeString(maxFeePerGas)
        dest.writeLong(timestamp)
        if (status == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(status!!)
        }
        if (deserializedData == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            // The nested fields follow the flag inline, and the constructor passes the same parcel
            // to DeserializedData.CREATOR to read them.
            deserializedData!!.writeToParcel(dest, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The framework looks up this companion by the name CREATOR when it rebuilds instances.
     */
    companion object CREATOR : Parcelable.Creator<TransInfoEvm> {
        override fun createFromParcel(parcel: Parcel): TransInfoEvm {
            return TransInfoEvm(parcel)
        }

        override fun newArray(size: Int): Array<TransInfoEvm?> {
            return arrayOfNulls(size)
        }
    }

}
