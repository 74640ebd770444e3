/*
 * Declares the contract for fetching driver earnings between start and end with a cursor. The
 * result or an APIError arrives asynchronously through FetchDriverEarningsCallback.
 */
package com.quataro.mobile.apiedgeservices.edgeTmsReporting

import com.quataro.mobile.apiedgeservices.common.APIError
import com.quataro.mobile.apiedgeservices.edgeTmsReporting.models.APIDriverEarningsResponse

interface APITmsReportingService {
    interface FetchDriverEarningsCallback {
        fun onFetchDriverEarningsResult(
            response: APIDriverEarningsResponse?,
            apiError: APIError?
        )
    }

    fun fetchDriverEarnings(
        authorizationHeader: String,
        start: String,
        end: String,
        cursor: String,
        callback: FetchDriverEarningsCallback
    )
}
