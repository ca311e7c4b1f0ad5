package com.zendetor.gui.ui.token_detail.evm

/**
 * Passes false to processTransaction, unlike transDetailReload which passes true.
 */
suspend fun WalletTokenTransDetailEvmActivity.transDetailRefresh() {
    processTransaction(false)
}
