/*
 * Fetches a swap quote behind a loading dialog, then starts the countdown. Any failure shows a
 * toast, and the loading dialog always hides.
 */
package com.zendetor.gui

import com.zendetor.gui.utils.ToastyUtil
import com.zendetor.gui.view.LoadingDialog

suspend fun SwapConfirmSubmitCoroutine(fragment: SwapConfirmDialog) {
    LoadingDialog.show(fragment.requireContext())
    try {
        fragment.getQuote()
        fragment.hideLoadingState()
        fragment.startCountDown()
    } catch (e: Exception) {
        e.printStackTrace()
        ToastyUtil.showError(e.message ?: e.toString())
    } finally {
        LoadingDialog.hide()
    }
}
