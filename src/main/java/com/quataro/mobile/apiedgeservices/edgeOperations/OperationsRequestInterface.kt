/*
 * Maps the operations endpoints to Retrofit calls. The caller supplies the complete Authorization
 * header value, and the profile id is placed into the file cabinet path.
 */
package com.quataro.mobile.apiedgeservices.edgeOperations

import com.quataro.mobile.apiedgeservices.edgeOperations.models.APIDocumentsResults
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Path

interface OperationsRequestInterface {
    @GET("api/ops/get-default-currency")
    fun getDefaultCurrency(
        @Header("Authorization") authorization: String
    ): Call<String>

    /**
     * Retrofit URL-encodes the profile id before substituting it for {pid}.
     */
    @GET("api/filecabinet/{pid}")
    fun fetchDriverDocuments(
        @Header("Authorization") authorization: String,
        @Path("pid") profileId: String
    ): Call<APIDocumentsResults>
}
