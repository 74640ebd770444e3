/*
 * Translates the reply to a loading-manifest confirmation into one (ManifestAllResponseEntity,
 * error) pair emitted on a SingleEmitter. A present result with no API error becomes the converted
 * entity. Any other outcome is logged under the manifest-confirm path and emitted with a null
 * entity. Failures are delivered through onSuccess, so consumers branch on the pair's contents.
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

class ConfirmLoadingManifestResponseCallback(
    private val singleSubscriber: SingleEmitter<Pair<ManifestAllResponseEntity?, ErrorEntity?>>,
    private val repository: TransportationRepository
) : APITransportationService.ManifestAllCallback {

    override fun onManifestResult(result: APIManifestAllResponse?, apiError: APIError?) {
        if (result != null && apiError == null) {
            singleSubscriber.onSuccess(Pair(result.toManifestAllResponseEntity(), null))
        } else {
            // With a null result and a null apiError, error is null; the logger gets "" and -1,
            // and the subscriber receives (null, null).
            val error = apiError?.toErrorEntity()
            repository.loggingManager.logSomethingWentWrong(
                error?.message ?: "",
                error?.responseCode ?: -1,
                "api/manifest/loading/confirm",
                "transportation"
            )
            singleSubscriber.onSuccess(Pair(null, error))
        }
    }

}
