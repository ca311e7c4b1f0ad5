package com.zendetor.gui

import android.view.View
import com.zendetor.gui.ui.batch_operate.confirm.BatchSendConfirmActivity

/**
 * The click-to-add tag is only hidden when a recent address exists; with none, it keeps its
 * current state.
 */
internal suspend fun LoadRecentAddressesCoroutine(activity: BatchSendConfirmActivity) {
    activity.recentAddress = RecentAddressStore.getRecentAddressInfo()
    if (activity.recentAddress == null) {
        activity.binding.tvRecent.visibility = View.INVISIBLE
    } else {
        activity.binding.tvRecent.visibility = View.VISIBLE
        activity.binding.tvClickToAdd.visibility = View.INVISIBLE
        activity.binding.tvRecent.text = activity.recentAddress?.formatAddress
    }
}
