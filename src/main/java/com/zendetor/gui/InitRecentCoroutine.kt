package com.zendetor.gui

import android.view.View
import com.zendetor.gui.ui.nft_detail.evm.EvmWalletNftDetailSendFragment

/**
 * Coroutine body of initRecent in EvmWalletNftDetailSendFragment: loads the recent address and shows it.
 * EvmWalletNftDetailSendFragment 中 initRecent 的协程逻辑：读取最近地址并显示
 */
class InitRecentCoroutine(private val fragment: EvmWalletNftDetailSendFragment) {

    /**
     * Runs on whatever dispatcher the caller uses; binding is touched directly, so it must resume
     * on the main thread.
     */
    suspend fun execute() {
        fragment.recentAddress = RecentAddressStore.getRecentAddressInfo()

        if (fragment.recentAddress == null) {
            // INVISIBLE rather than GONE keeps the row's space so the layout does not shift when
            // an address appears.
            fragment.binding.tvRecent.visibility = View.INVISIBLE
        } else {
            fragment.binding.tvRecent.visibility = View.VISIBLE
            fragment.binding.tvRecent.text = fragment.recentAddress?.formatAddress
        }
    }
}
