/*
 * Holds one transaction record for a public key on a chain, with lamport change and fee,
 * signature, block time, status, optional parsed result data and optional transfer details, and
 * makes it a Parcelable. Nullable values that are not strings are written as an int flag, 0 for
 * null and 1 for present, followed by the value; Creator reads the same flag to decide whether to
 * read on. writeToParcel and createFromParcel must keep the same field order. Equality comes from
 * the data class over all fifteen constructor properties, and hashCode covers the same fields.
 */
package com.zendetor.api.infrastructure.db.table

import android.os.Parcel
import android.os.Parcelable
import com.zendetor.api.infrastructure.net.data.resp.TransResultData

data class TransInfo(
    var publicKey: String,
    var chainName: String,
    var chainId: Long,
    var type: String?,
    var lamportsChange: Long,
    var lamportsFee: Long,
    var signature: String,
    var blockTime: Long,
    var status: String,
    var data: TransResultData?,
    var mint: String?,
    var from: String?,
    var to: String?,
    val amountTransfered: Long?,
    val lamportsTransfered: Long?,
) : Parcelable {

    /**
     * type is stored as a plain String, not as this enum; value gives each constant's string form,
     * such as transfer-sol.
     */
    enum class Type(val value: String) {
        Unknown("unknown"),
        TransferSol("transfer-sol"),
        TransferToken("transfer-token")
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            writeString(publicKey)
            writeString(chainName)
            writeLong(chainId)
            writeString(type)
            writeLong(lamportsChange)
            writeLong(lamportsFee)
            writeString(signature)
            writeLong(blockTime)
            writeString(status)
            // The nested object writes its own fields inline after the flag. Creator hands the
            // same parcel to TransResultData.CREATOR to read them back.
            if (this@TransInfo.data == null) {
                writeInt(0)
            } else {
                writeInt(1)
                this@TransInfo.data!!.writeToParcel(this, flags)
            }
            writeString(mint)
            writeString(from)
            writeString(to)
            // For example, amountTransfered = 500 writes 1 then 500, while null writes only 0, so
            // the reader must check the flag before calling readLong.
            if (amountTransfered == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeLong(amountTransfered)
            }
            if (lamportsTransfered == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeLong(lamportsTransfered)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Mirrors the generated equals field by field, using 0 for null values, so records that
     * compare equal hash alike.
     */
    override fun hashCode(): Int {
        var result = publicKey.hashCode()
        result = 31 * result + chainName.hashCode()
        result = 31 * result + chainId.hashCode()
        result = 31 * result + (type?.hashCode() ?: 0)
        result = 31 * result + lamportsChange.hashCode()
        result = 31 * result + lamportsFee.hashCode()
        result = 31 * result + signature.hashCode()
        result = 31 * result + blockTime.hashCode()
        result = 31 * result + status.hashCode()
        result = 31 * result + (data?.hashCode() ?: 0)
        result = 31 * result + (mint?.hashCode() ?: 0)
        result = 31 * result + (from?.hashCode() ?: 0)
        result = 31 * result + (to?.hashCode() ?: 0)
        result = 31 * result + (amountTransfered?.hashCode() ?: 0)
        result = 31 * result + (lamportsTransfered?.hashCode() ?: 0)
        return result
    }

    class Creator : Parcelable.Creator<TransInfo> {
        override fun createFromParcel(parcel: Parcel): TransInfo {
            return TransInfo(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readLong(),
                parcel.readString(),
                parcel.readLong(),
                parcel.readLong(),
                parcel.readString()!!,
                parcel.readLong(),
                parcel.readString()!!,
                if (parcel.readInt() == 0) null else TransResultData.CREATOR.createFromParcel(
                    parcel
                ),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readLong(),
                if (parcel.readInt() == 0) null else parcel.readLong(),
            )
        }

        override fun newArray(size: Int): Array<TransInfo?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<TransInfo> = Creator()
    }
}
