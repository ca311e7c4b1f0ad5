/*
 * Holds three signature and read-only account counts from a message header.
 */
package com.zendetor.api.infrastructure.net.data.resp

import androidx.annotation.Keep

@Keep
data class Header(
    val numReadonlySignedAccounts: Int,
    val numReadonlyUnsignedAccounts: Int,
    val numRequiredSignatures: Int
)
