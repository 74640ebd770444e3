/*
 * Handles the transportation service's reply to confirming unloading of one master waybill and
 * turns it into a Pair for an RxJava Single. The emitter always completes through onSuccess, so
 * subscribers must check which side of the Pair is set.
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

class ConfirmUnloadingMasterWaybillCallback(
  private val singleSubscriber: SingleEmitter<Pair<ManifestAllResponseEntity?, ErrorEntity?>>,
  private val repository: TransportationRepository,
  private val masterWaybill: String
) : APITransportationService.ManifestAllCallback {

  override fun onManifestResult(result: APIManifestAllResponse?, apiError: APIError?) {
    // Any apiError counts as failure even if a result also arrived. A null result with no apiError
    // also lands here: it logs an empty message with code -1 and emits Pair(null, null).
    if (result == null || apiError != null) {
      val error = apiError?.toErrorEntity()
      repository.loggingManager.logSomethingWentWrong(
        error?.message ?: "",
        error?.responseCode ?: -1,
        "api/manifest/unloading/$masterWaybill/confirm",
        "transportation"
      )

      // The error goes out as a success value, never through onError.
      singleSubscriber.onSuccess(Pair(null, error))
    } else {
      singleSubscriber.onSuccess(Pair(result.toManifestAllResponseEntity(), null))
    }
  }
}
