/*
 * Maps a manifest summary reply to a ManifestSummaryEntity and completes an RxJava Single with it.
 * On failure, it logs under a path built from manifestCode and emits the ErrorEntity instead. Both
 * outcomes use onSuccess, so callers read the Pair to tell them apart.
 */
package com.ralbebex.tms.mobile.data.repositories.transportation

import com.quataro.mobile.apiedgeservices.common.APIError
import com.quataro.mobile.apiedgeservices.edgeTransportation.APITransportationService
import com.quataro.mobile.apiedgeservices.edgeTransportation.models.APIManifestSummary
import com.ralbebex.tms.mobile.data.extensions.toErrorEntity
import com.ralbebex.tms.mobile.data.extensions.toManifestSummaryEntity
import com.ralbebex.tms.mobile.domain.entities.membership.ErrorEntity
import com.ralbebex.tms.mobile.domain.entities.transportation.ManifestSummaryEntity
import io.reactivex.SingleEmitter

class GetManifestSummaryCallback(
    private val singleSubscriber: SingleEmitter<Pair<ManifestSummaryEntity?, ErrorEntity?>>,
    private val repository: TransportationRepository,
    private val manifestCode: String
) : APITransportationService.ManifestSummaryCallback {

    override fun onManifestSummaryResult(result: APIManifestSummary?, apiError: APIError?) {
        // A result counts only when apiError is null; if both are set, the result is discarded and
        // the failure branch runs.
        if (result != null && apiError == null) {
            singleSubscriber.onSuccess(Pair(result.toManifestSummaryEntity(), null))
        } else {
            val error = if (apiError != null) apiError.toErrorEntity() else null
            // For manifestCode "ABC" the logged path is api/manifest/ABC/summary; without an
            // apiError, message is empty and code is -1.
            repository.loggingManager.logSomethingWentWrong(
                message = error?.message ?: "",
                errorCode = error?.responseCode ?: -1,
                path = "api/manifest/$manifestCode/summary",
                edge = "transportation"
            )
            singleSubscriber.onSuccess(Pair(null, error))
        }
    }
}
