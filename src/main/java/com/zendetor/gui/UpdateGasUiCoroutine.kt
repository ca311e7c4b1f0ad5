/*
 * Checks the cached native-token balance of the current wallet and chain against the fee's maxFee.
 * When the balance is short, it shows how much to add and disables send; otherwise it clears the
 * hint and enables send.
 */
package com.zendetor.gui

import com.zendetor.api.service.DBService
import com.zendetor.base.ParticleNetwork
import com.zendetor.gui.ui.nft_detail.evm.EvmWalletNftDetailSendFragment
import com.zendetor.gui.utils.Constants
import java.math.BigDecimal

suspend fun updateGasUi(
    feeInfo: NetworkFee,
    fragment: EvmWalletNftDetailSendFragment,
) {
    val tokenInfoJoin = DBService.tokenInfoDao
        .getTokenInfoJoinByAddress(
            ParticleWallet.getWalletAddress(),
            ParticleNetwork.getChainName(),
            ParticleNetwork.getChainId(),
            Constants.NATIVE
        )
    // Throws if no native-token row is stored for this wallet and chain.
    val balance = tokenInfoJoin!!.tokenInfo.amount
    // Scales the raw amount down by the native decimals so it compares in the same units as
    // maxFee.
    val balanceBigDecimal = balance.scaleDown(ParticleNetwork.getChainInfo().nativeCurrency.decimals)
    if (balanceBigDecimal < BigDecimal.valueOf(feeInfo.maxFee)) {
        // The hint shows the whole max fee, not the shortfall.
        val needFee = BigDecimal.valueOf(feeInfo.maxFee).roundDownToScale(9)
        val nativeSymbol = NetworkSymbols.getNativeSymbol(ParticleNetwork)
        fragment.binding.placeholderText.text = "${fragment.getString(R.string.pn_add_at_least)} ${needFee} ${nativeSymbol}"
        fragment.binding.mcvSend.disable()
    } else {
        fragment.binding.placeholderText.text = ""
        fragment.binding.mcvSend.enable()
    }
}
