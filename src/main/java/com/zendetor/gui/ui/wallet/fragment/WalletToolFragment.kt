/*
 * Two cards open the batch operation screen: amountCard opens it with the NFT choice and feeCard
 * with the token choice, both through setSafeClickListener.
 */
package com.zendetor.gui.ui.wallet.fragment

import com.zendetor.gui.BaseBindingFragment2
import com.zendetor.gui.CardPairBinding
import com.zendetor.gui.R
import com.zendetor.gui.setSafeClickListener
import com.zendetor.gui.ui.batch_operate.BatchOperateActivity
import com.zendetor.gui.ui.batch_operate.BatchSendChoiceType

class WalletToolFragment :
    BaseBindingFragment2<CardPairBinding>(R.layout.pn_fragment_wallet_tool) {

    override fun initView() {
    }

    override fun setListeners() {
        // Calls the base class first so that any listeners it sets stay in place.
        super.setListeners()

        setSafeClickListener(binding.amountCard) {
            BatchOperateActivity.start(requireContext(), BatchSendChoiceType.NFT)
        }

        setSafeClickListener(binding.feeCard) {
            BatchOperateActivity.start(requireContext(), BatchSendChoiceType.Token)
        }
    }
}
