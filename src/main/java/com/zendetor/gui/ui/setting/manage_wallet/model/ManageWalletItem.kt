/*
 * Model for a manage wallet entry: a connect type plus an optional name and stored wallet record.
 */
package com.zendetor.gui.ui.setting.manage_wallet.model

import androidx.annotation.Keep
import com.zendetor.api.infrastructure.db.table.WalletInfo
import com.zendetor.gui.ConnectType

@Keep
data class ManageWalletItem(val itemType: ConnectType, val name: String? = null, val walletInfo: WalletInfo? = null)
