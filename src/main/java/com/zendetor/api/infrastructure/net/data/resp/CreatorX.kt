package com.zendetor.api.infrastructure.net.data.resp

import androidx.annotation.Keep

/**
 * @Description CreatorX
 */
@Keep
data class CreatorX(
    val address: String,
    val share: Int
)
