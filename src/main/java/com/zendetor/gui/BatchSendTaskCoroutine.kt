/*
 * Builds the encoded send transaction for one batch entry. run resolves the receiver and passes
 * the token's address and amount, with the standard gas fee mode, to
 * EvmSendLogic.buildSendEthOrTokenData, then returns the encoded data. Any exception is logged and
 * turned into activity.failureCode, so a failed build returns that value instead of throwing.
 */
package com.zendetor.gui

import com.zendetor.gui.ui.batch_operate.BatchSendTokenInfo
import com.zendetor.gui.ui.batch_operate.confirm.BatchSendConfirmActivity
import com.zendetor.gui.ui.send.viewmodel.GasFeeMode

class BatchSendTaskCoroutine(
    private val info: BatchSendTokenInfo,
    private val walletAddress: String,
    private val activity: BatchSendConfirmActivity,
) {
    suspend fun run(): String? {
        return try {
            val uiAmount = info.uiAmount
            val symbol =
                info.tokenInfoJoinSplTokenRates.tokenInfo.address
            // Use the resolved address when the receiver is a known name
            val addr = when {
                // The mapped address replaces the receiver only when both checks pass; any other
                // string, such as a plain hex address, is used as given.
                AddressFormatter.endsWithDot(walletAddress) && activity.addressMap.containsKey(walletAddress) -> activity.addressMap[walletAddress]!!
                else -> walletAddress
            }
            val txData = EvmSendLogic.buildSendEthOrTokenData(
                GasFeeMode.standard,
                symbol,
                addr,
                uiAmount.toDouble(),
                null,
                null,
                null,
            )
            txData.encode()
        } catch (e: Exception) {
            e.printStackTrace()
            activity.failureCode
        }
    }
}
