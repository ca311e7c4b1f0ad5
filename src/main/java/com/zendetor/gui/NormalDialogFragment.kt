/*
 * Shows a dialog with a title and message that are set before display, and reports button taps to
 * an optional listener. Confirm and cancel first dismiss the dialog, allowing state loss, then
 * call onConfirm or cancel. Close only dismisses, so the listener hears nothing.
 */
package com.zendetor.gui

import android.view.View

class NormalDialogFragment : BaseBindingDialogFragment<ConfirmDialogBindingBase>(R.layout.pn_dialog_normal) {

    /**
     * Read once in initView, so changes made after the view is built are not shown.
     */
    var title = ""
    var message = ""

    interface DialogCallback {
        fun onConfirm()
        fun cancel()
    }

    var listener: DialogCallback? = null

    override fun initView() {
        binding.tvTitle.text = title
        binding.tvMessage.text = message
    }

    override fun setListeners() {
        binding.btnConfirm.setOnClickListener { view -> this.onConfirmClick(view) }
        binding.btnCancel.setOnClickListener { view -> this.onCancelClick(view) }
        binding.btnClose.setOnClickListener { view -> this.onCloseClick(view) }
    }

    private fun onConfirmClick(view: View) {
        dismissAllowingStateLoss()
        listener?.onConfirm()
    }

    private fun onCancelClick(view: View) {
        dismissAllowingStateLoss()
        listener?.cancel()
    }

    private fun onCloseClick(view: View) {
        dismissAllowingStateLoss()
    }
}
