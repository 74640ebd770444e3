/*
 * Receives a load-manifest result. A response is mapped into a LoadManifestResponseEntity and
 * emitted first in the pair. Otherwise the failure is logged under the waybills load path and the
 * error entity is emitted second. Errors never go through onError, so callers must inspect the
 * pair.
 */
package com.ralbebex.tms.mobile.data.repositories.transportation

import com.quataro.mobile.apiedgeservices.common.APIError
import com.quataro.mobile.apiedgeservices.edgeTransportation.APITransportationService
import com.quataro.mobile.apiedgeservices.edgeTransportation.models.APILoadManifestResponse
import com.ralbebex.tms.mobile.data.extensions.toErrorEntity
import com.ralbebex.tms.mobile.data.extensions.toLoadManifestResponseEntity
import com.ralbebex.tms.mobile.domain.entities.membership.ErrorEntity
import com.ralbebex.tms.mobile.domain.entities.transportation.LoadManifestResponseEntity
import io.reactivex.SingleEmitter
import kotlin.Pair

class LoadManifestsCallback(
    private val singleSubscriber: SingleEmitter<Pair<LoadManifestResponseEntity?, ErrorEntity?>>,
    private val repository: TransportationRepository) : APITransportationService.LoadManifestCallback {

    override fun onLoadManifestResult(response: APILoadManifestResponse?, error: APIError?) {
        // A response paired with an error counts as a failure, and so does a missing response with
        // no error.
        if(response != null && error == null) {
            singleSubscriber.onSuccess(Pair(response.toLoadManifestResponseEntity(), null))
        } else {
            // When error is null too, errorEntity is null. The log records an empty message with
            // code -1, and the pair emitted is (null, null).
            val errorEntity = error?.toErrorEntity()
            repository.loggingManager.logSomethingWentWrong(
                errorEntity?.message ?: "",
                errorEntity?.responseCode ?: -1, "api/manifest/load/waybills", "transportation")
            singleSubscriber.onSuccess(
                Pair(null, errorEntity)
            )
        }
    }
}
