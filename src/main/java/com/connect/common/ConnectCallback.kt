/*
 * Receives the outcome of an adapter's connect: the connected account, or a ConnectError.
 */
package com.connect.common

import com.connect.common.model.Account
import com.connect.common.model.ConnectError

interface ConnectCallback {
    fun onConnected(account: Account)

    fun onError(error: ConnectError)
}
