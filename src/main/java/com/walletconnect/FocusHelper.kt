package com.walletconnect

import android.view.View
import com.blankj.utilcode.util.KeyboardUtils

/** Brings up the soft keyboard for a tapped input row, before the row's field takes the focus. */
object FocusHelper {
    fun prepareFocus(view: View) = KeyboardUtils.showSoftInput(view)
}
