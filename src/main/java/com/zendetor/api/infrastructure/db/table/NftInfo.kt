/*
 * Carries one stored NFT between Android components as a Parcelable. writeToParcel flattens the
 * fields in a fixed order, and Creator.createFromParcel reads them back in that same order to
 * rebuild the row. The two nested metadata objects pass through one Gson instance shared in the
 * companion, and CREATOR exposes the Creator under the name the Android framework looks up.
 */
package com.zendetor.api.infrastructure.db.table

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.Gson
import com.zendetor.api.infrastructure.net.data.resp.MetaData
import com.zendetor.api.infrastructure.net.data.resp.NFTData

/**
 * Row of nft_info; the key is chainName, chainId, mint and tokenId. isScam is stored as 0 or 1.
 */
data class NftInfo(
    val chainName: String,
    val chainId: Long,
    val mint: String,
    val image: String,
    val symbol: String,
    val name: String,
    val sellerFeeBasisPoints: Int?,
    val description: String?,
    val externalUrl: String?,
    val animationUrl: String?,
    val solData: MetaData?,
    val evmData: NFTData?,
    val isSemiFungible: Boolean?,
    val tokenId: String,
    val tokenBalance: Int?,
    val isScam: Int,
) : Parcelable {

    /**
     * Any value other than 1, including 0, counts as not a scam.
     */
    fun isScamNFT(): Boolean = isScam == 1

    /** A 3D NFT: its animation is a glTF model (.glb or .gltf), which the detail screens render. */
    fun is3d(): Boolean =
        animationUrl?.substringBefore('?')?.lowercase()?.let { it.endsWith(".glb") || it.endsWith(".gltf") } == true

    /**
     * solData and evmData travel as JSON text; nullable numbers are preceded by a 0/1 flag.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The write order must match the read order in Creator.createFromParcel field for field.
        // Adding, removing or reordering a field on one side only misaligns every field after it.
        with(parcel) {
            writeString(chainName)
            writeLong(chainId)
            writeString(mint)
            writeString(image)
            writeString(symbol)
            writeString(name)
            // writeValue records the value with a type marker, so a null comes back as null
            // through readValue.
            writeValue(sellerFeeBasisPoints)
            writeString(description)
            writeString(externalUrl)
            writeString(animationUrl)
            // Null metadata is written as a null string, which createFromParcel turns back into
            // null without calling Gson.
            writeString(solData?.let { gson.toJson(it) })
            writeString(evmData?.let { gson.toJson(it) })
            writeValue(isSemiFungible)
            writeString(tokenId)
            writeValue(tokenBalance)
            writeInt(isScam)
        }
    }

    override fun describeContents(): Int = 0

    class Creator : Parcelable.Creator<NftInfo> {
        override fun createFromParcel(parcel: Parcel): NftInfo {
            // readValue needs a class loader for the values it reads; the loader of NftInfo itself
            // is used.
            val loader = NftInfo::class.java.classLoader
            // Each non-null String field is asserted with !!, so a parcel holding null in one of
            // those positions throws here.
            return NftInfo(
                parcel.readString()!!,
                parcel.readLong(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readValue(loader) as Int?,
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()?.let { gson.fromJson(it, MetaData::class.java) },
                parcel.readString()?.let { gson.fromJson(it, NFTData::class.java) },
                parcel.readValue(loader) as Boolean?,
                parcel.readString()!!,
                parcel.readValue(loader) as Int?,
                parcel.readInt(),
            )
        }

        /**
         * The framework calls this to size arrays of parcelled items; every slot starts as null.
         */
        override fun newArray(size: Int): Array<NftInfo?> = arrayOfNulls(size)
    }

    companion object {
        private val gson = Gson()

        @JvmField
        val CREATOR: Parcelable.Creator<NftInfo> = Creator()
    }
}
