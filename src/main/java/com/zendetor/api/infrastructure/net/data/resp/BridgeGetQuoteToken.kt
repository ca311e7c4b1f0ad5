package com.zendetor.api.infrastructure.net.data.resp

import android.os.Parcelable

import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class BridgeGetQuoteToken(
    val address: String,
    val chainId: Long,
    val decimals: Int,
    var logoURI: String,
    val name: String,
    val symbol: String
) : Parcelable
