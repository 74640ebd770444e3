/*
 * Converts the reply to closing a proof transaction into a (ConfirmationResponseEntity, error)
 * pair on a SingleEmitter. It holds the transaction id so that failure logs can name it. Success
 * needs a response and no API error. Everything else is logged and emitted with a null response
 * through onSuccess.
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
import kotlin.Pair

class CloseProofTransactionResponseCallback(
    private val singleSubscriber: SingleEmitter<Pair<ConfirmationResponseEntity?, ErrorEntity?>>,
    private val repository: TransportationRepository,
    private val transactionId: String
) : APITransportationService.ConfirmationResponseCallback {

    override fun onConfirmationResult(response: APIConfirmationResponse?, apiError: APIError?) {
        if (response != null && apiError == null) {
            singleSubscriber.onSuccess(Pair(response.toConfirmationResponseEntity(), null))
        } else {
            val error = apiError?.toErrorEntity()
            // The id is placed into the logged path, so id "T1" is logged as
            // "api/confirmation/trx/close/T1"; with a null apiError, message "" and code -1 are
            // logged instead.
            repository.loggingManager.logSomethingWentWrong(
                error?.message ?: "", error?.responseCode ?: -1, "api/confirmation/trx/close/$transactionId", "transportation")
            singleSubscriber.onSuccess(Pair(null, error))
        }
    }

}
