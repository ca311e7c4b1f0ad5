/*
 * Handles the outcome of a wallet disconnect started from ChangeWalletNameFragment2. Both outcomes
 * hide the loading dialog, but only success runs the logout for walletInfo. That logout runs
 * inside the fragment's lifecycleScope, so it is cancelled if the fragment is destroyed.
 */
package com.zendetor.gui

import androidx.lifecycle.lifecycleScope
import com.connect.common.DisconnectCallback
import com.connect.common.model.ConnectError
import com.zendetor.api.infrastructure.db.table.WalletInfo
import com.zendetor.gui.view.LoadingDialog
import kotlinx.coroutines.launch

class DisconnectHandler(
    private val owner: ChangeWalletNameFragment2,
    private val walletInfo: WalletInfo
) : DisconnectCallback {

    override fun onDisconnected() {
        LoadingDialog.hide()
        owner.lifecycleScope.launch {
            WalletLogoutCoroutine(walletInfo, owner).logout()
        }
    }

    override fun onError(error: ConnectError) {
        LoadingDialog.hide()
    }
}
