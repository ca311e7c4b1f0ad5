package com.zendetor.base.model

import com.zendetor.base.data.ErrorInfo

/** Like ResultCallback, with the reason of a failure. */
interface Result1Callback {
    fun success()
    fun failure(error: ErrorInfo)
}
