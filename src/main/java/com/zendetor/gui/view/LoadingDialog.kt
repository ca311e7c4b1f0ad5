package com.zendetor.gui.view

import android.app.Dialog
import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import android.widget.ImageView
import com.zendetor.gui.R

/**
 * The one blocking progress dialog of the wallet screens. show() replaces a dialog still open
 * from another screen; hide() closes it and may be called when none is open.
 */
object LoadingDialog {

    private var dialog: Dialog? = null

    fun show(context: Context) {
        hide()
        val loading = Dialog(context, R.style.loading_dialog)
        loading.setContentView(R.layout.pn_dialog_loading)
        loading.setCancelable(false)
        loading.setCanceledOnTouchOutside(false)
        loading.window?.decorView?.let { findImage(it) }
            ?.startAnimation(AnimationUtils.loadAnimation(context, R.anim.rotate_loading))
        dialog = loading
        loading.show()
    }

    /** As show(context), but the back key cancels it: it closes and [onCancel] runs. */
    fun show(context: Context, onCancel: () -> Unit) {
        show(context)
        dialog?.setCancelable(true)
        dialog?.setOnCancelListener { onCancel() }
    }

    fun hide() {
        val loading = dialog ?: return
        dialog = null
        if (loading.isShowing) {
            loading.dismiss()
        }
    }

    fun isShow(): Boolean = dialog?.isShowing == true

    /** The spinning image of the layout. */
    private fun findImage(view: View): ImageView? {
        if (view is ImageView) {
            return view
        }
        if (view is ViewGroup) {
            for (i in 0 until view.childCount) {
                findImage(view.getChildAt(i))?.let { return it }
            }
        }
        return null
    }
}
