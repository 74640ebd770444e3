/*
 * Maps the manifest-shipment unload reply to a (ManifestResponseEntity, ErrorEntity) pair and
 * emits it once on an RxJava Single, logging the failure case under the manifest loading path.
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

class UnloadDynamicWaybillResultCallback(
    private val singleSubscriber: SingleEmitter<Pair<ManifestResponseEntity?, ErrorEntity?>>,
    private val repository: TransportationRepository
) : APITransportationService.ManifestCallback {
    override fun onLoadUnloadResult(result: APIManifestResponse?, apiError: APIError?) {
        // Success requires a result and no apiError; a result accompanied by an error is treated
        // as a failure and its content is not emitted.
        if (result != null && apiError == null) { // Success
            singleSubscriber.onSuccess(Pair(result.toManifestResponseEntity(), null))
        } else {
            val error = apiError?.toErrorEntity()
            repository.loggingManager.logSomethingWentWrong(
                message = error?.message ?: "",
                errorCode = error?.responseCode ?: -1,
                path = "api/manifest/loading",
                edge = "transportation"
            )
            // Errors reach subscribers through onSuccess with a null first element, so this
            // callback never makes the Single fail.
            singleSubscriber.onSuccess(Pair(null, error))
        }
    }
}
