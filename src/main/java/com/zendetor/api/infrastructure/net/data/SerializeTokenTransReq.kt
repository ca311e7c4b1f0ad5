/*
 * Sender, receiver, token mint and whole-number amount for a token transfer.
 */
package com.zendetor.api.infrastructure.net.data

import androidx.annotation.Keep

@Keep
data class SerializeTokenTransReq(
    val sender: String,
    val receiver: String,
    val mint: String,
    val amount: Long
)
