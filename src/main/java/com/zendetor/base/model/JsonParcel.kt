package com.zendetor.base.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.Gson

/**
 * Parcelable for the plain data classes that travel in intents: the object goes into the parcel
 * as its JSON text and comes back out through Gson.
 */
abstract class JsonParcelable : Parcelable {
    override fun describeContents(): Int = 0
    override fun writeToParcel(dest: Parcel, flags: Int) = dest.writeString(Gson().toJson(this))
}

inline fun <reified T> jsonParcelCreator(): Parcelable.Creator<T> = object : Parcelable.Creator<T> {
    override fun createFromParcel(source: Parcel): T = Gson().fromJson(source.readString(), T::class.java)
    override fun newArray(size: Int): Array<T?> = arrayOfNulls(size)
}
