/*
 * Adapts a SignOutput callback for V4 typed-data signing. A null signature is sent on as an empty
 * string, and failures are forwarded without change.
 */
package com.zendetor.network

import com.zendetor.base.data.ErrorInfo
import com.zendetor.base.data.SignOutput
import com.zendetor.base.data.WebServiceCallback

class SignTypedDataV4Callback(private val callback: WebServiceCallback<String>) :
    WebServiceCallback<SignOutput> {
    override fun success(output: SignOutput) {
        callback.success(output.signature ?: "")
    }

    override fun failure(errMsg: ErrorInfo) {
        callback.failure(errMsg)
    }
}
