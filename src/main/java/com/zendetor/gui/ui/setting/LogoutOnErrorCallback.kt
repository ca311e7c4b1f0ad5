/*
 * Handles the result of an operation started from SettingActivity. Success does nothing; every
 * failure shows its message as an error toast, and two specific error codes also log the wallet
 * out and close the screen.
 */
package com.zendetor.gui.ui.setting

import androidx.lifecycle.lifecycleScope
import com.zendetor.base.data.ErrorInfo
import com.zendetor.base.model.Result1Callback
import com.zendetor.gui.ParticleWallet
import com.zendetor.gui.utils.ToastyUtil
import com.zendetor.gui.utils.WalletUtils
import kotlinx.coroutines.launch

class LogoutOnErrorCallback(val settingActivity: SettingActivity) : Result1Callback {

    override fun success() {

    }

    override fun failure(error: ErrorInfo) {
        ToastyUtil.showError(error.message)
        // These error codes require logging out and closing the settings screen
        if (error.code == 10005
            || error.code == 8005
        ) {
            // Runs in the activity's lifecycleScope, so logout finishes before finish() is called,
            // and the work is cancelled if the activity is destroyed first.
            settingActivity.lifecycleScope.launch {
                WalletUtils.logout(ParticleWallet.wallet!!);
                settingActivity.finish()
            }
        }
    }
}
