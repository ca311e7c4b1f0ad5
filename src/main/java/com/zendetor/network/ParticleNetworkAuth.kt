package com.zendetor.network

import com.connect.common.IParticleConnectAdapter
import com.connect.common.SignCallback
import com.connect.common.TransactionCallback
import com.connect.common.model.ConnectError
import com.zendetor.base.ParticleNetwork
import com.zendetor.base.data.ErrorInfo
import com.zendetor.base.data.SignOutput
import com.zendetor.base.data.WebServiceCallback
import com.zendetor.base.iaa.FeeMode
import com.zendetor.base.model.ChainType
import com.zendetor.connect.ParticleConnect

/**
 * The sign-in side of ParticleNetwork. The signed-in user is the one held by a registered adapter
 * of the sign-in service (an IParticleConnectAdapter), and the signing calls below go through
 * that adapter with the user's address on the current chain.
 */
object ParticleNetworkAuth {

    /** True while a user is signed in to the sign-in service. */
    @JvmStatic
    fun isLogin(network: ParticleNetwork): Boolean = network.signedInAdapter() != null
}

/** The first registered sign-in adapter that holds a user, or null when nobody is signed in. */
private fun ParticleNetwork.signedInAdapter(): IParticleConnectAdapter? =
    ParticleConnect.getAdapters().filterIsInstance<IParticleConnectAdapter>()
        .firstOrNull { it.userInfo != null }

/** The signed-in user's address for the family of the current chain; empty when there is none. */
fun ParticleNetwork.getAddress(): String =
    signedInAdapter()?.userInfo
        ?.getWallet(if (isEvmChain()) ChainType.EVM else ChainType.Solana)
        ?.publicAddress ?: ""

/** Signs a message (hex on EVM) as a personal message with the signed-in user's key. */
fun ParticleNetwork.signMessage(message: String, callback: WebServiceCallback<SignOutput>) {
    val adapter = signedInAdapter() ?: return callback.failure(notSignedIn())
    adapter.signMessage(getAddress(), message, SignOutputCallback(callback), chainId)
}

/**
 * Signs typed data given as the 0x hex of its JSON text. The signer hashes it by EIP-712, as V3
 * and V4 data are hashed; the V1 form (a list of typed values) is not signed.
 */
fun ParticleNetwork.signTypedData(
    data: String,
    version: SignTypedDataVersion,
    callback: WebServiceCallback<SignOutput>
) {
    val adapter = signedInAdapter() ?: return callback.failure(notSignedIn())
    if (version == SignTypedDataVersion.V1) {
        return callback.failure(ErrorInfo("eth_signTypedData_v1 is not supported", CODE_UNSUPPORTED))
    }
    adapter.signTypedData(getAddress(), data, SignOutputCallback(callback))
}

/**
 * Signs the transaction (the 0x hex of its JSON text) and sends it on the current chain; the
 * output's signature is the transaction hash. In AA mode it is sent from the smart account and
 * paid as feeMode says.
 */
fun ParticleNetwork.signAndSendTransaction(
    transaction: String,
    callback: WebServiceCallback<SignOutput>,
    feeMode: FeeMode
) {
    val adapter = signedInAdapter() ?: return callback.failure(notSignedIn())
    val sent = object : TransactionCallback {
        override fun onTransaction(transaction: String?) {
            callback.success(SignOutput(transaction ?: ""))
        }

        override fun onError(error: ConnectError) {
            callback.failure(ErrorInfo(error.message, error.code))
        }
    }
    if (isAAModeEnable()) {
        adapter.signAndSendTransaction(getAddress(), transaction, feeMode, sent)
    } else {
        adapter.signAndSendTransaction(getAddress(), transaction, sent, chainId)
    }
}

private class SignOutputCallback(private val callback: WebServiceCallback<SignOutput>) : SignCallback {
    override fun onSigned(signature: String) {
        callback.success(SignOutput(signature))
    }

    override fun onError(error: ConnectError) {
        callback.failure(ErrorInfo(error.message, error.code))
    }
}

private fun notSignedIn() = ErrorInfo("Not signed in", CODE_NOT_SIGNED_IN)

// The code on which the screens log the user out: the session has ended.
private const val CODE_NOT_SIGNED_IN = 10005

// EIP-1193 "unsupported method".
private const val CODE_UNSUPPORTED = 4200
