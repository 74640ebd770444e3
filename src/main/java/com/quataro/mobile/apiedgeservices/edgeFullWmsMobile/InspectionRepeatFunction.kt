/*
 * Wraps the inspectionRepeat request of FullWmsRequestsInterface as a Function3 that takes an
 * authorization header, an instance id and an action body, and hands back the Retrofit Call
 * unsent.
 */
package com.quataro.mobile.apiedgeservices.edgeFullWmsMobile

import com.quataro.mobile.apiedgeservices.edgeFullWmsMobile.models.APIWMSActionDataResponse
import com.quataro.mobile.apiedgeservices.edgeFullWmsMobile.models.APIWMSActionRequestBody
import com.quataro.mobile.apiedgeservices.edgeFullWmsMobile.models.APIWMSActionResponse

import java.util.ArrayList

import retrofit2.Call

private class InspectionRepeatFunction(private val requests: FullWmsRequestsInterface) :
    Function3<String, String, APIWMSActionRequestBody, Call<APIWMSActionResponse<ArrayList<APIWMSActionDataResponse>>>> {

    /**
     * A Retrofit Call can be executed only once, so sending the request again needs another invoke
     * or a clone of the Call.
     */
    override fun invoke(authorizationHeader: String, instanceId: String, body: APIWMSActionRequestBody): Call<APIWMSActionResponse<ArrayList<APIWMSActionDataResponse>>> =
        requests.inspectionRepeat(
            authorizationHeader,
            instanceId,
            body
        )

}
