package com.zendetor.api.infrastructure.net.data.resp

import androidx.annotation.Keep

/**
 * @Description Data
 */
@Keep
data class Data(
    val creators: List<Creator>,
    val name: String,
    val sellerFeeBasisPoints: Int,
    val symbol: String,
    val uri: String,
    val uriData: UriData
)
