/*
 * Presents service.poStartReceive as a Function2 because this endpoint takes no instance id, only
 * the authorization header and the body. invoke returns the Retrofit Call without running it.
 */
package com.quataro.mobile.apiedgeservices.edgeFullWmsMobile

import com.quataro.mobile.apiedgeservices.edgeFullWmsMobile.models.APIWMSActionDataResponse
import com.quataro.mobile.apiedgeservices.edgeFullWmsMobile.models.APIWMSActionRequestBody
import com.quataro.mobile.apiedgeservices.edgeFullWmsMobile.models.APIWMSActionResponse

import java.util.ArrayList

import retrofit2.Call

/**
 * As a Function2, this reference cannot be used where the three-argument Function3 references are
 * expected.
 */
internal class PoStartReceiveReference(private val service: FullWmsRequestsInterface) :
    Function2<String, APIWMSActionRequestBody, Call<APIWMSActionResponse<ArrayList<APIWMSActionDataResponse>>>> {
    override fun invoke(
        authorizationHeader: String,
        body: APIWMSActionRequestBody
    ): Call<APIWMSActionResponse<ArrayList<APIWMSActionDataResponse>>> {
        return service.poStartReceive(authorizationHeader, body)
    }
}
