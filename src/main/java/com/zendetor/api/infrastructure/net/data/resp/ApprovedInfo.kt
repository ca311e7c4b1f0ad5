package com.zendetor.api.infrastructure.net.data.resp

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * Names are bound explicitly by the SerializedName annotation; tx may be null alongside the approved flag.
 */
@Keep
data class ApprovedInfo(
    @SerializedName("approved")
    val approved: Boolean,
    @SerializedName("tx")
    val tx: Tx?
)
