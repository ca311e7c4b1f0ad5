/*
 * Receives the outcome of an adapter's disconnect: done, or a ConnectError.
 */
package com.connect.common

import com.connect.common.model.ConnectError

interface DisconnectCallback {
    fun onDisconnected()

    fun onError(error: ConnectError)
}
