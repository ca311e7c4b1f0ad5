package com.zendetor.gui.view

import android.content.Context
import android.util.AttributeSet
import android.webkit.WebView

/**
 * WebView that tells a listener whether pull-to-refresh may start: only while the page is
 * scrolled to its top.
 */
class PnWebView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.webViewStyle
) : WebView(context, attrs, defStyleAttr) {

    private var refreshStateListener: ((Boolean) -> Unit)? = null

    fun setRefreshStateListener(listener: (Boolean) -> Unit) {
        refreshStateListener = listener
        listener(scrollY == 0)
    }

    override fun onScrollChanged(l: Int, t: Int, oldl: Int, oldt: Int) {
        super.onScrollChanged(l, t, oldl, oldt)
        refreshStateListener?.invoke(t == 0)
    }
}
