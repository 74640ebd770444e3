/*
 * Converts the service's manifest reply to an unloading confirmation into a Pair for an RxJava
 * SingleEmitter. On success the pair carries a mapped entity; on failure it carries an error
 * entity, after the failure goes to the repository's logging manager. It keeps no request data of
 * its own, so its log path is constant.
 */
package com.ralbebex.tms.mobile.data.repositories.transportation

import com.quataro.mobile.apiedgeservices.common.APIError
import com.quataro.mobile.apiedgeservices.edgeTransportation.APITransportationService
import com.quataro.mobile.apiedgeservices.edgeTransportation.models.APIManifestAllResponse
import com.ralbebex.tms.mobile.data.extensions.toErrorEntity
import com.ralbebex.tms.mobile.data.extensions.toManifestAllResponseEntity
import com.ralbebex.tms.mobile.domain.entities.membership.ErrorEntity
import com.ralbebex.tms.mobile.domain.entities.transportation.ManifestAllResponseEntity
import io.reactivex.SingleEmitter
import kotlin.Pair

class ConfirmManifestUnloadingCallback(
        private val singleSubscriber: SingleEmitter<Pair<ManifestAllResponseEntity?, ErrorEntity?>>,
        private val repository: TransportationRepository
) : APITransportationService.ManifestAllCallback {
    override fun onManifestResult(
            manifestResponse: APIManifestAllResponse?,
            apiError: APIError?
    ) {
        // The error branch is taken if the response is missing or an error is present, even when
        // both arrive.
        if (manifestResponse != null && apiError == null) {
            singleSubscriber.onSuccess(Pair(
                    manifestResponse.toManifestAllResponseEntity(),
                    null
            ))
        } else {
            val errorEntity: ErrorEntity? = apiError?.toErrorEntity()
            // Without an apiError the message falls back to empty and the code to -1, and the path
            // is api/manifest/unloading/confirm.
            repository.loggingManager.logSomethingWentWrong(
                    errorEntity?.message ?: "",
                    errorEntity?.responseCode ?: -1,
                    "api/manifest/unloading/confirm",
                    "transportation"
            )
            // Errors are not signalled through onError; the failure sits in the pair's second
            // element, which may itself be null.
            singleSubscriber.onSuccess(Pair(null, errorEntity))
        }
    }

}
