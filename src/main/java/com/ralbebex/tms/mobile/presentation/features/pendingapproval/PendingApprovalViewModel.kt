/*
 * Loads the trip headers in SCHEDULED status for one profile and publishes each step through
 * itinerariesLiveData as a Resource. A loading value is posted first, then either success with the
 * data or an error. The use case is subscribed on the io scheduler and its result is handled on
 * the main thread. The subscription is handed to addDisposable.
 */
package com.ralbebex.tms.mobile.presentation.features.pendingapproval

import androidx.lifecycle.MutableLiveData

import com.ralbebex.tms.mobile.domain.entities.membership.ErrorEntity
import com.ralbebex.tms.mobile.domain.entities.membership.ErrorType
import com.ralbebex.tms.mobile.domain.entities.transportation.TripHeaderEntity
import com.ralbebex.tms.mobile.domain.usecases.transportation.FetchTripsHeaderUseCase
import com.ralbebex.tms.mobile.presentation.base.framework.base.BaseViewModel
import com.ralbebex.tms.mobile.presentation.base.models.resources.Resource
import com.ralbebex.tms.mobile.presentation.base.models.vehicle.Status

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import javax.inject.Inject

class PendingApprovalViewModel @Inject constructor(
    private val fetchTripsHeaderUseCase: FetchTripsHeaderUseCase
) : BaseViewModel() {

    val itinerariesLiveData = MutableLiveData<Resource<List<TripHeaderEntity>>>()

    fun fetchItineraries(profileId: String) {
        // Loading is posted before the request starts, so observers can show progress while it
        // runs.
        itinerariesLiveData.postValue(Resource.loading(null))

        val disposable = fetchTripsHeaderUseCase
            .execute(Pair(profileId, listOf(Status.SCHEDULED)))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ (data, error) ->
                when {
                    // The result is destructured into data and error. A non-null error is
                    // published as an error even when data is also present.
                    error != null -> itinerariesLiveData.postValue(Resource.error(error, null))
                    else -> itinerariesLiveData.postValue(Resource.success(data))
                }
            }, {
                // A failure of the stream itself is wrapped as a ThrowableError with the
                // throwable's message, which may be null, and code 0.
                itinerariesLiveData.postValue(
                    Resource.error(
                        ErrorEntity(ErrorType.ThrowableError, it.message, 0),
                        null
                    )
                )
            })

        addDisposable(disposable)
    }
}
