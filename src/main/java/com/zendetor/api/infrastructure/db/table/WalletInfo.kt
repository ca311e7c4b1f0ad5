/*
 * Holds one stored wallet record that can be passed between Android components as a Parcelable.
 * The companion factories stamp each new record with the current time and a sortKey of 1.
 * writeToParcel and Creator.createFromParcel move the nine fields in one fixed order. equals and
 * hashCode leave out updateTime and aaName, so a refreshed timestamp or account label does not
 * make two records unequal.
 */
package com.zendetor.api.infrastructure.db.table

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.zendetor.base.model.MobileWCWalletName

@Keep
data class WalletInfo(
    val address: String,
    var walletName: String,
    var chainName: String,
    var chainId: Long,
    var name: String?,
    var isSelected: Int,
    var updateTime: Long,
    var sortKey: Int,
    var aaName: String? = "Smart Account",
) : Parcelable {
    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<WalletInfo> = Creator

        /**
         * walletName is the string name of the Particle enum entry, updateTime is the creation
         * time in epoch milliseconds, and aaName keeps its constructor default.
         */
        fun createPnWallet(
            address: String,
            chainName: String,
            chainId: Long,
            isSelected: Int,
            name: String = "Particle Wallet",
        ): WalletInfo {
            return WalletInfo(
                address,
                MobileWCWalletName.Particle.name,
                chainName,
                chainId,
                name,
                isSelected,
                System.currentTimeMillis(),
                sortKey = 1
            )
        }

        fun createETHImportWallet(
            address: String,
            chainName: String,
            chainId: Long,
            isSelected: Int,
            name: String = "ETHImport",
            privateKey: String = "",
        ): WalletInfo {
            return WalletInfo(
                address,
                MobileWCWalletName.EVMConnect.name,
                chainName,
                chainId,
                name,
                isSelected,
                System.currentTimeMillis(),
                sortKey = 1
            )
        }

        fun createSOLImportWallet(
            address: String,
            chainName: String,
            chainId: Long,
            isSelected: Int,
            name: String = "SOLImport",
        ): WalletInfo {
            return WalletInfo(
                address,
                MobileWCWalletName.SolanaConnect.name,
                chainName,
                chainId,
                name,
                isSelected,
                System.currentTimeMillis(),
                sortKey = 1
            )
        }

        /**
         * Unlike the other factories, the caller supplies walletName and name has no default, so
         * any wallet type can be built this way.
         */
        fun createWallet(
            address: String,
            chainName: String,
            chainId: Long,
            isSelected: Int,
            name: String,
            walletName: String
        ): WalletInfo {
            return WalletInfo(
                address,
                walletName,
                chainName,
                chainId,
                name,
                isSelected,
                System.currentTimeMillis(),
                sortKey = 1
            )
        }
    }

    // Copies every field except aaName, which falls back to its default.
    fun copy(): WalletInfo {
        return WalletInfo(address, walletName, chainName, chainId, name, isSelected, updateTime, sortKey)
    }

    /**
     * The write order must match the read order in Creator.createFromParcel field for field,
     * because swapping two fields of the same type would silently exchange their values.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(address)
        parcel.writeString(walletName)
        parcel.writeString(chainName)
        parcel.writeLong(chainId)
        parcel.writeString(name)
        parcel.writeInt(isSelected)
        parcel.writeLong(updateTime)
        parcel.writeInt(sortKey)
        // A null aaName is written as null and read back as null; it is not replaced by the
        // constructor default.
        parcel.writeString(aaName)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * hashCode must fold in exactly the seven fields compared here, or equal records could hash
     * differently.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as WalletInfo

        if (address != other.address) return false
        if (walletName != other.walletName) return false
        if (chainName != other.chainName) return false
        if (chainId != other.chainId) return false
        if (name != other.name) return false
        if (isSelected != other.isSelected) return false
        if (sortKey != other.sortKey) return false

        return true
    }

    override fun hashCode(): Int {
        var result = address.hashCode()
        result = 31 * result + walletName.hashCode()
        result = 31 * result + chainName.hashCode()
        result = 31 * result + chainId.hashCode()
        result = 31 * result + (name?.hashCode() ?: 0)
        // Int fields are added directly, so isSelected 1 followed by sortKey 1 gives result = 31 *
        // (31 * previous + 1) + 1.
        result = 31 * result + isSelected
        result = 31 * result + sortKey
        return result
    }


    object Creator : Parcelable.Creator<WalletInfo> {
        override fun createFromParcel(parcel: Parcel): WalletInfo {
            // The first three reads use !! because those constructor parameters are non-null, so a
            // parcel holding null there throws NullPointerException.
            return WalletInfo(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readLong(),
                parcel.readString(),
                parcel.readInt(),
                parcel.readLong(),
                parcel.readInt(),
                parcel.readString(),
            )
        }

        override fun newArray(size: Int): Array<WalletInfo?> {
            return arrayOfNulls(size)
        }
    }
}
