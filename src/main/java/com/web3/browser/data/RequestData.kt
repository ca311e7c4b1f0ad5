package com.web3.browser.data

import androidx.annotation.Keep

/**
 * A request that the page's provider script posts to the wallet: `network` names the provider
 * object on `window` ("ethereum" or "solana") that gets the reply, `origin` is the page that asks,
 * and `id` is echoed in the reply so the page can match it to the request.
 */
@Keep
data class RequestData(
    val id: Long,
    val network: String,
    val origin: String,
    val payload: RequestPayload,
)

/** The JSON-RPC part of a request; `params` is whatever JSON the page sent (mostly an array). */
@Keep
data class RequestPayload(
    val method: String,
    val params: Any? = null,
)
