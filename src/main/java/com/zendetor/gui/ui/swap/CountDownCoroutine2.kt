/*
 * Waits one second, then counts from 10 down to 1, logging each step and hiding the dialog if it
 * is still shown when the count reaches 1, about ten seconds in.
 */
package com.zendetor.gui.ui.swap

import com.blankj.utilcode.util.LogUtils
import com.zendetor.gui.view.LoadingDialog
import kotlinx.coroutines.delay

internal suspend fun LoadingDialog.countDownCoroutine2() {
    var countDown = 10
    if (countDown <= 0) {
        return
    }
    delay(1000)
    do {
        LogUtils.i("countDown $countDown")
        if (countDown == 1 && isShow()) {
            hide()
        }

        if (--countDown > 0) {
            delay(1000)
        }
    } while (countDown > 0)
}
