package com.zendetor.api.infrastructure.net.data.resp

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName as ph4
import java.math.BigInteger

/**
 * The value is a BigInteger, so balances beyond Long range still parse; context carries response
 * metadata.
 */
@Keep
data class SOLBalanceInfo(
    @ph4("context")
    val context: Context,
    @ph4("value")
    val value: BigInteger,
)
