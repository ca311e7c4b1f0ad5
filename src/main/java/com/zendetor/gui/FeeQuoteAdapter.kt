package com.zendetor.gui

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import coil.load
import coil.transform.CircleCropTransformation
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zendetor.gui.ui.dialog.aafee.Erc4337FeeQuoteItem
import network.particle.chains.ChainInfo
import java.math.BigInteger

/**
 * Rows of the AA fee choice: gasless, the chain's native currency and any token quotes. A native
 * fee is shown in the chain's native units; a row that cannot be chosen is dimmed, and the
 * selected row shows the checked mark. A tap on a row goes to the item-child click listener.
 */
class FeeQuoteAdapter :
    BaseQuickAdapter<Erc4337FeeQuoteItem, BaseViewHolder>(R.layout.pn_item_aafee_choice) {

    /** Chain of the quotes; its native currency names and scales the native fee. */
    lateinit var chainInfo: ChainInfo

    init {
        addChildClickViewIds(R.id.ivSelectStatus, R.id.tvName, R.id.ivIcon)
    }

    override fun convert(holder: BaseViewHolder, item: Erc4337FeeQuoteItem) {
        val icon = holder.getView<ImageView>(R.id.ivIcon)
        val name = holder.getView<TextView>(R.id.tvName)
        when (item.feeQuoteType) {
            GasMode.Gasless -> {
                icon.setImageResource(R.drawable.pn_ic_gasless)
                name.text = context.getString(R.string.pn_send_gasless)
            }
            GasMode.Native -> {
                icon.load(ChainUtilsKt.getNativeTokenIcon(chainInfo)) {
                    transformations(CircleCropTransformation())
                    placeholder(R.drawable.pn_ic_token_normal)
                    error(R.drawable.pn_ic_token_normal)
                }
                val nativeCurrency = chainInfo.nativeCurrency
                name.text = TokenBalanceFormatter.formatAmount(
                    BigInteger(item.erc4337FeeQuote!!.fee),
                    nativeCurrency.decimals, "", " " + nativeCurrency.symbol, nativeCurrency.decimals
                )
            }
            GasMode.Token -> {
                icon.setImageResource(R.drawable.pn_ic_token_normal)
                name.text = item.erc4337FeeQuote?.fee ?: ""
            }
        }
        holder.setImageResource(
            R.id.ivSelectStatus,
            if (item.isSelected) R.drawable.pn_ic_fee_choice_checked else R.drawable.pn_ic_fee_choice_unchecked
        )
        holder.itemView.alpha = if (item.supportChoice) 1f else 0.4f
        holder.getView<View>(R.id.ivSelectStatus).isEnabled = item.supportChoice
    }
}
