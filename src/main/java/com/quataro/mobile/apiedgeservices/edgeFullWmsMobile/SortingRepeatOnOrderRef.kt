/*
 * Turns the sortingRepeatOnOrder request of FullWmsRequestsInterface into a value of a Kotlin
 * function type, keeping the interface reference private to this wrapper.
 */
package com.quataro.mobile.apiedgeservices.edgeFullWmsMobile

import com.quataro.mobile.apiedgeservices.edgeFullWmsMobile.models.APIWMSActionDataResponse
import com.quataro.mobile.apiedgeservices.edgeFullWmsMobile.models.APIWMSActionRequestBody
import com.quataro.mobile.apiedgeservices.edgeFullWmsMobile.models.APIWMSActionResponse

import java.util.ArrayList

import retrofit2.Call

internal class SortingRepeatOnOrderRef(
    private val requestsInterface: FullWmsRequestsInterface
) : (String, String, APIWMSActionRequestBody) -> Call<APIWMSActionResponse<ArrayList<APIWMSActionDataResponse>>>
{
    /**
     * Invoking the object passes first, second and body straight to sortingRepeatOnOrder and
     * returns its retrofit Call unexecuted, leaving execution and response handling to the caller.
     */
    override fun invoke(
        first: String,
        second: String,
        body: APIWMSActionRequestBody
    ): Call<APIWMSActionResponse<ArrayList<APIWMSActionDataResponse>>> {
        return requestsInterface.sortingRepeatOnOrder(first,second,body)
    }
}
