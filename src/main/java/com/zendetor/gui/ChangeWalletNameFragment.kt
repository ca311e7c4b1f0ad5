/*
 * Lets the user rename the currently selected wallet from the activity-scoped
 * ManageWalletViewModel. It edits aaName when AA mode is enabled and name otherwise. initView
 * fills the field and records the starting value. The confirm handler writes only a trimmed name
 * that differs from that value, then republishes the wallet.
 */
package com.zendetor.gui

import androidx.core.widget.addTextChangedListener
import androidx.fragment.app.activityViewModels
import com.zendetor.base.ParticleNetwork

class ChangeWalletNameFragment : BaseBindingFragment<ChangeWalletNameBinding>(R.layout.pn_fragment_change_wallet_name_edit) {

    private val viewModel: ManageWalletViewModel by activityViewModels()

    /**
     * The name shown when the screen opened; confirm compares against it so an unchanged name
     * writes nothing.
     */
    private var originalName: String? = null

    override fun initView() {
        super.initView()
        viewModel.selectedWallet.value?.let {
            val name = if (ParticleNetwork.isAAModeEnable()) it.aaName else it.name
            binding.etWalletName.setText(name)
            originalName = name
            binding.etWalletName.requestFocus()
            binding.etWalletName.moveCursorToEnd()
        }
    }

    override fun setListeners() {
        super.setListeners()
        binding.close.setSafeClickListener { dismiss() }
        binding.btnCancel.setSafeClickListener { dismiss() }
        binding.mcvConfirm.setSafeClickListener {
            val newName = binding.etWalletName.text.toString().trim()
            if (newName != originalName) {
                val w = viewModel.selectedWallet.value!!
                if (ParticleNetwork.isAAModeEnable()) {
                    w.aaName = newName
                } else {
                    w.name = newName
                }
                // The wallet was mutated in place, so assigning the same object to both LiveData
                // values is what notifies their observers.
                viewModel.selectedWallet.value = w
                viewModel.walletLive.value = w
            }
            dismiss()
        }
        binding.etWalletName.addTextChangedListener {
            binding.mcvConfirm.apply {
                // Whitespace-only input such as "   " trims to empty, which disables the button
                // and dims it to 0.4 alpha.
                isEnabled = binding.etWalletName.text!!.trim().isNotEmpty()
                alpha = if (isEnabled) 1f else 0.4f
            }
        }
    }
}
