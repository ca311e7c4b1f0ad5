// Stands in for com.wallet.connect.adapter.WalletConnectAdapter, which pairs with any EVM wallet
// app through a WalletConnect QR code (not served, and no wallet app or relay is reachable from
// here). Each connect publishes a fresh pairing URI for the QR code; the stand-in wallet app of
// BaseWalletConnectAdapter then approves as if it had scanned it.
package com.wallet.connect.adapter

import com.connect.common.ConnectCallback
import com.connect.common.ConnectConfig
import com.zendetor.base.model.MobileWCWallet
import com.zendetor.base.model.MobileWCWalletName
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import org.web3j.utils.Numeric
import java.security.SecureRandom

class WalletConnectAdapter : BaseWalletConnectAdapter(MobileWCWallet(MobileWCWalletName.WalletConnect.name)) {

    private val uris = MutableSharedFlow<String>(replay = 1, onBufferOverflow = BufferOverflow.DROP_OLDEST)

    /** The pairing URI of the latest connect, for the QR code. */
    val qrUriModel: SharedFlow<String> = uris

    fun qrCodeUri(): String? = uris.replayCache.lastOrNull()

    override fun connect(config: ConnectConfig?, callback: ConnectCallback) {
        // A WalletConnect v2 pairing URI: a random topic and symmetric key, on the irn relay.
        uris.tryEmit("wc:" + randomHex() + "@2?relay-protocol=irn&symKey=" + randomHex())
        super.connect(config, callback)
    }

    private fun randomHex(): String =
        Numeric.toHexStringNoPrefix(ByteArray(32).also { SecureRandom().nextBytes(it) })
}
