/*
 * Adapts the inspectionEnterCondition request of FullWmsRequestsInterface to a three-argument
 * Kotlin function, so callers can hold and pass it as a plain Function3 value. Calling it only
 * builds a Retrofit Call, and no request goes out until that Call is executed or enqueued.
 */
package com.quataro.mobile.apiedgeservices.edgeFullWmsMobile

import com.quataro.mobile.apiedgeservices.edgeFullWmsMobile.models.APIWMSActionDataResponse
import com.quataro.mobile.apiedgeservices.edgeFullWmsMobile.models.APIWMSActionRequestBody
import com.quataro.mobile.apiedgeservices.edgeFullWmsMobile.models.APIWMSActionResponse

import java.util.ArrayList

import retrofit2.Call

/**
 * The wrapped requests object is fixed at construction and shared by every invoke, so the adapter
 * itself keeps no per-call state.
 */
private class InspectionEnterConditionFunction(private val requests: FullWmsRequestsInterface) :
    Function3<String, String, APIWMSActionRequestBody, Call<APIWMSActionResponse<ArrayList<APIWMSActionDataResponse>>>> {

    /**
     * authorizationHeader and instanceId share a type, so swapping them still compiles; their order must match the
     * interface.
     */
    override fun invoke(authorizationHeader: String, instanceId: String, body: APIWMSActionRequestBody): Call<APIWMSActionResponse<ArrayList<APIWMSActionDataResponse>>> =
        requests.inspectionEnterCondition(
            authorizationHeader,
            instanceId,
            body
        )

}
