package com.zendetor.gui.ui.token_detail.evm

import androidx.lifecycle.lifecycleScope
import com.zendetor.api.service.DBService
import com.zendetor.gui.OnActionListener
import kotlinx.coroutines.launch

class HideTokenCallback(val fragment: WalletTokenDetailEvmFragment) : OnActionListener {
    // Hides the token in the local database, then closes the screen.
    override fun onAction() {
        // Runs in the fragment's lifecycle scope, so the hide and finish are cancelled if the
        // fragment is destroyed first.
        fragment.lifecycleScope.launch {
            DBService.getTokenInfoDao().hidden(fragment.tokenAddress)
            // Finishing only after the database write keeps the screen open until the token is
            // hidden.
            fragment.requireActivity().finish()
        }
    }
}
