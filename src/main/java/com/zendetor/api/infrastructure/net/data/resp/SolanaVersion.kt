package com.zendetor.api.infrastructure.net.data.resp

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName as ph4

/**
 * The property name differs from the hyphenated key passed to ph4.
 */
@Keep
data class SolanaVersion(
    @ph4("solana-core")
    val solanaCore: String
)
