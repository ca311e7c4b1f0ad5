/*
 * Pairs an optional SplToken with an optional display state and moves them across Android Parcels.
 * Each nullable field is written as a 0/1 presence flag followed by its value. createFromParcel
 * reads the fields back in that same order, so writeToParcel and createFromParcel must always
 * change together.
 */
package com.zendetor.api.infrastructure.db.result

import android.os.Parcel
import android.os.Parcelable
import com.zendetor.api.infrastructure.db.table.SplToken

data class SplTokenJoinTokenInfo(
    val splToken: SplToken?,
    var displayState: Int?,
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SplTokenJoinTokenInfo> = Creator()
    }

    class Creator : Parcelable.Creator<SplTokenJoinTokenInfo> {
        override fun createFromParcel(parcel: Parcel): SplTokenJoinTokenInfo {
            return SplTokenJoinTokenInfo(
                if (parcel.readInt() == 0) null else SplToken.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() == 0) null else parcel.readInt(),
            )
        }

        override fun newArray(size: Int): Array<SplTokenJoinTokenInfo?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        if (this.splToken == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            this.splToken.writeToParcel(out, flags)
        }
        if (this.displayState == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(this.displayState as Int)
        }
    }
}
