/*
 * Lets the AA transaction service get signatures from the connected wallet. It reports the
 * wallet's EOA address, picks the wallet's connect adapter and asks it to sign a message. A nested
 * adapter turns the signed or error result into SignOutput or ErrorInfo for the service callback.
 * The adapter in use is also stored on the dialog.
 */
package com.zendetor.gui

import com.connect.common.SignCallback
import com.connect.common.model.ConnectError
import com.zendetor.base.data.ErrorInfo
import com.zendetor.base.data.SignOutput
import com.zendetor.base.data.WebServiceCallback
import com.zendetor.base.iaa.MessageSigner
import com.zendetor.gui.utils.WalletUtils

class AAMessageSigner(
    private val dialog: SwapConfirmDialog
) : MessageSigner {
    override fun eoaAddress(): String {
        return ParticleWallet.getEOAPublicAddress()
    }

    override fun signMessage(message: String, callback: WebServiceCallback<SignOutput>, value: Long?) {
        val connectAdapter =
            WalletUtils.getConnectAdapter(ParticleWallet.wallet!!)
        // The adapter is stored on the dialog even when it is null.
        dialog.connectAdapter = connectAdapter
        // If no adapter is found, nothing is signed and the callback is told of the failure.
        connectAdapter?.signMessage(
            ParticleWallet.getEOAPublicAddress(),
            message,
            SignCallbackAdapter(callback),
            value
        ) ?: callback.failure(ErrorInfo("No connect adapter", 0))
    }

    /**
     * Bridges SignCallback to WebServiceCallback, keeping the adapter's error message and code.
     */
    class SignCallbackAdapter(private val callback: WebServiceCallback<SignOutput>) :
        SignCallback {
        override fun onSigned(signature: String) {
            callback.success(SignOutput(signature))
        }

        override fun onError(error: ConnectError) {
            callback.failure(ErrorInfo(error.message, error.code))
        }
    }
}
