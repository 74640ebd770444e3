package com.quataro.mobile.apiedgeservices.edgeFullWmsMobile

import com.quataro.mobile.apiedgeservices.edgeFullWmsMobile.models.APIWMSActionDataResponse
import com.quataro.mobile.apiedgeservices.edgeFullWmsMobile.models.APIWMSActionRequestBody
import com.quataro.mobile.apiedgeservices.edgeFullWmsMobile.models.APIWMSActionResponse

import java.util.ArrayList

import retrofit2.Call

/**
 * Wraps requests.inspectionEnterCondition as a three-argument function value.
 */
private class InspectionEnterConditionFunction(private val requests: FullWmsRequestsInterface) :
    Function3<String, String, APIWMSActionRequestBody, Call<APIWMSActionResponse<ArrayList<APIWMSActionDataResponse>>>> {

    /**
     * p1 and p2 share a type, so swapping them still compiles; their order must match the
     * interface.
     */
    override fun invoke(p1: String, p2: String, p3: APIWMSActionRequestBody): Call<APIWMSActionResponse<ArrayList<APIWMSActionDataResponse>>> =
        requests.inspectionEnterCondition(
            p1,
            p2,
            p3
        )

}
