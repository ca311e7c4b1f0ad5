/*
 * Bundles the token address, recipient address and amount of a send request so they can travel in
 * an intent as a Parcelable.
 */
package com.zendetor.gui.ui.send

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

import java.math.BigInteger

@Keep
data class WalletSendParams(
    var tokenAddress: String?,
    var toAddress: String?,
    var toAmount: BigInteger = BigInteger.valueOf(0)
) : Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<WalletSendParams> = WalletSendParamsCreator()
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(tokenAddress)
        out.writeString(toAddress)
        // Parcel has no BigInteger writer, so the amount goes in as a Serializable.
        // createFromParcel must read in the same order: two strings, then the serializable.
        out.writeSerializable(toAmount)
    }

    override fun describeContents() = 0

    class WalletSendParamsCreator : Parcelable.Creator<WalletSendParams> {
        override fun createFromParcel(parcel: Parcel): WalletSendParams {
            return WalletSendParams(
                parcel.readString(),
                parcel.readString(),
                parcel.readSerializable() as BigInteger
            )
        }

        override fun newArray(size: Int): Array<WalletSendParams?> {
            return arrayOfNulls(size)
        }
    }
}
