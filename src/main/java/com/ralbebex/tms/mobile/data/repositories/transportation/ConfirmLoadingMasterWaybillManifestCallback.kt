/*
 * Turns the transportation service's manifest reply for a master-waybill loading confirmation into
 * a Pair pushed to an RxJava SingleEmitter. On success the pair holds the mapped entity; on
 * failure it holds an error entity, after the failure is reported to the repository's logging
 * manager. Both outcomes go through onSuccess, so subscribers find failures in the pair's second
 * element, not in onError.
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

class ConfirmLoadingMasterWaybillManifestCallback(
        private val singleSubscriber: SingleEmitter<Pair<ManifestAllResponseEntity?, ErrorEntity?>>,
        private val repository: TransportationRepository,
        private val masterWaybill: String
) : APITransportationService.ManifestAllCallback {
    override fun onManifestResult(
            manifestResponse: APIManifestAllResponse?,
            apiError: APIError?
    ) {
        // Success needs both a response and no error; a response that arrives alongside an error
        // takes the failure branch.
        if (manifestResponse != null && apiError == null) {
            singleSubscriber.onSuccess(Pair(
                    manifestResponse.toManifestAllResponseEntity(),
                    null
            ))
        } else {
            val errorEntity: ErrorEntity? = apiError?.toErrorEntity()
            // A null apiError logs an empty message with code -1. The path embeds the waybill, so
            // waybill "MW1" logs api/manifest/loading/MW1/confirm.
            repository.loggingManager.logSomethingWentWrong(
                    errorEntity?.message ?: "",
                    errorEntity?.responseCode ?: -1,
                    "api/manifest/loading/$masterWaybill/confirm",
                    "transportation"
            )
            // errorEntity is null whenever apiError was null, so subscribers can receive a pair
            // with both sides null.
            singleSubscriber.onSuccess(Pair(null, errorEntity))
        }
    }

}
