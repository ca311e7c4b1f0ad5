/*
 * Groups a token list's name, logo, timestamp and its SOLToken entries.
 */
package com.zendetor.api.infrastructure.net.data.resp

import androidx.annotation.Keep

@Keep
data class SplTokenList(
    val logoURI: String,
    val name: String,
    val timestamp: String,
    val tokens: List<SOLToken>
)
