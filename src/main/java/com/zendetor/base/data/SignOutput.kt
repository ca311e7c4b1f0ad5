package com.zendetor.base.data

/** A signature (or, for a send, the transaction hash) returned by a signer. */
data class SignOutput(val signature: String)
