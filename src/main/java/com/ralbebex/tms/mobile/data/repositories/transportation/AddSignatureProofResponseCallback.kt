/*
 * Converts the transportation service's answer to a signature-proof upload into one emission on a
 * SingleEmitter holding a (response, error) pair. Success requires a non-null response and a null
 * API error. Every other combination is logged under the signature-proof path and emitted with a
 * null response. Because failures arrive through onSuccess too, the Single does not signal errors
 * itself.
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

class AddSignatureProofResponseCallback(
    private val singleSubscriber: SingleEmitter<Pair<ConfirmationResponseEntity?, ErrorEntity?>>,
    private val repository: TransportationRepository
) : APITransportationService.ConfirmationResponseCallback {

    override fun onConfirmationResult(response: APIConfirmationResponse?, apiError: APIError?) {
        if (response != null && apiError == null) {
            singleSubscriber.onSuccess(Pair(response.toConfirmationResponseEntity(), null))
        } else {
            // A null response paired with a null apiError leaves error null: the log records ""
            // with code -1, and subscribers receive (null, null), with neither side set.
            val error = apiError?.toErrorEntity()
            repository.loggingManager.logSomethingWentWrong(
                error?.message ?: "", error?.responseCode ?: -1, "api/confirmation/proof/signature", "transportation")
            singleSubscriber.onSuccess(Pair(null, error))
        }
    }
}
