/*
 * Loads the completed and pending-close trip headers for a profile and publishes each load state
 * through itinerariesLiveData. fetchItineraries posts a loading resource first and runs
 * FetchTripsHeaderUseCase on the io scheduler. It then turns the result into a success or error
 * resource on the main thread. The subscription is handed to addDisposable from BaseViewModel.
 */
package com.ralbebex.tms.mobile.presentation.features.history

import androidx.lifecycle.MutableLiveData

import com.ralbebex.tms.mobile.domain.entities.membership.ErrorEntity
import com.ralbebex.tms.mobile.domain.entities.membership.ErrorType
import com.ralbebex.tms.mobile.domain.entities.transportation.TripHeaderEntity
import com.ralbebex.tms.mobile.domain.usecases.transportation.FetchTripsHeaderUseCase
import com.ralbebex.tms.mobile.domain.usecases.vehicle.FetchItinerariesUseCase
import com.ralbebex.tms.mobile.presentation.base.framework.base.BaseViewModel
import com.ralbebex.tms.mobile.presentation.base.models.resources.Resource
import com.ralbebex.tms.mobile.presentation.base.models.vehicle.Status

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import javax.inject.Inject

class HistoryViewModel @Inject constructor(
    private val fetchTripsHeaderUseCase: FetchTripsHeaderUseCase,
    private val fetchItinerariesUseCase: FetchItinerariesUseCase
) : BaseViewModel() {

    val itinerariesLiveData = MutableLiveData<Resource<List<TripHeaderEntity>>>()

    fun fetchItineraries(profileId: String) {
        itinerariesLiveData.postValue(Resource.loading(null))
        // The use case receives the profile id paired with the statuses COMPLETED and
        // PENDING_CLOSE, so only trips in those states are requested.
        val param = Pair(profileId, listOf(Status.COMPLETED, Status.PENDING_CLOSE))
        val disposable = fetchTripsHeaderUseCase.execute(param)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                {
                    // The emitted value is destructured into a trip list and an error. A non-null
                    // error takes precedence, and any list that came with it is dropped.
                    val (itineraries, error) = it
                    if (error != null) {
                        itinerariesLiveData.postValue(Resource.error(error, null))
                    } else {
                        itinerariesLiveData.postValue(Resource.success(itineraries))
                    }
                },
                { error ->
                    val errorEntity = ErrorEntity(
                        ErrorType.ThrowableError,
                        error.message,
                        0
                    )
                    // A thrown exception is wrapped in an ErrorEntity of type ThrowableError with
                    // its message and code 0. Observers therefore receive it as the same kind of
                    // error resource as a result-level error.
                    itinerariesLiveData.postValue(Resource.error(errorEntity, null))
                }
            )
        addDisposable(disposable)
    }
}
