/*
 * Converts a failed Retrofit response into an APIError by decoding its error body with the
 * converter of the Retrofit instance passed in. parseError decodes the body as an APIError
 * directly. parseErrorV2 decodes a body holding a single error string and pairs that string with
 * the HTTP status code. Both always return a non-null APIError and build a fallback when decoding
 * yields nothing.
 */
package com.quataro.mobile.apiedgeservices.common

import java.io.IOException

import retrofit2.Response
import retrofit2.Retrofit

object APIErrorUtils {
    fun parseError(response: Response<*>, retrofit: Retrofit): APIError {
        var error: APIError? = null

        try {
            // The converter comes from the same Retrofit instance that made the call, so it
            // decodes with whatever converter that instance was built with.
            val converter =
                retrofit.responseBodyConverter<APIError>(APIError::class.java, arrayOfNulls(0))

            val body = response.errorBody()
            if (body != null) {
                error = converter.convert(body)
            }
        } catch (e: Exception) {
            print("")
        }

        // A decoding exception, a missing error body or a null conversion all end here, so callers
        // never receive null.
        if (error == null) {
            error = APIError(0, "")
        }

        return error
    }

    fun parseErrorV2(response: Response<*>, retrofit: Retrofit): APIError {
        var error: APIError? = null
        try {
            val converter =
                retrofit.responseBodyConverter<APIErrorV2>(
                    APIErrorV2::class.java,
                    arrayOfNulls(0)
                )
            val body = response.errorBody()
            // For status 504 the body is not decoded, and the fallback below keeps the code and
            // the raw body text instead.
            if (body != null && response.code() != 504) {
                val errV2 = converter.convert(body)
                error = APIError(response.code(), errV2?.error)
            }
        } catch (e: IOException) {
        }
        if (error == null) {
            // runCatching turns a failure while reading the body into a null message rather than a
            // thrown exception.
            error = APIError(response.code(), runCatching { response.errorBody()?.string() }.getOrNull())
        }
        return error
    }

    class APIErrorV2(var error: String? = null)
}
