/*
 * Carries a single token address between Android components as a Parcelable. writeToParcel writes
 * the address as one string, and the nested creator reads that same string back to rebuild the
 * object.
 */
package com.zendetor.gui.ui.token_detail

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class TokenTransactionRecordsParams(
    var tokenAddress: String,
) : Parcelable {
    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<TokenTransactionRecordsParams> =
            TokenTransactionRecordsParams.TokenTransactionRecordsParamsCreator()

    }

    class TokenTransactionRecordsParamsCreator : Parcelable.Creator<TokenTransactionRecordsParams> {
        /**
         * Reads exactly the one string that writeToParcel writes. If the parcel holds a null
         * string, the !! throws a NullPointerException.
         */
        override fun createFromParcel(`in`: Parcel): TokenTransactionRecordsParams {
            return TokenTransactionRecordsParams(
                `in`.readString()!!
            )
        }

        override fun newArray(size: Int): Array<TokenTransactionRecordsParams?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(tokenAddress)
    }
}
