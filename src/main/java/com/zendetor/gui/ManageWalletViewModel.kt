/*
 * Holds two wallet LiveData holders, one single-event and one plain, and forwards smart-address
 * syncing to WalletUtils.startOrSyncAAMode.
 */
package com.zendetor.gui

import com.zendetor.api.infrastructure.db.table.WalletInfo
import com.zendetor.gui.utils.WalletUtils
import androidx.lifecycle.MutableLiveData

class ManageWalletViewModel : BaseViewModel() {

    val selectedWallet = SingleEventLiveData<WalletInfo>()
    val walletLive = MutableLiveData<WalletInfo>()

    suspend fun syncSmartAddress(walletInfo: WalletInfo) =
        WalletUtils.startOrSyncAAMode(walletInfo)
}
