/*
 * Declares the callback-based contract for two operations calls. Each method takes the bare token
 * and reports asynchronously through its own callback, which receives either a result or an
 * APIError.
 */
package com.quataro.mobile.apiedgeservices.edgeOperations

import com.quataro.mobile.apiedgeservices.common.APIError
import com.quataro.mobile.apiedgeservices.edgeOperations.models.APIDocument

interface APIOperationsService {
    interface GetDefaultCurrencyCallback {
        fun onGetDefaultCurrencyResult(response: String?, apiError: APIError?)
    }

    interface FetchDriverDocumentsCallback {
        fun onFetchDocumentsResult(response: ArrayList<APIDocument>?, apiError: APIError?)
    }

    fun getDefaultCurrency(authorizationHeader: String, callback: GetDefaultCurrencyCallback)
    fun fetchDriverDocuments(authorizationHeader: String, profileId: String, callback: FetchDriverDocumentsCallback)
}
