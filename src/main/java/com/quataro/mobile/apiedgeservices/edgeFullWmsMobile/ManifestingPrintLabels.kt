/*
 * Wraps the manifestingPrintLabels request as a callable object taking two path strings and a
 * request body. Calling it forwards them unchanged to the request interface and returns the
 * Retrofit Call; nothing here checks its outcome or the returned list.
 */
package com.quataro.mobile.apiedgeservices.edgeFullWmsMobile

import com.quataro.mobile.apiedgeservices.edgeFullWmsMobile.models.APIWMSActionDataResponse
import com.quataro.mobile.apiedgeservices.edgeFullWmsMobile.models.APIWMSActionRequestBody
import com.quataro.mobile.apiedgeservices.edgeFullWmsMobile.models.APIWMSActionResponse

import retrofit2.Call

/**
 * Callers see only the three-argument function type, which matches the other manifesting wrappers,
 * so this class must be chosen when wiring the label-printing step.
 */
internal class ManifestingPrintLabels(private val requestsInterface: FullWmsRequestsInterface) :
    (String, String, APIWMSActionRequestBody) -> Call<APIWMSActionResponse<ArrayList<APIWMSActionDataResponse>>> {
    /**
     * manifestEndpoint then manifestTypeEndpoint are forwarded in that order. Swapping the two
     * String values compiles silently but sends them to the wrong path positions.
     */
    override operator fun invoke(manifestEndpoint: String,
                                 manifestTypeEndpoint: String,
                                 requestBody: APIWMSActionRequestBody
    ): Call<APIWMSActionResponse<ArrayList<APIWMSActionDataResponse>>> = requestsInterface.manifestingPrintLabels(manifestEndpoint, manifestTypeEndpoint, requestBody)
}
