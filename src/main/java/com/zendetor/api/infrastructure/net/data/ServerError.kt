/*
 * Holds one nullable error field, and @Keep stops code shrinking from removing it.
 */
package com.zendetor.api.infrastructure.net.data

import androidx.annotation.Keep

@Keep
data class ServerError(
        val error: Error?,
)
