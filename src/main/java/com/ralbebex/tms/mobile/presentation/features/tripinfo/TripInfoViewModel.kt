/*
 * Runs itinerary status updates and call-tracking events through use cases on the io scheduler,
 * observing on the main thread. Update results go to updateItineraryLiveData as loading, then
 * success with the itinerary mapped to a presentation model, or error. Call-tracking outcomes are
 * ignored. Each subscription is registered with addDisposable from the base view model.
 */
package com.ralbebex.tms.mobile.presentation.features.tripinfo

import androidx.lifecycle.MutableLiveData

import com.ralbebex.tms.mobile.domain.entities.membership.ErrorEntity
import com.ralbebex.tms.mobile.domain.entities.membership.ErrorType
import com.ralbebex.tms.mobile.domain.entities.transportation.ItineraryUpdateEntity
import com.ralbebex.tms.mobile.domain.entities.transportation.TrackingEntity
import com.ralbebex.tms.mobile.domain.usecases.transportation.TrackingInteractionUseCase
import com.ralbebex.tms.mobile.domain.usecases.transportation.UpdateItineraryUseCase
import com.ralbebex.tms.mobile.presentation.base.toMultiStopItineraryModel
import com.ralbebex.tms.mobile.presentation.base.framework.base.BaseViewModel
import com.ralbebex.tms.mobile.presentation.base.models.resources.Resource
import com.ralbebex.tms.mobile.presentation.base.models.vehicle.MultiStopItineraryModel

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import javax.inject.Inject

class TripInfoViewModel @Inject constructor(
        private val updateItineraryUseCase: UpdateItineraryUseCase,
        private val trackingInteractionUseCase: TrackingInteractionUseCase): BaseViewModel() {

    /**
     * For each updateStatus call, observers see loading, then one success or one error.
     */
    val updateItineraryLiveData: MutableLiveData<Resource<MultiStopItineraryModel>>
            = MutableLiveData()

    fun updateStatus(model: ItineraryUpdateEntity) {
        updateItineraryLiveData.postValue(Resource.loading(null))
        this.updateItineraryUseCase.execute(model)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe ({
                    // The use case gives a pair. A non-null first is the itinerary, otherwise
                    // second is the error entity passed on to Resource.error.
                    it.first?.let {multiStopIternaryEntity ->
                        updateItineraryLiveData.postValue(Resource.success(multiStopIternaryEntity.toMultiStopItineraryModel()))
                    } ?: updateItineraryLiveData.postValue(Resource.error(it.second, null))
                    },{
                    // A thrown error becomes a ThrowableError entity holding the throwable's
                    // message and code 0.
                    updateItineraryLiveData.postValue(Resource.error(ErrorEntity(ErrorType.ThrowableError, it.message, 0), null))
                }).apply {
                    addDisposable(this)
                }
    }

    fun trackingCallInteraction(waybill: String, message: String){

        // The tracking entity is built from the fixed values SENT, CALL and WAYBILL plus the given
        // waybill and message. The empty handlers drop both success and failure.
        trackingInteractionUseCase.execute(TrackingEntity("SENT",
                "CALL", waybill, "WAYBILL", message))
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe({},{}).apply {
                    addDisposable(this)
                }
    }
}
