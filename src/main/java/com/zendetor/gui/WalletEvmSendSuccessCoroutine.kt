/*
 * After a one-second pause, hides the send loading, shows a success toast and closes the
 * fragment's activity.
 */
package com.zendetor.gui

import com.zendetor.gui.ui.send.fragment.WalletEvmSendFragment
import com.zendetor.gui.utils.ToastyUtil
import kotlinx.coroutines.delay

suspend fun WalletEvmSendSuccessCoroutine(fragment: WalletEvmSendFragment) {
    delay(1000)
    fragment.hideSendLoading()
    val message = fragment.getString(R.string.pn_success)
    ToastyUtil.showSuccessLong(message)
    fragment.requireActivity().finish()
}
