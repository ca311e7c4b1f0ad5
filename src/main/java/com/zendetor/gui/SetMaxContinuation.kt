/*
 * Fills the swap amount field with the whole balance of the chosen from-token, then refreshes the
 * quote.
 */
package com.zendetor.gui

import com.zendetor.api.infrastructure.db.result.TokenInfoJoinSplTokenRates
import com.zendetor.gui.ui.swap.SwapActivity

suspend fun SwapActivity.setMaxContinuation() {
    val token = this.viewModel.fromToken ?: return

    val info: TokenInfoJoinSplTokenRates =
        getTokenInfoJoin(token.address)!!

    try {
        // A zero balance leaves the field and quote untouched; any exception is caught and only
        // printed.
        if (info.tokenInfo.amount.signum() != 0) {
            val amount: String = TokenBalanceFormatter.formatAmount(
                info.tokenInfo.amount,
                info.tokenInfo.decimals,
                "",
                "",
                9
            ).replace(",", "")

            binding.etAmount.apply {
                setText(amount)
                // Moves the cursor to the end of the new text.
                setSelection(text.length)
            }

            this.refreshQuote()
        }
    } catch (e: Exception) {
        e.printStackTrace()
    }
}
