package com.zendetor.gui

import android.view.View

/**
 * Click listener that runs a function, for bindings whose click handler is a plain function.
 */
class FuncClickListener(private val func: () -> Any?) : View.OnClickListener {
    override fun onClick(v: View) {
        func()
    }
}
