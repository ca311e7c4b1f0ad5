/*
 * Pairs a stored NFT with how many units the user chose to send and the most allowed.
 */
package com.zendetor.gui.ui.batch_operate

import androidx.annotation.Keep
import com.zendetor.api.infrastructure.db.table.NftInfo

@Keep
data class BatchSendNftInfo (
    var uiAmount: Int,
    var uiAmountMax: Int,
    var nftInfo: NftInfo,
)
