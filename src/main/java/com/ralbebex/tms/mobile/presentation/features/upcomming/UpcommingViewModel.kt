/*
 * Loads trip headers and sends trip events for the upcoming-trips screen, publishing each outcome
 * through a LiveData as a Resource. Each method first posts a loading state, then runs its use
 * case on the io scheduler and observes the result on the main thread. Finally it registers the
 * subscription through addDisposable. An error can arrive in two ways: as an ErrorEntity inside
 * the result pair, or as a thrown error, which is wrapped in an ErrorEntity of type ThrowableError
 * with code 0. Each call starts its own subscription, and the LiveData keeps whichever value was
 * posted last.
 */
package com.ralbebex.tms.mobile.presentation.features.upcomming

import androidx.lifecycle.MutableLiveData

import com.ralbebex.tms.mobile.domain.entities.membership.ErrorEntity
import com.ralbebex.tms.mobile.domain.entities.membership.ErrorType
import com.ralbebex.tms.mobile.domain.entities.transportation.CoordinateEntity
import com.ralbebex.tms.mobile.domain.entities.transportation.TriggerEventEntity
import com.ralbebex.tms.mobile.domain.entities.transportation.TripHeaderEntity
import com.ralbebex.tms.mobile.domain.usecases.transportation.EventType
import com.ralbebex.tms.mobile.domain.usecases.transportation.FetchTripsHeaderUseCase
import com.ralbebex.tms.mobile.domain.usecases.transportation.TriggerEventUseCase
import com.ralbebex.tms.mobile.presentation.base.framework.base.BaseViewModel
import com.ralbebex.tms.mobile.presentation.base.models.resources.Resource
import com.ralbebex.tms.mobile.presentation.base.models.vehicle.Status

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import java.util.Date

import javax.inject.Inject

class UpcommingViewModel @Inject constructor(
    private val fetchTripsHeaderUseCase: FetchTripsHeaderUseCase,
    private val triggerEventUseCase: TriggerEventUseCase
) : BaseViewModel() {

    /**
     * Observed by the screen. It carries loading, then either the trip list or an error with null
     * data.
     */
    val itinerariesLiveData = MutableLiveData<Resource<List<TripHeaderEntity>>>()
    val triggerEventLiveData = MutableLiveData<Resource<Boolean>>()

    fun fetchItineraries(profileId: String) {

        itinerariesLiveData.postValue(Resource.loading(null))

        // The request pairs the profile id with the three statuses CONFIRMED, IN_PROGRESS and
        // PENDING_CLOSE, so only trips in those states are fetched.
        val observable = fetchTripsHeaderUseCase.execute(
            profileId to listOf(
                Status.CONFIRMED,
                Status.IN_PROGRESS,
                Status.PENDING_CLOSE
            )
        )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
        val d = observable.subscribe(
            { pair ->
                val data = pair.first
                val errorEntity = pair.second
                // A non-null error in the pair takes precedence, and any data that came with it is
                // dropped.
                if (errorEntity != null)
                    itinerariesLiveData.postValue(Resource.error(errorEntity, null))
                else
                    itinerariesLiveData.postValue(Resource.success(data))
            },
            { error ->
                itinerariesLiveData.postValue(
                    Resource.error(
                        ErrorEntity(
                            ErrorType.ThrowableError,
                            error.message,
                            0
                        ), null
                    )
                )
            }
        )
        // Registers the subscription with the base view model rather than letting it go untracked.
        addDisposable(d)
    }

    fun triggerEvent(type: EventType, itineraryId: String, coordinateEntity: CoordinateEntity?) {

        triggerEventLiveData.postValue(Resource.loading(null))

        // The event is stamped with the device clock at the moment of the call, in epoch
        // milliseconds.
        val data = TriggerEventEntity(
            coordinate = coordinateEntity,
            eventType = type,
            itineraryId = itineraryId,
            timestamp = Date().time
        )
        val observable = triggerEventUseCase.execute(data)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
        val d = observable.subscribe(
            { (event, errorEntity) ->
                if (errorEntity == null)
                    triggerEventLiveData.postValue(Resource.success(event?.eventSuccess))
                else
                    triggerEventLiveData.postValue(Resource.error(errorEntity, null))
            },
            { error ->
                triggerEventLiveData.postValue(
                    Resource.error(
                        ErrorEntity(
                            ErrorType.ThrowableError,
                            error.message,
                            0
                        ), null
                    )
                )
            }
        )
        addDisposable(d)
    }

}
