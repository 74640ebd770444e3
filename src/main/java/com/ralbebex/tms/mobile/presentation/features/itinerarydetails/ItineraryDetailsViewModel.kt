/*
 * Loads an itinerary, rejects it, or confirms it through three injected use cases, and reports
 * each operation to the screen through its own LiveData. Each public method posts a loading state
 * first, then runs its use case with work subscribed on the io scheduler and results observed on
 * the Android main thread. The result is a success or error Resource, and any thrown exception
 * becomes an error with ErrorType.ThrowableError and code 0. Every subscription is passed to
 * addDisposable from BaseViewModel. Confirming also sends a CONFIRM event whose outcome never
 * reaches any LiveData.
 */
package com.ralbebex.tms.mobile.presentation.features.itinerarydetails

import androidx.lifecycle.MutableLiveData
import com.ralbebex.tms.mobile.domain.entities.membership.ErrorEntity
import com.ralbebex.tms.mobile.domain.entities.membership.ErrorType
import com.ralbebex.tms.mobile.domain.entities.transportation.ConfirmTripRequestEntity
import com.ralbebex.tms.mobile.domain.entities.transportation.CoordinateEntity
import com.ralbebex.tms.mobile.domain.entities.transportation.TriggerEventEntity
import com.ralbebex.tms.mobile.domain.usecases.transportation.ConfirmTripUseCase
import com.ralbebex.tms.mobile.domain.usecases.transportation.EventType
import com.ralbebex.tms.mobile.domain.usecases.transportation.FetchTripsInfoUseCase
import com.ralbebex.tms.mobile.domain.usecases.transportation.TriggerEventUseCase
import com.ralbebex.tms.mobile.presentation.base.toMultiStopItineraryModel
import com.ralbebex.tms.mobile.presentation.base.toTripUpdateModel
import com.ralbebex.tms.mobile.presentation.base.framework.base.BaseViewModel
import com.ralbebex.tms.mobile.presentation.base.models.resources.Resource
import com.ralbebex.tms.mobile.presentation.base.models.vehicle.MultiStopItineraryModel
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.util.Date
import javax.inject.Inject

/**
 * Use cases arrive through constructor injection, so the ViewModel never builds its own data
 * sources.
 */
