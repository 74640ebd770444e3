/*
 * Holds the driver home screen's state in five LiveData streams, each carrying a Resource that is
 * loading, success or error. Every public method runs one use case on the io scheduler and
 * observes it on the main thread. When the use case emits a (result, error) pair, a non-null error
 * wins over the result; a thrown error becomes an ErrorEntity of type ThrowableError with code 0.
 * Each subscription is passed to addDisposable. getDriverState and setDriverState both write
 * driverStateLiveData, so observers see whichever finishes last.
 */
package com.ralbebex.tms.mobile.presentation.features.homedriver

import androidx.lifecycle.MutableLiveData
import com.ralbebex.tms.mobile.domain.entities.membership.ErrorEntity
import com.ralbebex.tms.mobile.domain.entities.membership.ErrorType
import com.ralbebex.tms.mobile.domain.entities.membership.ProfileEntity
import com.ralbebex.tms.mobile.domain.entities.membership.UserDetailsEntity
import com.ralbebex.tms.mobile.domain.entities.transportation.CoordinateEntity
import com.ralbebex.tms.mobile.domain.entities.transportation.StateEntity
import com.ralbebex.tms.mobile.domain.entities.transportation.TriggerEventEntity
import com.ralbebex.tms.mobile.domain.entities.transportation.TripHeaderEntity
import com.ralbebex.tms.mobile.domain.usecases.membership.FetchEligibleCachedProfilesUseCase
import com.ralbebex.tms.mobile.domain.usecases.membership.FetchUserDetailsUseCase
import com.ralbebex.tms.mobile.domain.usecases.transportation.EventType
import com.ralbebex.tms.mobile.domain.usecases.transportation.FetchTripsHeaderUseCase
import com.ralbebex.tms.mobile.domain.usecases.transportation.GetDriverStateUseCase
import com.ralbebex.tms.mobile.domain.usecases.transportation.SetDriverStateUseCase
import com.ralbebex.tms.mobile.domain.usecases.transportation.TriggerEventUseCase
import com.ralbebex.tms.mobile.presentation.base.framework.base.BaseViewModel
import com.ralbebex.tms.mobile.presentation.base.models.resources.Resource
import com.ralbebex.tms.mobile.presentation.base.models.vehicle.Status
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.util.Date
import javax.inject.Inject

