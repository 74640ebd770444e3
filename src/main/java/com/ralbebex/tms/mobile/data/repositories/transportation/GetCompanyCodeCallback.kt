/*
 * Completes an RxJava Single with the raw string from fetchToken, or with an ErrorEntity after
 * logging the failure under the account token path. Both outcomes go through onSuccess, so the
 * Pair tells them apart.
 */
package com.ralbebex.tms.mobile.data.repositories.transportation

import com.quataro.mobile.apiedgeservices.common.APIError
import com.quataro.mobile.apiedgeservices.edgeTransportation.APITransportationService
import com.ralbebex.tms.mobile.data.extensions.toErrorEntity
import com.ralbebex.tms.mobile.domain.entities.membership.ErrorEntity
import io.reactivex.SingleEmitter

class GetCompanyCodeCallback(
    private val singleSubscriber: SingleEmitter<Pair<String?, ErrorEntity?>>,
    private val repository: TransportationRepository
) : APITransportationService.FetchTokenCallback {
    override fun onFetchTokenResult(response: String?, apiError: APIError?) {
        // A non-null string wins even if apiError is also set; an empty string still counts as
        // success.
        if (response != null) {
            singleSubscriber.onSuccess(Pair(response, null))
        } else {
            val error = if (apiError != null) apiError.toErrorEntity() else null

            // With no apiError, the log gets an empty message and code -1, and (null, null) is
            // emitted.
            repository.loggingManager.logSomethingWentWrong(
                message = error?.message ?: "",
                errorCode = error?.responseCode ?: -1,
                path = "api/account/token",
                edge = "transportation"
            )
            singleSubscriber.onSuccess(Pair(null, error))
        }
    }
}
