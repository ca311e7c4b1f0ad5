package com.zendetor.api.infrastructure.net.data.resp

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * The property name differs from the hyphenated key passed to SerializedName.
 */
@Keep
data class SolanaVersion(
    @SerializedName("solana-core")
    val solanaCore: String
)
