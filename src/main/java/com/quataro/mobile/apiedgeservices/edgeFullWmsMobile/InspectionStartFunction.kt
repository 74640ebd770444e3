/*
 * Wraps inspectionStartProcess of FullWmsRequestsInterface as a two-argument function, the only
 * adapter in this group that takes no instance id, and returns the Retrofit Call unsent.
 */
package com.quataro.mobile.apiedgeservices.edgeFullWmsMobile

import com.quataro.mobile.apiedgeservices.edgeFullWmsMobile.models.APIWMSActionDataResponse
import com.quataro.mobile.apiedgeservices.edgeFullWmsMobile.models.APIWMSActionRequestBody
import com.quataro.mobile.apiedgeservices.edgeFullWmsMobile.models.APIWMSActionResponse

import java.util.ArrayList

import retrofit2.Call

private class InspectionStartFunction(private val requests: FullWmsRequestsInterface) :
    Function2<String, APIWMSActionRequestBody, Call<APIWMSActionResponse<ArrayList<APIWMSActionDataResponse>>>> {

    /**
     * Because its arity differs from the other inspection steps, this adapter cannot be stored
     * where a Function3 is expected.
     */
    override fun invoke(authorizationHeader: String, body: APIWMSActionRequestBody): Call<APIWMSActionResponse<ArrayList<APIWMSActionDataResponse>>> =
        requests.inspectionStartProcess(
            authorizationHeader,
            body
        )

}
