/*
 * Holds one token amount entry for a public key on a chain and lets it move between Android
 * components as a Parcelable. writeToParcel and Creator.createFromParcel must handle the ten
 * fields in the same order, because a Parcel carries no field names. Identity rests only on key,
 * chain name, chain id and address, so amount, symbol, display state and timestamps can change
 * without changing equality.
 */
package com.zendetor.api.infrastructure.db.table

import android.os.Parcel
import android.os.Parcelable
import java.math.BigDecimal
import java.math.BigInteger
import kotlin.math.pow

data class TokenInfo(
    val publicKey: String,
    val chainName: String,
    var chainId: Long,
    var address: String,
    var tokenSymbol: String?,
    var amount: BigInteger,
    var decimals: Int,
    var displayState: Int,
    var updateTime: Long,
    var divideDecimals: BigInteger
) : Parcelable {

    /**
     * BigInteger values go through writeSerializable. tokenSymbol is the only field Creator reads
     * back as nullable; the other strings are read with !!.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            writeString(publicKey)
            writeString(chainName)
            writeLong(chainId)
            writeString(address)
            writeString(tokenSymbol)
            writeSerializable(amount)
            writeInt(decimals)
            writeInt(displayState)
            writeLong(updateTime)
            writeSerializable(divideDecimals)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    // Two entries are the same token when owner, chain and contract address match.
    override fun equals(other: Any?): Boolean {
        if (TokenInfo::class.java != other?.javaClass) return false
        other as TokenInfo
        if (publicKey != other.publicKey) return false
        if (chainName != other.chainName) return false
        if (chainId != other.chainId) return false
        if (address != other.address) return false
        return true
    }

    /**
     * Uses exactly the four fields that equals compares, so equal entries hash alike. Because
     * chainId and address are var, changing them while the entry is a HashSet member or HashMap
     * key moves it to a different hash.
     */
    override fun hashCode(): Int {
        var result = publicKey.hashCode()
        result = 31 * result + chainName.hashCode()
        result = 31 * result + chainId.hashCode()
        result = 31 * result + address.hashCode()
        return result
    }

    fun isNative(): Boolean = this.address == "native"

    // Returns a copy whose divideDecimals is 10 to the power of decimals.
    fun new_(): TokenInfo {
        // The power is computed as a Double first, so decimals 6 gives 1.0E6 and then the
        // BigInteger 1000000. The receiver keeps its old divideDecimals.
        val divisor = BigDecimal.valueOf(10.0.pow(this.decimals.toDouble())).toBigInteger()
        return this.copy(divideDecimals = divisor)
    }

    class Creator : Parcelable.Creator<TokenInfo> {
        override fun createFromParcel(parcel: Parcel): TokenInfo {
            return TokenInfo(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readLong(),
                parcel.readString()!!,
                parcel.readString(),
                parcel.readSerializable() as BigInteger,
                parcel.readInt(),
                parcel.readInt(),
                parcel.readLong(),
                parcel.readSerializable() as BigInteger
            )
        }

        override fun newArray(size: Int): Array<TokenInfo?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<TokenInfo> = Creator()
    }
}
