/*
 * Reacts to edits in the batch-send address field by clearing the recent list and address-book
 * results, then choosing a lookup from the trimmed text. Text that passes the address check for
 * the current chain, or text that passes endsWithDot, starts a lookup coroutine in the activity's
 * lifecycle scope. Any earlier lookup held in activity.job is cancelled first, so only the lookup
 * for the latest edit keeps running.
 */
package com.zendetor.gui

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import com.zendetor.base.ParticleNetwork
import com.zendetor.base.isTron
import com.zendetor.gui.ui.batch_operate.confirm.BatchSendConfirmActivity
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch

class AddressTextWatcher(val activity: BatchSendConfirmActivity) : TextWatcher {
    override fun beforeTextChanged(charSequence: CharSequence?, i: Int, i1: Int, i2: Int) {
    }

    override fun onTextChanged(charSequence: CharSequence?, i: Int, i1: Int, i2: Int) {
    }

    override fun afterTextChanged(editable: Editable?) {
        val address = activity.binding.etAddress.text.toString().trim()
        activity.binding.tvRecent.visibility = View.INVISIBLE
        // The list is emptied before any lookup starts, so matches for the previous text never
        // show while a new lookup runs.
        activity.addressBookAdapter.setList(ArrayList())
        activity.binding.didRecyclerView.adapter = activity.addressBookAdapter

        // On a chain where isTron() holds, the Solana format check applies; on every other chain
        // the EVM check applies.
        if (!ParticleNetwork.chainInfo.isTron() && AddressValidator.isEvmAddress(address)
            || ParticleNetwork.chainInfo.isTron() && AddressValidator.isSolanaAddress(address)
        ) {
            // Cancelling before reassigning stops a slower lookup for older text from writing its
            // results after a newer one.
            activity.job?.cancel()
            activity.job = activity.lifecycleScope.launch {
                BatchCheckDataCoroutine(address, activity)
            }
        } else if (AddressFormatter.endsWithDot(address)) {
            activity.job?.cancel()
            activity.job = activity.lifecycleScope.launch {
                CheckBatchDataCoroutine(address, activity).execute()
            }
        } else {
            activity.binding.tvClickToAdd.visibility = View.INVISIBLE
        }
    }
}
