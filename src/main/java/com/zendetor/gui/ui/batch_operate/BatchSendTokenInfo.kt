/*
 * Pairs a token row with the user's chosen send amount and its upper limit, both held as text.
 */
package com.zendetor.gui.ui.batch_operate

import androidx.annotation.Keep
import com.zendetor.api.infrastructure.db.result.TokenInfoJoinSplTokenRates

@Keep
data class BatchSendTokenInfo (
    var uiAmount: String,
    var uiAmountMax: String,
    val tokenInfoJoinSplTokenRates: TokenInfoJoinSplTokenRates,
)