class HomeDriverViewModel @Inject constructor(
    private val cachedProfilesUseCase: FetchEligibleCachedProfilesUseCase,
    private val userAndProfileInfoUseCase: FetchUserDetailsUseCase,
    private val fetchTripsHeaderUseCase: FetchTripsHeaderUseCase,
    private val getDriverStateUseCase: GetDriverStateUseCase,
    private val setDriverStateUseCase: SetDriverStateUseCase,
    private val triggerEventUseCase: TriggerEventUseCase
): BaseViewModel() {

    val itinerariesLiveData: MutableLiveData<Resource<List<TripHeaderEntity>>> = MutableLiveData()
    val profilesListLiveData: MutableLiveData<Resource<List<ProfileEntity>>> = MutableLiveData()
    val userInfoLiveData: MutableLiveData<Resource<UserDetailsEntity>> = MutableLiveData()
    /**
     * The first Boolean is whether the driver is active and the second whether they are allowed to
     * change that state.
     */
    val driverStateLiveData: MutableLiveData<Resource<Pair<Boolean, Boolean>>> = MutableLiveData()
    val triggerEventLiveData: MutableLiveData<Resource<Boolean>> = MutableLiveData()

    fun getUserInfoData() {
        // postValue is used even though results arrive on the main thread, so the loading value is
        // queued rather than set at once.
        userInfoLiveData.postValue(Resource.loading(null))
        val disposable = userAndProfileInfoUseCase.execute()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                // The use case emits a pair: user details first, an error entity second; only the
                // error is checked, so a null user with no error still posts success.
                val user = it.first
                val error = it.second
                if (error != null) {
                    userInfoLiveData.postValue(Resource.error(error, null))
                } else {
                    userInfoLiveData.postValue(Resource.success(user))
                }
            }, {
                // The throwable's message may be null, and the error code is fixed at 0 because a
                // throwable carries no service code.
                userInfoLiveData.postValue(Resource.error(ErrorEntity(ErrorType.ThrowableError, it.message, 0), null))
            })
        addDisposable(disposable)
    }

    fun fetchItineraries(profileId: String) {
        itinerariesLiveData.postValue(Resource.loading(null))
        // The profile id and the status filter travel as one Pair; trips in statuses not listed
        // here are not requested.
        val disposable = fetchTripsHeaderUseCase.execute(Pair(profileId, listOf(Status.SCHEDULED, Status.CONFIRMED, Status.IN_PROGRESS, Status.PENDING_CLOSE)))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                val itineraries = it.first
                val error = it.second
                if (error != null) {
                    itinerariesLiveData.postValue(Resource.error(error, null))
                } else {
                    itinerariesLiveData.postValue(Resource.success(itineraries))
                }
            }, {
                itinerariesLiveData.postValue(Resource.error(ErrorEntity(ErrorType.ThrowableError, it.message, 0), null))
            })
        addDisposable(disposable)
    }

    fun fetchEligibleCachedProfiles() {
        profilesListLiveData.postValue(Resource.loading(null))
        val disposable = cachedProfilesUseCase.execute()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                // This use case emits the list itself rather than a pair, so an empty list is
                // posted as success with empty data.
                profilesListLiveData.postValue(Resource.success(it))
            }, {
                profilesListLiveData.postValue(Resource.error(ErrorEntity(ErrorType.ThrowableError, it.message, 0), null))
            })
        addDisposable(disposable)
    }

    fun getDriverState() {
        // Unlike setDriverState, no loading value is posted first, so observers keep the previous
        // state until the result arrives.
        val disposable = getDriverStateUseCase.execute()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                // A missing state defaults both flags to false: a null first gives Pair(false,
                // false), a driver shown as inactive and not allowed.
                driverStateLiveData.postValue(Resource.success(Pair(it.first?.isActive ?: false, it.first?.isAllowed ?: false)))
            }, {
                driverStateLiveData.postValue(Resource.error(ErrorEntity(ErrorType.ThrowableError, it.message, 0), null))
            })
        addDisposable(disposable)
    }

    fun setDriverState(isActive: Boolean) {
        // Loading is posted here, so an observer can block the switch while the change is in
        // flight.
        driverStateLiveData.postValue(Resource.loading(null))
        val disposable = setDriverStateUseCase.execute(StateEntity(isActive))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                // the service echoes the state it sent, which has no "allowed": a driver who could change it is allowed
                driverStateLiveData.postValue(Resource.success(Pair(it.first?.isActive ?: false, it.first?.isAllowed ?: true)))
            }, {
                driverStateLiveData.postValue(Resource.error(ErrorEntity(ErrorType.ThrowableError, it.message, 0), null))
            })
        addDisposable(disposable)
    }

    fun triggerEvent(type: EventType, itineraryId: String, coordinateEntity: CoordinateEntity?) {
        triggerEventLiveData.postValue(Resource.loading(null))
        // The timestamp is epoch milliseconds taken when this method is called, before the
        // subscription starts, not when the request is sent.
        val triggerEventEntity = TriggerEventEntity(
            eventType = type,
            itineraryId = itineraryId,
            timestamp = Date().time,
            coordinate = coordinateEntity
        )
        val disposable = triggerEventUseCase.execute(triggerEventEntity)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                if (it.second == null) {
                    // eventSuccess is read through a safe call, so a null first with no error
                    // posts success with null data.
                    triggerEventLiveData.postValue(Resource.success(it.first?.eventSuccess))
                } else {
                    // second was checked above, but Pair's property is not smart cast, so the
                    // non-null assertion is needed to pass it as ErrorEntity.
                    triggerEventLiveData.postValue(Resource.error(it.second!!, null))
                }
            }, {
                // A thrown error also ends in an error Resource, so observers see one error path
                // whether the service or the stream failed.
                triggerEventLiveData.postValue(Resource.error(ErrorEntity(ErrorType.ThrowableError, it.message, 0), null))
            })
        addDisposable(disposable)
    }
}
