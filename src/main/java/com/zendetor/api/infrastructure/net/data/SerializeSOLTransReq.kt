/*
 * Sender, receiver and lamport amount for a SOL transfer to serialize.
 */
package com.zendetor.api.infrastructure.net.data

import androidx.annotation.Keep

@Keep
data class SerializeSOLTransReq(val sender: String, val receiver: String, val lamports: Long)
