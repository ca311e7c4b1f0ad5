/*
 * Turns an error into an IOException whose message lists its code, message, data, request URL and
 * request body, so callers can catch it as an I/O failure.
 */
package com.zendetor.api.infrastructure.net.data

import androidx.annotation.Keep
import java.io.IOException

@Keep
class ServerException(val error: Error) : IOException("Server Error, " +
        "code: ${error.code}, " +
        "message: ${error.message} " +
        "data: ${error.data}," +
        "requestUrl: ${error.reqUrl} " +
        "requestBody: ${error.reqBody}")
