/*
 * Holds one file-level boolean that markSchemeComeIn sets, isSchemeComeIn reads and
 * resetSchemeComeIn clears. It lasts as long as the process.
 */
@file:JvmName("WalletMainViewModelKt")

package com.zendetor.gui.ui.wallet.viewmodel

import androidx.annotation.Keep

@Keep
private var isSchemeComeIn = false

internal fun isSchemeComeIn(): Boolean {
    return isSchemeComeIn
}

internal fun markSchemeComeIn() {
    isSchemeComeIn = true
}

/**
 * This is the only public member, so code outside the module can clear the flag but not set it.
 */
@Keep
fun resetSchemeComeIn() {
    isSchemeComeIn = false
}
