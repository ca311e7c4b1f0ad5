/*
 * After each edit, watches the send fragment's address field, clears the address-book button and
 * the recent list, then picks a check for the trimmed text. On non-Tron chains an EVM address, or
 * on Tron a Solana-format address, starts a gas estimate and EvmDidCheckJob. Text ending in a dot
 * runs CheckDataAddressRoutine, and anything else only cancels the running check.
 */
package com.zendetor.gui

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.lifecycle.lifecycleScope
import com.zendetor.base.ParticleNetwork
import com.zendetor.base.isTron
import com.zendetor.gui.ui.send.fragment.WalletEvmSendFragment
import kotlinx.coroutines.launch

class EvmSendAddressWatcher(
    private val fragment: WalletEvmSendFragment
) : TextWatcher {

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
    }

    override fun afterTextChanged(editable: Editable?) {
        val addressTemp = fragment.binding.etAddress.text.toString().trim()
        fragment.binding.addToAddressBook.visibility = View.INVISIBLE
        fragment.recentAdapter.setList(arrayListOf())
        fragment.binding.recyclerView.adapter = fragment.recentAdapter

        if ((!ParticleNetwork.chainInfo.isTron() && isEvmAddress(addressTemp)) || (ParticleNetwork.chainInfo.isTron() && isSolanaAddress(addressTemp))
        ) {
            fragment.requestEstimate()
            // Cancelling the previous initJob before launching keeps a check for older text from
            // overwriting results for the current text.
            fragment.initJob?.cancel()
            fragment.initJob = fragment.lifecycleScope.launch {
                EvmDidCheckJob(addressTemp, fragment).run()
            }
        } else if (endsWithDot(addressTemp)) {
            fragment.initJob?.cancel()
            fragment.initJob = fragment.lifecycleScope.launch {
                CheckDataAddressRoutine(addressTemp, fragment).run()
            }
        } else {
            fragment.initJob?.cancel()
            fragment.binding.addToAddressBook.visibility = View.INVISIBLE
        }
    }
}
