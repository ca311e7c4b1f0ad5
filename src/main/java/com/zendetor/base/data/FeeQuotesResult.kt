package com.zendetor.base.data

import com.google.gson.JsonObject
import com.zendetor.base.model.JsonParcelable
import com.zendetor.base.model.jsonParcelCreator

/**
 * The ways to pay for one batch of transactions in AA mode: in the native coin, gasless (sponsored,
 * null when not offered) or in a token through the token paymaster (null when not offered).
 */
data class FeeQuotesResult(
    val verifyingPaymasterNative: VerifyingPaymaster,
    val verifyingPaymasterGasless: VerifyingPaymaster?,
    val tokenPaymaster: TokenPaymaster?
) : JsonParcelable() {
    companion object {
        @JvmField val CREATOR = jsonParcelCreator<FeeQuotesResult>()
    }
}

/** A user operation ready to sign, its hash and its fee. */
data class VerifyingPaymaster(
    val feeQuote: FeeQuote,
    val userOp: JsonObject,
    val userOpHash: String
)

/** The token quotes and the paymaster contract that takes the token. */
data class TokenPaymaster(
    val tokenPaymasterAddress: String,
    val feeQuotes: List<FeeQuote>
)
