package com.zendetor.gui

import android.view.View

/**
 * Binding adapter that attaches a row's click listener.
 */
object EfficiencyViewBinding {
    @JvmStatic
    fun setClickListener(view: View, listener: View.OnClickListener) {
        view.setOnClickListener(listener)
    }
}
