/*
 * Receives one result of an adapter's sign call, or a ConnectError explaining the failure.
 */
package com.connect.common

import com.connect.common.model.ConnectError

interface SignCallback {
    fun onSigned(signature: String)

    fun onError(error: ConnectError)
}
