package com.zendetor.api.infrastructure.net.data.resp

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName as ph4

/**
 * Names are bound explicitly by the ph4 annotation; tx may be null alongside the approved flag.
 */
@Keep
data class ApprovedInfo(
    @ph4("approved")
    val approved: Boolean,
    @ph4("tx")
    val tx: Tx?
)
