/*
 * Maps the manifest loading reply into a ManifestResponseEntity and completes the Single with it.
 * Otherwise it logs the failure under the manifest loading path and completes with the error
 * entity. Errors never reach onError; they travel as the second member of the pair.
 */
package com.ralbebex.tms.mobile.data.repositories.transportation

import com.quataro.mobile.apiedgeservices.common.APIError
import com.quataro.mobile.apiedgeservices.edgeTransportation.APITransportationService
import com.quataro.mobile.apiedgeservices.edgeTransportation.models.APIManifestResponse
import com.ralbebex.tms.mobile.data.extensions.toErrorEntity
import com.ralbebex.tms.mobile.data.extensions.toManifestResponseEntity
import com.ralbebex.tms.mobile.domain.entities.membership.ErrorEntity
import com.ralbebex.tms.mobile.domain.entities.transportation.ManifestResponseEntity
import io.reactivex.SingleEmitter
import kotlin.Pair

class LoadDynamicWaybillManifestCallback(
    private val singleSubscriber: SingleEmitter<Pair<ManifestResponseEntity?, ErrorEntity?>>,
    private val repository: TransportationRepository) : APITransportationService.ManifestCallback {

    override fun onLoadUnloadResult(response: APIManifestResponse?, error: APIError?) {
        // Both checks are needed: a response that comes with an error is treated as a failure, and
        // so is a missing response with no error.
        if(response != null && error == null) {
            singleSubscriber.onSuccess(Pair(response.toManifestResponseEntity(), null))
        } else {
            // With no error object, errorEntity is null. The log gets an empty message and -1, and
            // (null, null) is emitted.
            val errorEntity = error?.toErrorEntity()
            repository.loggingManager.logSomethingWentWrong(
                errorEntity?.message ?: "",
                errorEntity?.responseCode ?: -1, "api/manifest/loading", "transportation")
            singleSubscriber.onSuccess(
                Pair(null, errorEntity)
            )
        }
    }
}
