/*
 * Names two query kinds, each carrying a lowercase string value: "address" and "tx".
 */
package com.zendetor.gui.utils

import androidx.annotation.Keep

@Keep
enum class QueryEvmType(val value: String) {
    Address("address"),
    Tx("tx");
}
