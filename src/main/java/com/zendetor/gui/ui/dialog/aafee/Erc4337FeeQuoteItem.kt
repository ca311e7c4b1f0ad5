/*
 * One fee option for the list: its gas mode, a quote that may be absent, and mutable flags for
 * selection and availability.
 */
package com.zendetor.gui.ui.dialog.aafee

import androidx.annotation.Keep
import com.zendetor.base.data.FeeQuote
import com.zendetor.gui.GasMode

@Keep
data class Erc4337FeeQuoteItem
    (
        val feeQuoteType: GasMode,
        val erc4337FeeQuote: FeeQuote?,
        var isSelected: Boolean = false,
        var supportChoice: Boolean = true
    )
