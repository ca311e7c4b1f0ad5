/*
 * Loads the recent address into the fragment's recentItem and shows its formatted form in the
 * recent label.
 */
package com.zendetor.gui

import androidx.core.view.isInvisible
import com.zendetor.gui.ui.nft_detail.sol.SolWalletNftDetailSendFragment

class RecentNftCoroutine(private val fragment: SolWalletNftDetailSendFragment) {
    suspend fun run() {
        fragment.recentItem =
            RecentAddressStore.getRecentAddressInfo()
        // With no recent address the label is hidden but still takes its space.
        if (fragment.recentItem == null) {
            fragment.binding.tvRecent.isInvisible = true
        } else {
            fragment.binding.tvRecent.isInvisible = false
            fragment.binding.tvRecent.text =
                fragment.recentItem?.formatAddress
        }
    }
}
