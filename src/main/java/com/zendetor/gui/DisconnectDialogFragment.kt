/*
 * Shows a confirmation dialog whose text is taken from message in initView, so message must be set
 * before that runs. The agree, cancel and close buttons each dismiss the dialog, and the first two
 * then notify listener.
 */
package com.zendetor.gui

import android.view.View

import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.SizeUtils

class DisconnectDialogFragment : BaseBindingDialogFragment<PnConnectSiteDialogBinding>(R.layout.pn_dialog_disconnect) {

    var listener : DisconnectListener? = null
    var message: String = ""

    private fun onConfirmClick(v: View) {
        dismissAllowingStateLoss()
        listener?.onConfirm()
    }

    private fun onCancelClick(v: View) {
        dismissAllowingStateLoss()
        listener?.cancel()
    }

    /**
     * The close button only dismisses the dialog and does not notify listener.
     */
    private fun onDismissClick(v: View) {
        dismissAllowingStateLoss()
    }

    /**
     * The dialog is 36dp narrower than the screen, so at density 3 on a 1080px screen it is 1080 -
     * 108 = 972px wide.
     */
    override fun getWindowWidth() = ScreenUtils.getScreenWidth() - SizeUtils.dp2px(36.0f)

    override fun getWindowHeight() = SizeUtils.dp2px(300.0f)

    override fun initView() {
        binding!!.tvConnectWebSite.text = message
    }

    override fun setListeners() {
        binding!!.let {
            it.btnAgree.setOnClickListener(this::onConfirmClick)
            it.btnCancel.setOnClickListener(this::onCancelClick)
            it.ivClose.setOnClickListener(this::onDismissClick)
        }
    }


    interface DisconnectListener {
        fun onConfirm()
        fun cancel()
    }
}
