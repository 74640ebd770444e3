/*
 * Converts the OTP validation response into one (confirmation, error) emission on an RxJava
 * Single. Failures are logged against the otp validate path first, and every outcome goes through
 * onSuccess, so the subscriber decides success by which side of the pair is non-null.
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

class ValidateOtpCallback(private val singleSubscriber: SingleEmitter<Pair<ConfirmationResponseEntity?, ErrorEntity?>>,
                          private val repository: TransportationRepository) :
    APITransportationService.ConfirmationResponseCallback {

  override fun onConfirmationResult(response: APIConfirmationResponse?,
                                    apiError: APIError?) {
    // Success here needs both a response and no error, which is stricter than the itinerary
    // callbacks. A response that arrives together with an apiError is dropped and handled as a
    // failure.
    if (response != null && apiError == null) {
      singleSubscriber.onSuccess(Pair(response.toConfirmationResponseEntity(), null))
    } else {
      val error = apiError?.toErrorEntity()
      repository.loggingManager.logSomethingWentWrong(error?.message
          ?: "", error?.responseCode
          ?: -1, "api/confirmation/otp/validate", "transportation")
      // If both response and apiError are null, this emits Pair(null, null) after logging an empty
      // message with code -1.
      singleSubscriber.onSuccess(Pair(null, error))
    }

  }
}
