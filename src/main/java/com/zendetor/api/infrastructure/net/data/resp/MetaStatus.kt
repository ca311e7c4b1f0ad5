/*
 * Response wrapper whose one Ok value is typed Any, so readers must cast it.
 */
package com.zendetor.api.infrastructure.net.data.resp

import androidx.annotation.Keep

@Keep
data class MetaStatus(
    val Ok: Any
)
