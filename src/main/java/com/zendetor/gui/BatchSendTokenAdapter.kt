package com.zendetor.gui

import android.text.Editable
import android.text.TextWatcher
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.zendetor.gui.data.event.BatchSendUpdateChoiceBtnStatus
import com.zendetor.gui.ui.batch_operate.BatchSendTokenInfo
import org.greenrobot.eventbus.EventBus

/**
 * Adapter for the token batch-send choice list: each row shows a token with its balance and keeps
 * the amount typed for it in the row's BatchSendTokenInfo; the max label fills in the balance.
 * Every edit posts BatchSendUpdateChoiceBtnStatus so the screen re-checks its buttons.
 */
class BatchSendTokenAdapter :
    BaseQuickAdapter<BatchSendTokenInfo, BaseDataBindingHolder<BatchSendBindingBase>>(
        R.layout.pn_item_batch_send_choice_token
    ) {

    override fun convert(holder: BaseDataBindingHolder<BatchSendBindingBase>, item: BatchSendTokenInfo) {
        val binding = holder.dataBinding ?: return
        val token = item.tokenInfoJoinSplTokenRates
        ImageBindingAdapter.loadTokenImage(binding.ivIcon, token.logoURI, null, null)
        binding.symbol.text = token.symbol
        binding.amount.text = item.uiAmountMax
        // The previous row's watcher is removed first, so a recycled field only writes to the
        // row it now shows.
        (binding.etUiAmount.tag as? TextWatcher)?.let { binding.etUiAmount.removeTextChangedListener(it) }
        binding.etUiAmount.setText(item.uiAmount)
        val watcher = object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                val position = holder.bindingAdapterPosition
                if (position == -1) return
                // An emptied field counts as amount "0".
                data[position].uiAmount = s?.toString()?.trim().takeUnless { it.isNullOrEmpty() } ?: "0"
                EventBus.getDefault().post(BatchSendUpdateChoiceBtnStatus())
            }
        }
        binding.etUiAmount.addTextChangedListener(watcher)
        binding.etUiAmount.tag = watcher
        binding.tvMax.setOnClickListener {
            val position = holder.bindingAdapterPosition
            if (position == -1) return@setOnClickListener
            binding.etUiAmount.setText(data[position].uiAmountMax)
            binding.etUiAmount.setSelection(binding.etUiAmount.text?.length ?: 0)
        }
    }
}
