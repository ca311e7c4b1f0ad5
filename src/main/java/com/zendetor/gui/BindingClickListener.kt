package com.zendetor.gui

import android.view.View

/**
 * Click callback of a generated binding. Made with a Listener and a source id it reports a click
 * on the bound view as onItemClick(sourceId); made with a ClickHandler it reports the click, or a
 * call as a function, as onClick().
 */
class BindingClickListener private constructor(
    private val listener: Listener?,
    private val sourceId: Int,
    private val handler: ClickHandler?
) : View.OnClickListener, () -> Unit {

    constructor(listener: Listener, sourceId: Int) : this(listener, sourceId, null)

    constructor(handler: ClickHandler) : this(null, 0, handler)

    interface Listener {
        fun onItemClick(sourceId: Int)
    }

    interface ClickHandler {
        fun onClick()
    }

    override fun onClick(v: View) {
        invoke()
    }

    override fun invoke() {
        listener?.onItemClick(sourceId)
        handler?.onClick()
    }
}
