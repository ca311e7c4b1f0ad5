/*
 * Response record wrapping a single Methods value, kept intact through code shrinking by @Keep.
 */
package com.zendetor.api.infrastructure.net.data.resp

import androidx.annotation.Keep

@Keep
data class DeveloperDoc(
    val methods: Methods
)
