/*
 * Maps the driver earnings report endpoint. The three string values become the start, end and
 * cursor query parameters.
 */
package com.quataro.mobile.apiedgeservices.edgeTmsReporting

import com.quataro.mobile.apiedgeservices.edgeTmsReporting.models.APIDriverEarningsResponse
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Query

interface TmsReportingRequestsInterface {
    @GET("api/reports/driver-earnings")
    fun fetchDriverEarnings(
        @Header("Authorization") authorization: String,
        @Query("start") start: String?,
        @Query("end") end: String?,
        @Query("cursor") cursor: String?
    ): Call<APIDriverEarningsResponse>
}
