package com.zendetor.gui

import android.view.View
import com.zendetor.gui.ui.batch_operate.confirm.BatchSendConfirmActivity

/**
 * Subtitle visibility is only changed when a recent address exists; with none, it keeps its
 * current state.
 */
internal suspend fun LoadRecentAddressesCoroutine(activity: BatchSendConfirmActivity) {
    activity.recentAddress = RecentAddressStore.getRecentAddressInfo()
    if (activity.recentAddress == null) {
        activity.binding.tvLabel.visibility = View.INVISIBLE
    } else {
        activity.binding.tvLabel.visibility = View.VISIBLE
        activity.binding.tvSubtitle.visibility = View.INVISIBLE
        activity.binding.tvLabel.text = activity.recentAddress?.formatAddress
    }
}
