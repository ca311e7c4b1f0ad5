package com.zendetor.gui

import android.view.View

/**
 * Click listener of a generated binding: a click on the bound view is reported to the binding with
 * the source id this listener was made with, so one binding can tell its clickable views apart.
 */
class OnClickListener(
    private val listener: Listener,
    private val sourceId: Int
) : View.OnClickListener {

    interface Listener {
        fun onClick(sourceId: Int)
    }

    override fun onClick(v: View) {
        listener.onClick(sourceId)
    }
}
