package com.zendetor.gui.ui.setting.manage_wallet.dialog

import androidx.annotation.Keep
import com.connect.common.model.Account
import com.connect.common.model.ConnectError

@Keep
interface WallectConnectTabCallback {

    /**
     * wallectName is the name of the wallet that connected the account.
     */
    fun onConnect(account: Account, wallectName: String)

    fun onConnectError(error: ConnectError)

}
