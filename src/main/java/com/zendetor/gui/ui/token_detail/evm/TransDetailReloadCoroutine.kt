package com.zendetor.gui.ui.token_detail.evm

/**
 * Passes true to processTransaction, unlike transDetailRefresh which passes false.
 */
suspend fun WalletTokenTransDetailEvmActivity.transDetailReload() {
    processTransaction(true)
}
