/*
 * When its action fires, it marks the fragment's token address hidden through the token-info DAO
 * inside the fragment's lifecycle coroutine, then finishes the host activity.
 */
package com.zendetor.gui.ui.token_detail.sol

import androidx.lifecycle.lifecycleScope
import com.zendetor.api.service.DBService
import com.zendetor.gui.OnActionListener
import kotlinx.coroutines.launch

internal class SolHideListener(
    private val fragment: WalletTokenDetailSolFragment,
) : OnActionListener {

    override fun onAction() {
        fragment.lifecycleScope.launch {
            DBService.tokenInfoDao.hidden(fragment.tokenAddress)
            fragment.requireActivity().finish()
        }
    }

}
