/*
 * Keeps the response text in body and also passes it on as the exception message.
 */
package com.zendetor.api.infrastructure.net.data

import androidx.annotation.Keep

import java.io.IOException

@Keep
class NetworkException(
    val body: String
) : IOException(body)
