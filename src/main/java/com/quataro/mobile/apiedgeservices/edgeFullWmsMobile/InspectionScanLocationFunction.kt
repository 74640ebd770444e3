/*
 * Turns inspectionScanLocation of FullWmsRequestsInterface into a three-argument function value
 * that returns the pending Retrofit Call for a location scan during inspection.
 */
package com.quataro.mobile.apiedgeservices.edgeFullWmsMobile

import com.quataro.mobile.apiedgeservices.edgeFullWmsMobile.models.APIWMSActionDataResponse
import com.quataro.mobile.apiedgeservices.edgeFullWmsMobile.models.APIWMSActionRequestBody
import com.quataro.mobile.apiedgeservices.edgeFullWmsMobile.models.APIWMSActionResponse

import java.util.ArrayList

import retrofit2.Call

private class InspectionScanLocationFunction(private val requests: FullWmsRequestsInterface) :
    Function3<String, String, APIWMSActionRequestBody, Call<APIWMSActionResponse<ArrayList<APIWMSActionDataResponse>>>> {

    /**
     * Once the Call completes, callers get an ArrayList of APIWMSActionDataResponse wrapped in
     * APIWMSActionResponse, the same shape every adapter here returns.
     */
    override fun invoke(authorizationHeader: String, instanceId: String, body: APIWMSActionRequestBody): Call<APIWMSActionResponse<ArrayList<APIWMSActionDataResponse>>> =
        requests.inspectionScanLocation(
            authorizationHeader,
            instanceId,
            body
        )

}
