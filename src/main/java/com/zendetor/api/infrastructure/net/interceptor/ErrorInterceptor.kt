/*
 * Turns HTTP responses into exceptions or a replayable response. Unsuccessful or 304 network
 * responses become a NetworkException. Otherwise the body is read once and parsed as a
 * ServerError. If its error field is set, a ServerException carrying the request URL and decoded
 * request body is thrown. Only error-free responses pass on, rebuilt around the already-read body.
 */
package com.zendetor.api.infrastructure.net.interceptor

import com.zendetor.api.infrastructure.net.data.NetworkException
import com.zendetor.api.infrastructure.net.data.ServerError
import com.zendetor.api.infrastructure.net.data.ServerException
import com.blankj.utilcode.util.GsonUtils
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody
import okio.Buffer
import org.json.JSONException
import java.io.IOException
import java.net.URLDecoder
import java.nio.charset.Charset

class ErrorInterceptor : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val request: Request = chain.request()
        var response = chain.proceed(request)

        // handle the general errors
        if (!response.isSuccessful || response.networkResponse?.code == 304) {
            val bodyString = response.body!!.string()
            throw extractGeneralException(bodyString)
        }
        response = handleResponse(request, response)

        return response
    }

    private fun handleResponse(request: Request, response: Response): Response {
        val bodyString = extractBody(response)
        // An empty body is treated as a failure, not as an empty success.
        if (bodyString.isEmpty()) {
            throw Exception("Data is empty")
        }

        val errorResponse = GsonUtils.fromJson(bodyString, ServerError::class.java)

        errorResponse.error?.reqUrl = response.request.url.toString()

        try {
            // The request body is copied into a buffer, read as UTF-8 and URL-decoded. Any
            // failure, such as no body or invalid percent-encoding, is ignored so the server error
            // is still thrown.
            val requestBuffer = Buffer()
            request.body?.writeTo(requestBuffer)
            val charset = Charset.forName("UTF-8")
            val body = requestBuffer.readString(charset)
            errorResponse.error?.reqBody = URLDecoder.decode(body.trim(), "utf-8")
        } catch (e: Exception) {
        }

        if (errorResponse.error != null) {
            throw ServerException(errorResponse.error!!)
        }
        try {
            // string() consumed the original body, so a new one is built from the text. The null
            // media type leaves it without a content type.
            return createResponse(response, bodyString)
        } catch (e: JSONException) {
            throw java.lang.IllegalStateException("Error parsing data", e)
        }
    }

    private fun createResponse(response: Response, responseBody: String): Response {
        return response.newBuilder()
            .body(responseBody.toResponseBody(null))
            .build()
    }

    /**
     * An utility method that's used for extracting a body from a [Response].
     *
     * @param response a [Response]
     * @return a [String] a body of a [Response]
     */
    private fun extractBody(response: Response): String {
        try {
            return response.body!!.string()
        } catch (ex: Exception) {
            throw IOException("Error parsing response body", ex)
        }
    }

    /**
     * An utility method that's used for extracting a general error message from a [Response].
     *
     * @param bodyString a body of a [Response]
     * @return an instance of a General exception
     */
    private fun extractGeneralException(bodyString: String): Throwable {
        if (bodyString.isEmpty()) {
            return NetworkException("Network error")
        }
        // Bodies over 1024 characters, such as a long HTML error page, get the generic message
        // instead of becoming the exception text.
        if (bodyString.length > 1024) {
            return NetworkException("Network error")
        }
        return NetworkException(bodyString)
    }
}