class ItineraryDetailsViewModel @Inject constructor(
    private val fetchTripsInfoUseCase: FetchTripsInfoUseCase,
    private val confirmTripUseCase: ConfirmTripUseCase,
    private val triggerEventUseCase: TriggerEventUseCase
) : BaseViewModel() {

    /**
     * Holds loading and then either the mapped itinerary model or an error for fetchTripsInfo; it
     * is never reset between calls.
     */
    val fetchTripsInfoLiveData = MutableLiveData<Resource<MultiStopItineraryModel>>()
    /**
     * Only rejecteTrip writes here, even though its name suggests any itinerary update.
     */
    val updateItineraryLiveData = MutableLiveData<Resource<Boolean>>()
    /**
     * Only confirmTrip writes here; the separate CONFIRM event that confirmTrip sends never
     * touches it.
     */
    val confirmTripLiveData = MutableLiveData<Resource<Boolean>>()

    /**
     * The use case emits a pair where first carries the trip data and second carries an
     * ErrorEntity. Success requires both an absent error and present data.
     */
    fun fetchTripsInfo(itineraryId: String) {
        // Loading is posted before subscribing, so observers see it before any result can arrive.
        fetchTripsInfoLiveData.postValue(Resource.loading(null))
        // Network or disk work runs on io, and the callbacks below run on the main thread.
        val disposable = fetchTripsInfoUseCase.execute(itineraryId)
                                              .subscribeOn(Schedulers.io())
                                              .observeOn(AndroidSchedulers.mainThread())
                                              .subscribe(
                                                  { result ->
                                                      if (result.second == null && result.first != null) {
                                                          // The non-null assertion cannot fail here because
                                                          // the condition above already checked first.
                                                          fetchTripsInfoLiveData.postValue(
                                                              Resource.success(result.first!!.toMultiStopItineraryModel())
                                                          )
                                                      } else {
                                                          // This also covers a pair with both sides null,
                                                          // which yields an error Resource whose error is
                                                          // null. For example, (null, null) produces
                                                          // Resource.error(null, null).
                                                          fetchTripsInfoLiveData.postValue(
                                                              Resource.error(result.second, null)
                                                          )
                                                      }
                                                  },
                                                  { throwable ->
                                                      fetchTripsInfoLiveData.postValue(
                                                          Resource.error(
                                                              ErrorEntity(
                                                                  ErrorType.ThrowableError,
                                                                  throwable.message,
                                                                  0
                                                              ), null
                                                          )
                                                      )
                                                  }
                                              )
        // Without registering the subscription, it could outlive the ViewModel and post to
        // LiveData after the screen is gone.
        addDisposable(disposable)
    }

    /**
     * Sends a REJECTED event with the caller's message, an optional coordinate, and the current
     * time in epoch milliseconds. Success requires statusUpdate to be exactly true; false, null,
     * or a missing first all fall into the error branch.
     */
    fun rejecteTrip(message: String, itineraryId: String, coordinateEntity: CoordinateEntity?) {
        updateItineraryLiveData.postValue(Resource.loading(null))
        val disposable = triggerEventUseCase.execute(
            TriggerEventEntity(
                coordinate = coordinateEntity,
                eventType = EventType.REJECTED,
                itineraryId = itineraryId,
                rejectMessage = message,
                timestamp = Date().time
            )
        )
                                            .subscribeOn(Schedulers.io())
                                            .observeOn(AndroidSchedulers.mainThread())
                                            .subscribe(
                                                { result ->
                                                    if (result.first?.statusUpdate == true) {
                                                        // The value posted here is always true, because the
                                                        // branch is only reached when statusUpdate == true.
                                                        updateItineraryLiveData.postValue(
                                                            Resource.success(result.first?.statusUpdate)
                                                        )
                                                    } else {
                                                        // result.second may be null, for example when
                                                        // statusUpdate is false but no error was reported,
                                                        // so observers can receive an error with no
                                                        // ErrorEntity.
                                                        updateItineraryLiveData.postValue(
                                                            Resource.error(
                                                                result.second,
                                                                null
                                                            )
                                                        )
                                                    }
                                                },
                                                { throwable ->
                                                    updateItineraryLiveData.postValue(
                                                        Resource.error(
                                                            ErrorEntity(
                                                                ErrorType.ThrowableError,
                                                                throwable.message,
                                                                0
                                                            ), null
                                                        )
                                                    )
                                                }
                                            )
        // Registered like the others so a pending rejection is dropped together with the
        // ViewModel.
        addDisposable(disposable)
    }

    /**
     * Starts two independent requests: a CONFIRM event through triggerEvent and the confirm
     * request itself. Neither waits for the other, and because both run on io schedulers, they can
     * finish in either order. The confirm flag and message go only into the request, not the
     * event.
     */
    fun confirmTrip(
        message: String, itineraryId: String, coordinateEntity: CoordinateEntity?,
        confirm: Boolean
    ) {
        // Loading is posted before either request starts, and only the confirm request's outcome
        // later replaces it.
        confirmTripLiveData.postValue(Resource.loading(null))
        //trigger even and confirm
        triggerEvent(
            triggerEvent = TriggerEventEntity(
                coordinate = coordinateEntity,
                eventType = EventType.CONFIRM,
                itineraryId = itineraryId,
                timestamp = Date().time
            )
        )
        // The confirm request goes out even if the CONFIRM event fails, because the event's result
        // is never checked.
        val disposable = confirmTripUseCase.execute(ConfirmTripRequestEntity(message, itineraryId, confirm))
                                           .subscribeOn(Schedulers.io())
                                           .observeOn(AndroidSchedulers.mainThread())
                                           .subscribe(
                                               { result ->
                                                   if (result.second == null) {
                                                       // Success depends only on the error being absent, so
                                                       // missing data still succeeds with a null payload.
                                                       // For example, (null, null) posts
                                                       // Resource.success(null).
                                                       confirmTripLiveData.postValue(
                                                           Resource.success(result.first?.toTripUpdateModel()?.success)
                                                       )
                                                   } else {
                                                       // Only reached when the use case reports an
                                                       // ErrorEntity; a thrown exception goes to the
                                                       // handler below instead.
                                                       confirmTripLiveData.postValue(
                                                           Resource.error(result.second, null)
                                                       )
                                                   }
                                               },
                                               { throwable ->
                                                   confirmTripLiveData.postValue(
                                                       Resource.error(
                                                           ErrorEntity(
                                                               ErrorType.ThrowableError,
                                                               throwable.message,
                                                               0
                                                           ), null
                                                       )
                                                   )
                                               }
                                           )
        // Both this subscription and the one created inside triggerEvent are tracked by the same
        // base ViewModel.
        addDisposable(disposable)
    }

    // Fire-and-forget: the outcome of the event is not reported anywhere
    private fun triggerEvent(triggerEvent: TriggerEventEntity) {
        // The empty success handler ignores the response, and the error handler builds an
        // ErrorEntity that is discarded. Supplying an error handler at all keeps RxJava from
        // routing the exception to its global error handler.
        val disposable = triggerEventUseCase.execute(triggerEvent)
                                            .subscribeOn(Schedulers.io())
                                            .observeOn(AndroidSchedulers.mainThread())
                                            .subscribe(
                                                { result ->
                                                },
                                                { throwable ->
                                                    ErrorEntity(
                                                        ErrorType.ThrowableError,
                                                        throwable.message,
                                                        0
                                                    )
                                                }
                                            )
        // Registering the subscription lets an unfinished event be cancelled along with the rest
        // of the ViewModel's work.
        addDisposable(disposable)
    }
}
