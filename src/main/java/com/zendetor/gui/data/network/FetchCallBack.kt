package com.zendetor.gui.data.network

import androidx.annotation.Keep

/**
 * desc   : fetch process callback
 */
@Keep
interface FetchCallBack {
    // begin
    fun start()
    // end
    fun finish()
}
