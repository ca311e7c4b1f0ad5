package com.zendetor.gui

import com.zendetor.gui.ui.batch_operate.BatchSendNftInfo
import com.zendetor.gui.ui.batch_operate.confirm.BatchSendConfirmActivity
import com.zendetor.gui.ui.send.viewmodel.GasFeeMode
import java.math.BigInteger

/**
 * Encodes an NFT transfer from the current wallet at standard gas; any build or encode failure
 * returns the activity's failure code instead of throwing.
 */
suspend fun BatchSendNftTransactionCoroutine(
    info: BatchSendNftInfo,
    recipient: String,
    activity: BatchSendConfirmActivity
) = try {
    EvmSendLogic.buildSendNftData(
        (info.nftInfo.isSemiFungible == true),
        GasFeeMode.standard,
        info.nftInfo.mint,
        ParticleWallet.getWalletAddress(),
        recipient,
        info.nftInfo.tokenId,
        null,
        null,
        null,
        BigInteger.valueOf(info.uiAmount.toLong())
    ).encode()
} catch (e: Exception) {
    e.printStackTrace()
    // the activity's failure code stands in when the transaction can't be built
    activity.failureCode
}
