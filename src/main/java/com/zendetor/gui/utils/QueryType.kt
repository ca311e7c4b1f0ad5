/*
 * Names two query kinds, each carrying a lowercase string value: "account" and "tx".
 */
package com.zendetor.gui.utils

import androidx.annotation.Keep

@Keep
enum class QueryType(val value: String) {
    Account("account"),
    Tx("tx")
}
