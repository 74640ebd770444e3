/*
 * Wraps sortingStartProcess of FullWmsRequestsInterface as a function-typed object; unlike the
 * other wrappers here, its function type takes one string plus the body.
 */
package com.quataro.mobile.apiedgeservices.edgeFullWmsMobile

import com.quataro.mobile.apiedgeservices.edgeFullWmsMobile.models.APIWMSActionDataResponse
import com.quataro.mobile.apiedgeservices.edgeFullWmsMobile.models.APIWMSActionRequestBody
import com.quataro.mobile.apiedgeservices.edgeFullWmsMobile.models.APIWMSActionResponse

import java.util.ArrayList

import retrofit2.Call

internal class SortingStartRef(
    private val requestsInterface: FullWmsRequestsInterface
) : (String, APIWMSActionRequestBody) -> Call<APIWMSActionResponse<ArrayList<APIWMSActionDataResponse>>>
{
    /**
     * Passes first and body to sortingStartProcess and returns the Call as received; this method
     * neither executes nor enqueues it.
     */
    override fun invoke(
        first: String,
        body: APIWMSActionRequestBody
    ): Call<APIWMSActionResponse<ArrayList<APIWMSActionDataResponse>>> {
        return requestsInterface.sortingStartProcess(first,body)
    }
}
