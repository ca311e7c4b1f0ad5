/*
 * Backs the wallet main screen with a one-shot loading event, two plain fields, and a
 * payment-password record observed from the key-value store. updateSecurityStatus refreshes
 * security state inside viewModelScope, so the work is cancelled along with the ViewModel.
 */
package com.zendetor.gui.ui.wallet.viewmodel

import androidx.annotation.Keep
import androidx.lifecycle.LiveData
import com.zendetor.api.infrastructure.db.table.KeyValue
import com.zendetor.api.service.DBService
import com.zendetor.gui.BaseViewModel
import com.zendetor.gui.ParticleWallet
import com.zendetor.gui.SingleEventLiveData
import com.zendetor.gui.WalletStateChecker
import com.zendetor.gui.isParticleWallet
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

@Keep
class WalletMainViewModel : BaseViewModel() {

    var loadingStatus = SingleEventLiveData<Boolean>()
    var noWalletReturnToLogin: Boolean? = false

    var display = 0

    var isSetPwd: LiveData<KeyValue?> = DBService.kvDao.liveDataHasSetPaymentPassword()

    /**
     * The callback runs only when isParticleWallet() holds, and only after refreshSecurityStatus
     * returns. In any other case it is never called.
     */
    fun updateSecurityStatus(callback: () -> Unit) {
        viewModelScope.launch {
            if (ParticleWallet.wallet.isParticleWallet()) {
                WalletStateChecker.refreshSecurityStatus()
                callback()
            }
        }
    }
}
