/*
 * Maps transfer kinds to hyphenated strings; send value, since names differ.
 */
package com.zendetor.api.infrastructure.net.data

import androidx.annotation.Keep

@Keep
enum class SerializeTransactionParams(val value: String) {
    transferSol("transfer-sol"),
    transferToken("transfer-token"),
}
