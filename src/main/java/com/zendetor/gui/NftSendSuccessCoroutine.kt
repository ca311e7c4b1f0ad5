/*
 * After a one-second pause, shows a success toast, posts FinishNftDetail on the default EventBus
 * and then finishes the activity hosting the given send fragment.
 */
package com.zendetor.gui

import com.zendetor.gui.data.event.FinishNftDetail
import com.zendetor.gui.ui.nft_detail.evm.EvmWalletNftDetailSendFragment
import com.zendetor.gui.utils.ToastyUtil
import kotlinx.coroutines.delay
import org.greenrobot.eventbus.EventBus

class NftSendSuccessCoroutine constructor(
    private val fragment: EvmWalletNftDetailSendFragment,
) {
    suspend fun sendSuccess() {
        delay(1000)
        ToastyUtil.showSuccessLong(fragment.getString(R.string.pn_success))
        EventBus.getDefault().post(
            FinishNftDetail()
        )
        fragment.requireActivity().finish()
    }
}
