package com.zendetor.gui

import android.widget.ImageView
import android.widget.TextView
import coil.load
import coil.transform.CircleCropTransformation
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.walletconnect.ThemeAttrResolver
import com.zendetor.api.infrastructure.net.data.resp.BridgeGetQuoteToken
import com.zendetor.api.infrastructure.net.data.resp.BridgeHistory

/**
 * Rows of the bridge history: time, status, and the sent and received token with its chain,
 * formatted as on the history detail screen. A transfer with nothing received yet leaves the
 * receive amount and symbol blank.
 */
class BridgeHistoryAdapter :
    BaseQuickAdapter<BridgeHistory, BaseDataBindingHolder<BridgeHistoryItemBinding>>(
        R.layout.pn_item_bridge_history
    ) {

    override fun convert(holder: BaseDataBindingHolder<BridgeHistoryItemBinding>, item: BridgeHistory) {
        val binding = holder.dataBinding ?: return
        // createdAt is in milliseconds and the formatter takes seconds.
        binding.tvTime.text = TimeFormatter.formatTimestamp(item.createdAt / 1000)
        binding.tvStatus.text = when {
            item.isPending() -> context.getString(R.string.pn_pending)
            item.isDone() -> context.getString(R.string.pn_confirmed)
            else -> ""
        }
        val statusAttr = if (item.isPending()) {
            network.particle.theme.R.attr.pnAccent
        } else {
            network.particle.theme.R.attr.pnBgSuccess
        }
        binding.tvStatus.setTextColor(ThemeAttrResolver.resolve(context, statusAttr))

        val fromDecimals = bindToken(item.fromToken, binding.ivFromToken, binding.tvFromSymbol)
        binding.ivFromChain.load(item.fromChainId.getChainById().getChainIcon())
        binding.tvFromUIAmount.text = "-" + item.fromTokenAmount.formatUiAmountScaled(fromDecimals, 9)

        val toToken = item.toToken
        if (toToken != null) {
            val toDecimals = bindToken(toToken, binding.ivToToken, binding.tvToSymbol)
            binding.tvToUiAmount.text = "+" + item.toTokenAmount!!.formatUiAmountScaled(toDecimals, 9)
        } else {
            binding.tvToUiAmount.text = ""
            binding.tvToSymbol.text = ""
            binding.ivToToken.load(null as String?)
        }
        binding.ivToChain.load(item.toChainId.getChainById().getChainIcon())
    }

    /**
     * Shows the token's icon and symbol and returns its decimals; a native token address takes
     * all three from its chain's native currency.
     */
    private fun bindToken(token: BridgeGetQuoteToken, icon: ImageView, symbol: TextView): Int {
        val chainInfo = token.chainId.getChainById()
        return if (token.address.isNativeEvmAddress()) {
            icon.load(chainInfo.getNativeTokenIcon()) {
                transformations(CircleCropTransformation())
                placeholder(R.drawable.pn_ic_token_normal)
                error(R.drawable.pn_ic_token_normal)
            }
            symbol.text = chainInfo.nativeCurrency.symbol
            chainInfo.nativeCurrency.decimals
        } else {
            icon.load(token.logoURI) {
                transformations(CircleCropTransformation())
                placeholder(R.drawable.pn_ic_token_normal)
                error(R.drawable.pn_ic_token_normal)
            }
            symbol.text = token.symbol
            token.decimals
        }
    }
}
