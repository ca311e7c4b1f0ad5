package com.zendetor.api.infrastructure.net.data.resp

import androidx.annotation.Keep

/**
 * @Description Creator
 */
@Keep
data class Creator(
    val address: String,
    val share: Int,
    val verified: Boolean
)
