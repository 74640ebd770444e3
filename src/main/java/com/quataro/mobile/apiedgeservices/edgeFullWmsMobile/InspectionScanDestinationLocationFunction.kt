/*
 * Exposes inspectionScanDestinationLocation of FullWmsRequestsInterface as a Function3 value, so
 * code that expects a plain function can trigger this inspection step. Arguments pass through in
 * the same order and unchanged.
 */
package com.quataro.mobile.apiedgeservices.edgeFullWmsMobile

import com.quataro.mobile.apiedgeservices.edgeFullWmsMobile.models.APIWMSActionDataResponse
import com.quataro.mobile.apiedgeservices.edgeFullWmsMobile.models.APIWMSActionRequestBody
import com.quataro.mobile.apiedgeservices.edgeFullWmsMobile.models.APIWMSActionResponse

import java.util.ArrayList

import retrofit2.Call

private class InspectionScanDestinationLocationFunction(private val requests: FullWmsRequestsInterface) :
    Function3<String, String, APIWMSActionRequestBody, Call<APIWMSActionResponse<ArrayList<APIWMSActionDataResponse>>>> {

    /**
     * Nothing checks the strings or the body here, so empty or malformed values reach the request
     * exactly as given.
     */
    override fun invoke(authorizationHeader: String, instanceId: String, body: APIWMSActionRequestBody): Call<APIWMSActionResponse<ArrayList<APIWMSActionDataResponse>>> =
        requests.inspectionScanDestinationLocation(
            authorizationHeader,
            instanceId,
            body
        )

}
