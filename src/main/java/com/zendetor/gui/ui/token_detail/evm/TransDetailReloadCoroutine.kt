package com.zendetor.gui.ui.token_detail.evm

/**
 * Passes true to speedUpOrCancelTrans, unlike transDetailRefresh which passes false.
 */
suspend fun WalletTokenTransDetailEvmActivity.transDetailReload() {
    speedUpOrCancelTrans(true)
}
