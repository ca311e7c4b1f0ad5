/*
 * Shows a slippage picker with four fixed choices (0.5, 1, 1.5, 3). It preselects the radio button
 * that matches the string passed under "KEY", or a chain-dependent default. On continue it
 * dismisses itself and reports the checked choice through onSlippageSelected.
 */
package com.zendetor.gui

import android.text.TextUtils
import androidx.fragment.app.activityViewModels
import com.zendetor.base.ParticleNetwork

class SwapChoiceDialog : BaseBindingFragment<DialogBindingBase>(
    R.layout.pn_fragment_swap_choice_dialog
) {

    val viewModel by activityViewModels<ManageWalletViewModel>()

    var onSlippageSelected: ((String) -> Unit)? = null

    override fun initView() {
        super.initView()

        var selectSlippage = arguments?.getString("KEY") ?: ""
        if (TextUtils.isEmpty(selectSlippage)) {
            // An empty or missing argument selects 1 on EVM chains and 0.5 otherwise.
            selectSlippage = if (ParticleNetwork.isEvmChain()) "1" else "0.5"
        }
        // Any other string matches no case, so no button starts checked.
        when (selectSlippage) {
            "0.5" -> binding.rb1.isChecked = true
            "1" -> binding.rb2.isChecked = true
            "1.5" -> binding.rb3.isChecked = true
            "3" -> binding.rb4.isChecked = true
        }
    }

    override fun setListeners() {
        binding.close.setSafeClickListener {
            dismissAllowingStateLoss()
        }
        binding.btContinue.setSafeClickListener {
            dismissAllowingStateLoss()
            // The dialog is dismissed before the callback runs; with no button checked, nothing is
            // reported.
            when (binding.radioGroup.checkedRadioButtonId) {
                R.id.rb1 -> onSlippageSelected?.invoke("0.5")
                R.id.rb2 -> onSlippageSelected?.invoke("1")
                R.id.rb3 -> onSlippageSelected?.invoke("1.5")
                R.id.rb4 -> onSlippageSelected?.invoke("3")
            }
        }
    }
    companion object {
        const val UNSET = 0
    }
}
