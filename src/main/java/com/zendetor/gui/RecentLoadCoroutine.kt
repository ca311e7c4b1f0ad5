/*
 * Shows the stored recent address on the EVM send fragment, or hides its label when none exists.
 * INVISIBLE keeps the label's space in the layout.
 */
package com.zendetor.gui

import android.view.View
import com.zendetor.gui.ui.send.fragment.WalletEvmSendFragment

suspend private fun WalletEvmSendFragment.loadRecentAddress() {
    recent = RecentAddressStore.getRecentAddressInfo()
    if (recent == null) {
        binding.tvRecent.visibility = View.INVISIBLE
    } else {
        binding.tvRecent.visibility = View.VISIBLE
        binding.tvClickToAdd.visibility = View.INVISIBLE
        binding.tvRecent.text = recent?.formatAddress
    }
}
