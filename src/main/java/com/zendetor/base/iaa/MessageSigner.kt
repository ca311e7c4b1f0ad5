package com.zendetor.base.iaa

import com.zendetor.base.data.SignOutput
import com.zendetor.base.data.WebServiceCallback

/** Signs for the EOA that owns the smart account. */
interface MessageSigner {
    fun eoaAddress(): String

    /** The last argument is passed on to the wallet's signer as it is; it may be null. */
    fun signMessage(message: String, callback: WebServiceCallback<SignOutput>, chainId: Long?)
}
