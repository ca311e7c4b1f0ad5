/*
 * Carries an optional token address between screens as a Parcelable, written as one string and
 * rebuilt by the companion CREATOR.
 */
package com.zendetor.gui.ui.receive

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

@Keep
data class ReceiveData(
  val tokenAddress: String?
) : Parcelable {

  companion object {
    @JvmField
    val CREATOR: Parcelable.Creator<ReceiveData> = ReceiveDataCreator()
  }

  override fun writeToParcel(out: Parcel, flags: Int) {
    out.writeString(tokenAddress)
  }

  override fun describeContents() = 0

  class ReceiveDataCreator : Parcelable.Creator<ReceiveData> {
    /**
     * Reads back the single string written by writeToParcel, so a null address stays null.
     */
    override fun createFromParcel(parcel: Parcel): ReceiveData {
      return ReceiveData(
        parcel.readString()
      )
    }

    override fun newArray(size: Int): Array<ReceiveData?> {
      return arrayOfNulls(size)
    }
  }
}
