package com.zendetor.gui.ui.setting.manage_wallet.dialog

import androidx.annotation.Keep
import com.connect.common.model.Account
import com.connect.common.model.ConnectError

@Keep
interface WallectConnectTabCallback {

    /**
     * authStr is nullable, so a connection can succeed without an auth string.
     */
    fun onConnect(account: Account, authStr: String?)

    fun onConnectError(error: ConnectError)

}
