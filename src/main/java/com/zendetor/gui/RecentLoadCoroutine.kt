package com.zendetor.gui

import android.view.View
import com.zendetor.gui.ui.send.fragment.WalletEvmSendFragment

suspend private fun WalletEvmSendFragment.loadRecentAddress() {
    recentItem = RecentAddressStore.getRecentAddressInfo()
    if (recentItem == null) {
        binding.recentLabel.visibility = View.INVISIBLE
    } else {
        binding.recentLabel.visibility = View.VISIBLE
        // When a recent address exists, the label shows it while the section is hidden but keeps
        // its layout space.
        binding.recentSection.visibility = View.INVISIBLE
        binding.recentLabel.text = recentItem?.formatAddress
    }
}
