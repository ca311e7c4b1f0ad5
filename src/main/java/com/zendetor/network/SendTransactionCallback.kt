/*
 * Adapts a SignOutput callback to a string callback for sending transactions. A null signature
 * becomes an empty string, and errors pass straight through.
 */
package com.zendetor.network

import com.zendetor.base.data.ErrorInfo
import com.zendetor.base.data.SignOutput
import com.zendetor.base.data.WebServiceCallback

class SendTransactionCallback(private val callback: WebServiceCallback<String>) :
    WebServiceCallback<SignOutput> {
    override fun success(output: SignOutput) {
        callback.success(output.signature ?: "")
    }

    override fun failure(errMsg: ErrorInfo) {
        callback.failure(errMsg)
    }
}
