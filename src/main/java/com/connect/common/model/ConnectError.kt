package com.connect.common.model

/**
 * An adapter failure: a numeric code and a message. The screens show the message and log the
 * wallet out on codes 10005 and 8005.
 */
sealed class ConnectError(val code: Int, val message: String) {

    class Custom(code: Int, message: String) : ConnectError(code, message)
}
