package com.zendetor.gui

import android.view.View

/**
 * Click listener of a generated row binding: a click on the row is reported to the binding with
 * the source id this listener was made with.
 */
class OnItemClickListener(
    private val callback: ItemClickCallback,
    private val sourceId: Int
) : View.OnClickListener {

    interface ItemClickCallback {
        fun onItemClick(sourceId: Int)
    }

    override fun onClick(v: View) {
        callback.onItemClick(sourceId)
    }
}
