/*
 * Checks how APIErrorUtils turns error responses into API errors, using a Retrofit instance with
 * scalar and Gson converters.
 */
package com.quataro.mobile.apiedgeservices.common

import okhttp3.MediaType.Companion.toMediaType
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.Assert.assertEquals
import org.junit.Test
import retrofit2.Response
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.converter.scalars.ScalarsConverterFactory

class APIErrorUtilsTest {
    private val retrofit = Retrofit.Builder().baseUrl("http://127.0.0.1/")
        .addConverterFactory(ScalarsConverterFactory.create()).addConverterFactory(GsonConverterFactory.create()).build()

    /**
     * Builds an error Response with the given status code and a JSON-typed body.
     */
    private fun response(code: Int, body: String) = Response.error<Any>(code, body.toResponseBody("application/json".toMediaType()))

    @Test
    fun errorBodiesBecomeAPIErrorsAndUnreadableOnesTheEmptyError() {
        val body = """{"status":400,"message":"User +966500000077 is not registered","error":"Profile is SUSPENDED"}"""
        APIErrorUtils.parseError(response(400, body), retrofit).let {
            assertEquals(400, it.status)
            // parseError takes its message from the body's message field.
            assertEquals("User +966500000077 is not registered", it.message)
        }
        APIErrorUtils.parseError(response(502, "<html>Bad gateway</html>"), retrofit).let {
            // A body that is not JSON yields status 0 and an empty message instead of an
            // exception.
            assertEquals(0, it.status)
            assertEquals("", it.message)
        }
        // parseErrorV2 reads the same body but takes its message from the error field. Its status
        // is the response's 403, not the body's 400.
        APIErrorUtils.parseErrorV2(response(403, body), retrofit).let {
            assertEquals(403, it.status)
            assertEquals("Profile is SUSPENDED", it.message)
        }
    }
}
