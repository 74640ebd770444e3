/*
 * Receives the OTP generation reply and completes an RxJava Single with a Pair. The Pair holds
 * either a ConfirmationResponseEntity or an ErrorEntity. Failures are first logged through the
 * repository's loggingManager under the OTP generate path. The Single always ends through
 * onSuccess, never onError.
 */
package com.ralbebex.tms.mobile.data.repositories.transportation

import com.quataro.mobile.apiedgeservices.common.APIError
import com.quataro.mobile.apiedgeservices.edgeTransportation.APITransportationService
import com.quataro.mobile.apiedgeservices.edgeTransportation.models.APIConfirmationResponse
import com.ralbebex.tms.mobile.data.extensions.toConfirmationResponseEntity
import com.ralbebex.tms.mobile.data.extensions.toErrorEntity
import com.ralbebex.tms.mobile.domain.entities.membership.ErrorEntity
import com.ralbebex.tms.mobile.domain.entities.transportation.ConfirmationResponseEntity
import io.reactivex.SingleEmitter

class GenerateOtpCallback(
    private val singleSubscriber: SingleEmitter<Pair<ConfirmationResponseEntity?, ErrorEntity?>>,
    private val repository: TransportationRepository
) : APITransportationService.ConfirmationResponseCallback {
    override fun onConfirmationResult(response: APIConfirmationResponse?, apiError: APIError?) {
        // Success needs both a response and no apiError, so a response that comes with an error is
        // treated as a failure and discarded.
        if (response != null && apiError == null) {
            singleSubscriber.onSuccess(Pair(response.toConfirmationResponseEntity(), null))
        } else {
            val error = if (apiError != null) apiError.toErrorEntity() else null

            // A missing apiError still logs, using an empty message and code -1 in place of the
            // error's fields.
            repository.loggingManager.logSomethingWentWrong(
                message = error?.message ?: "",
                errorCode = error?.responseCode ?: -1,
                path = "api/confirmation/otp/generate",
                edge = "transportation"
            )
            // Emitted after logging; with no apiError the Pair is (null, null).
            singleSubscriber.onSuccess(Pair(null, error))
        }
    }
}
