/*
 * Shows styled toasts through the Toasty library using ParticleNetwork's context. Normal, success
 * and error variants accept a string, a string resource, or a title with a message, in short or
 * long duration. Every variant depends on the one-time configuration in the init block.
 */
package com.zendetor.gui.utils

import android.view.Gravity
import android.widget.Toast
import androidx.annotation.Keep
import androidx.annotation.StringRes
import com.zendetor.base.ParticleNetwork
import com.zendetor.gui.R
import com.blankj.utilcode.util.SizeUtils
import es.dmoral.toasty.Toasty as ToastMaker

@Keep
object ToastyUtil {

    /**
     * Runs once, on first access to the object, before any show call. The queue is disabled and
     * toasts sit at the top, offset by 50dp converted to pixels at that moment (150px at density
     * 3.0).
     */
    init {
        ToastMaker.Config.getInstance()
            .allowQueue(false)
            .setGravity(Gravity.TOP, 0, SizeUtils.dp2px(50f))
            .apply()
    }

    /**
     * Passes a null icon with the first flag false, so this is the only variant shown without an
     * icon.
     */
    fun showNormal(@StringRes resId: Int) {
        ToastMaker.custom(
            ParticleNetwork.context,
            resId,
            null,
            R.color.toastNormal,
            Toast.LENGTH_SHORT,
            false,
            true
        ).show()
    }

    /**
     * The last flag is false here and in showSuccessLong, but true in the resource-id success
     * variant. Keep them aligned when changing one.
     */
    fun showSuccess(str: String) {
        ToastMaker.custom(
            ParticleNetwork.context,
            str,
            R.drawable.pn_ic_toast_success,
            R.color.toastSuccess,
            Toast.LENGTH_SHORT,
            true,
            false
        ).show()
    }

    fun showSuccessLong(str: String) {
        ToastMaker.custom(
            ParticleNetwork.context,
            str,
            R.drawable.pn_ic_toast_success,
            R.color.toastSuccess,
            Toast.LENGTH_LONG,
            true,
            false
        ).show()
    }

    /**
     * The title variants resolve the drawable and colors themselves instead of passing resource
     * ids, and they add white as a separate text color.
     */
    fun showSuccess(title: CharSequence, message: String) {
        with(ParticleNetwork.context) {
            ToastMaker.custom(
                this,
                title,
                message,
                this.getDrawable(R.drawable.pn_ic_toast_success),
                this.getColor(R.color.toastSuccess),
                this.getColor(R.color.white),
                Toast.LENGTH_LONG,
                true,
                false
            ).show()
        }
    }

    fun showSuccess(@StringRes resId: Int) {
        ToastMaker.custom(
            ParticleNetwork.context,
            resId,
            R.drawable.pn_ic_toast_success,
            R.color.toastSuccess,
            Toast.LENGTH_SHORT,
            true,
            true
        ).show()
    }

    fun showError(str: String) {
        ToastMaker.custom(
            ParticleNetwork.context,
            str,
            R.drawable.pn_ic_toast_error,
            R.color.toastError,
            Toast.LENGTH_SHORT,
            true,
            true
        ).show()
    }

    fun showErrorLong(str: String) {
        ToastMaker.custom(
            ParticleNetwork.context,
            str,
            R.drawable.pn_ic_toast_error,
            R.color.toastError,
            Toast.LENGTH_LONG,
            true,
            true
        ).show()
    }

    /**
     * This title variant uses LENGTH_SHORT, while its success counterpart uses LENGTH_LONG.
     */
    fun showError(title: CharSequence, message: String) {
        with(ParticleNetwork.context) {
            ToastMaker.custom(
                this,
                title,
                message,
                this.getDrawable(R.drawable.pn_ic_toast_error),
                this.getColor(R.color.toastError),
                this.getColor(R.color.white),
                Toast.LENGTH_SHORT,
                true,
                true
            ).show()
        }
    }

    /**
     * Matches showError(str) except that the message comes from a string resource.
     */
    fun showError(@StringRes resId: Int) {
        ToastMaker.custom(
            ParticleNetwork.context,
            resId,
            R.drawable.pn_ic_toast_error,
            R.color.toastError,
            Toast.LENGTH_SHORT,
            true,
            true
        ).show()
    }
}
