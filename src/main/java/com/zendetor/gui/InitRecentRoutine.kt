/*
 * Loads the stored recent address into the Sol send fragment and shows its formatted form in
 * tvRecent, or hides that label when none is stored.
 */
package com.zendetor.gui

import android.view.View
import androidx.core.view.isVisible
import com.zendetor.gui.ui.send.fragment.WalletSolSendFragment

class InitRecentRoutine(
    private val fragment: WalletSolSendFragment,
) {
    suspend fun run() {
        // Assigned before the early return, so selectedRecent is refreshed even when tvRecent is
        // not.
        fragment.selectedRecent = RecentAddressStore.getRecentAddressInfo()
        // the recent address is left untouched while this panel is shown
        if (fragment.binding.tvClickToAdd.isVisible) return

        if (fragment.selectedRecent == null) {
            fragment.binding.tvRecent.visibility = View.INVISIBLE
        } else {
            fragment.binding.tvRecent.visibility = View.VISIBLE
            fragment.binding.tvRecent.text = fragment.selectedRecent?.formatAddress
        }
    }
}
