/*
 * Logs out the current wallet and closes the settings screen when an account request fails with
 * certain error codes; success is ignored.
 */
package com.zendetor.gui.ui.setting

import androidx.lifecycle.lifecycleScope
import com.zendetor.base.data.ErrorInfo
import com.zendetor.base.data.WebOutput
import com.zendetor.base.data.WebServiceCallback
import com.zendetor.gui.ParticleWallet
import com.zendetor.gui.utils.WalletUtils
import kotlinx.coroutines.launch

class LogoutCallback(private val activity: SettingActivity) : WebServiceCallback<WebOutput> {

    override fun failure(errMsg: ErrorInfo) {
        // Only codes 10005 and 8005 trigger logout, and any other error is dropped silently.
        // Logout and finish run in order inside the activity's lifecycle scope.
        if (errMsg.code == 10005 || errMsg.code == 8005) {
            activity.lifecycleScope.launch {
                WalletUtils.logout(ParticleWallet.getWallet()!!)
                activity.finish()
            }
        }
    }

    override fun success(output: WebOutput) {}
}
