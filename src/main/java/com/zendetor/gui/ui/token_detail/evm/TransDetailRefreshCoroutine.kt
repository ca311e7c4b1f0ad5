package com.zendetor.gui.ui.token_detail.evm

/**
 * Passes false to speedUpOrCancelTrans, unlike transDetailReload which passes true.
 */
suspend fun WalletTokenTransDetailEvmActivity.transDetailRefresh() {
    speedUpOrCancelTrans(false)
}
