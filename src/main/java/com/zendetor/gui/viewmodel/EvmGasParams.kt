/*
 * Bundles an EVM gas quote with its gas limit, rate, fee mode, optional gas detail and edit mode
 * so it can cross Android components as a Parcelable. writeToParcel and CREATOR must handle the
 * fields in the same order.
 */
package com.zendetor.gui.viewmodel

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

import com.zendetor.api.infrastructure.net.data.resp.EvmGasInfo
import com.zendetor.api.infrastructure.net.data.resp.EvmGasResult
import com.zendetor.gui.ui.send.viewmodel.GasFeeMode

@Keep
data class EvmGasParams(
    val gasResult: EvmGasResult,
    val gasLimit: Int,
    val rate: Double,
    val mode: GasFeeMode = GasFeeMode.standard,
    val evmGasInfo: EvmGasInfo? = null,
    val editMode: Int = 0,
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Fields are written in constructor order, and createFromParcel reads them back by position,
     * so adding or reordering a field means changing both methods together.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeParcelable(gasResult, flags)
        out.writeInt(gasLimit)
        out.writeDouble(rate)
        // The enum travels by name, and valueOf throws on the reading side if that name no longer
        // matches a constant.
        out.writeString(mode.name)
        out.writeParcelable(evmGasInfo, flags)
        out.writeInt(editMode)
    }

    companion object CREATOR : Parcelable.Creator<EvmGasParams> {
        override fun createFromParcel(parcel: Parcel): EvmGasParams {
            // gasResult is forced non-null with !!, while evmGasInfo may come back null, matching
            // the constructor's nullability.
            return EvmGasParams(
                parcel.readParcelable(EvmGasParams::class.java.classLoader)!!,
                parcel.readInt(),
                parcel.readDouble(),
                GasFeeMode.valueOf(parcel.readString()!!),
                parcel.readParcelable(EvmGasParams::class.java.classLoader),
                parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<EvmGasParams?> {
            return arrayOfNulls(size)
        }
    }

}
