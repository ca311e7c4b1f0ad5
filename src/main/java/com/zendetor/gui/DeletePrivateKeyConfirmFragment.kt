/*
 * Asks the user to confirm deleting a private key and reports the choice through listener. Close
 * only dismisses the dialog. Cancel dismisses it and then calls onCancel. Confirm calls onConfirm
 * but does not dismiss the dialog.
 */
package com.zendetor.gui

import android.view.View
import androidx.fragment.app.activityViewModels

class DeletePrivateKeyConfirmFragment :
    BaseBindingFragment<DeletePrivateKeyConfirmBinding>(R.layout.pn_fragment_delete_private_key_confirm) {

    private val viewModel: ManageWalletViewModel by activityViewModels()
    /**
     * When null, confirm does nothing and cancel only dismisses.
     */
    var listener : ConfirmListener? = null

    override fun initView() {
        super.initView()
    }

    override fun setListeners() {
        super.setListeners()
        binding.close.setOnClickListener {
            onCloseClicked(it)
        }
        binding.confirm.setOnClickListener {
            onConfirmClicked(it)
        }
        binding.cancel.setOnClickListener {
            onCancelClicked(it)
        }
    }

    private fun onCloseClicked(view: View?) {
        dismissAllowingStateLoss()
    }

    private fun onConfirmClicked(view: View?) {
        listener?.onConfirm()
    }

    private fun onCancelClicked(it: View?) {
        // The allowing-state-loss variant still dismisses after the host's state has been saved.
        dismissAllowingStateLoss()
        listener?.onCancel()
    }

    companion object {
        const val defaultMode = 0
    }
}
