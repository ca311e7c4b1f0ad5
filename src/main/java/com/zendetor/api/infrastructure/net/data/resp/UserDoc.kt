/*
 * Holds one Methods value; @Keep stops shrinking from removing or renaming it.
 */
package com.zendetor.api.infrastructure.net.data.resp

import androidx.annotation.Keep

@Keep
data class UserDoc(
    val methods: Methods
)
