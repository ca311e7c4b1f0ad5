/*
 * Holds a function's display name, name and Param list, and moves it across Android Parcels.
 * writeToParcel writes displayName, name, the param count, then each Param, and Creator reads them
 * back in that same order, so the two sides must always change together.
 */
package com.zendetor.api.infrastructure.net.data.resp

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class Function(
    val displayName: String,
    val name: String,
    val params: List<Param>
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    /**
     * The count goes before the items so the reader knows how many Param records follow.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(displayName)
        out.writeString(name)
        // 写入参数列表的大小
        out.writeInt(params.size)
        // 逐个序列化每个 Param 对象
        for (param in params) {
            param.writeToParcel(out, flags)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Function> = Creator()
    }

    class Creator : Parcelable.Creator<Function> {
        override fun createFromParcel(parcel: Parcel): Function {
            // The !! throws if a null string was written in this slot.
            val displayName = parcel.readString()!!
            val name = parcel.readString()!!

            // 读取参数列表的大小
            val paramsSize = parcel.readInt()

            // 逐个反序列化每个 Param 对象
            val params = ArrayList<Param>(paramsSize)
            // Reads exactly the written count; a count of 2 reads two Param records, and 0 gives
            // an empty list.
            for (i in 0 until paramsSize) {
                params.add(Param.CREATOR.createFromParcel(parcel))
            }

            return Function(displayName, name, params)
        }

        override fun newArray(size: Int): Array<Function?> {
            return arrayOfNulls(size)
        }
    }
}
