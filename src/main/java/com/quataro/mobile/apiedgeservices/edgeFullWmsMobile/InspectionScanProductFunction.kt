/*
 * Presents inspectionScanProduct of FullWmsRequestsInterface as a Function3, so a product scan in
 * an inspection can be passed around and invoked like any other function. The body goes through
 * unchanged and the Retrofit Call comes back unsent.
 */
package com.quataro.mobile.apiedgeservices.edgeFullWmsMobile

import com.quataro.mobile.apiedgeservices.edgeFullWmsMobile.models.APIWMSActionDataResponse
import com.quataro.mobile.apiedgeservices.edgeFullWmsMobile.models.APIWMSActionRequestBody
import com.quataro.mobile.apiedgeservices.edgeFullWmsMobile.models.APIWMSActionResponse

import java.util.ArrayList

import retrofit2.Call

/**
 * The only thing an instance holds is the requests reference, so one instance can serve any number
 * of calls.
 */
private class InspectionScanProductFunction(private val requests: FullWmsRequestsInterface) :
    Function3<String, String, APIWMSActionRequestBody, Call<APIWMSActionResponse<ArrayList<APIWMSActionDataResponse>>>> {

    /**
     * Forwarded positionally; keep authorizationHeader and instanceId aligned with the interface, since either order
     * type-checks.
     */
    override fun invoke(authorizationHeader: String, instanceId: String, body: APIWMSActionRequestBody): Call<APIWMSActionResponse<ArrayList<APIWMSActionDataResponse>>> =
        requests.inspectionScanProduct(
            authorizationHeader,
            instanceId,
            body
        )

}
