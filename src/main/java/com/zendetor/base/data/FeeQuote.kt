package com.zendetor.base.data

import com.zendetor.base.model.JsonParcelable
import com.zendetor.base.model.jsonParcelCreator

/** The fee of a user operation in one currency, and the user's balance of it, both in wei. */
data class FeeQuote(
    val fee: String,
    val balance: String
) : JsonParcelable() {
    companion object {
        @JvmField val CREATOR = jsonParcelCreator<FeeQuote>()
    }
}
