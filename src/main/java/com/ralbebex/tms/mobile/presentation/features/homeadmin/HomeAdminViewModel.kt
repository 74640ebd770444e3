/*
 * Loads the account's vehicles and its drivers for the admin home screen, and exposes each outcome
 * as a Resource in its own LiveData. Each fetch first posts a loading value, then runs its use
 * case on the io scheduler and switches to the main thread. It then posts either converted models
 * or an error, and hands the disposable to addDisposable. The use cases emit a pair of data and
 * error entity, and an error in the second slot takes precedence over the data.
 */
package com.ralbebex.tms.mobile.presentation.features.homeadmin

import androidx.lifecycle.MutableLiveData
import com.ralbebex.tms.mobile.domain.entities.membership.ErrorEntity
import com.ralbebex.tms.mobile.domain.entities.membership.ErrorType
import com.ralbebex.tms.mobile.domain.usecases.transportation.FetchAccountVehiclesUseCase
import com.ralbebex.tms.mobile.domain.usecases.transportation.FetchDriversUseCase
import com.ralbebex.tms.mobile.presentation.base.convertDriverEntityToModelsArrayList
import com.ralbebex.tms.mobile.presentation.base.convertVehicleEntitiesToModelArrayList
import com.ralbebex.tms.mobile.presentation.base.framework.base.BaseViewModel
import com.ralbebex.tms.mobile.presentation.base.models.DriverModel
import com.ralbebex.tms.mobile.presentation.base.models.resources.Resource
import com.ralbebex.tms.mobile.presentation.base.models.vehicle.VehicleModel
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject

class HomeAdminViewModel @Inject constructor(
    private val fetchAccountVehiclesUseCase: FetchAccountVehiclesUseCase,
    private val fetchDriversUseCase: FetchDriversUseCase
) : BaseViewModel() {

    /**
     * Observed by HomeAdminFragment, which receives a loading value and then a success or error
     * value for each fetchAccountVehicles call.
     */
    val fetchAccountTrucksLiveData: MutableLiveData<Resource<ArrayList<VehicleModel>>> =
        MutableLiveData()

    val driversLiveData: MutableLiveData<Resource<List<DriverModel>>> =
        MutableLiveData()

    fun fetchAccountVehicles() {
        this.fetchAccountTrucksLiveData.postValue(Resource.loading(null))
        // Each call starts a new subscription and does not cancel earlier ones. Overlapping calls
        // can post in any completion order, and observers keep whichever value arrives last.
        val disposable = this.fetchAccountVehiclesUseCase.execute()
            .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .subscribe({ pair ->
                val trucks = pair.first
                // A null list with no error present throws at the !! below. RxJava
                // passes an exception thrown in onNext to the error consumer, so an error Resource
                // is still posted.
                val errorEntity = pair.second
                if (errorEntity == null) {
                    val trucksModelList = convertVehicleEntitiesToModelArrayList(trucks!!)
                    fetchAccountTrucksLiveData.postValue(Resource.success(trucksModelList))
                } else {
                    // The use case's error is rewrapped as a ThrowableError with code 0, keeping
                    // only its message. fetchDrivers instead posts its error entity unchanged.
                    val error = ErrorEntity(ErrorType.ThrowableError, errorEntity.message, 0)
                    fetchAccountTrucksLiveData.postValue(Resource.error(error, null))
                }
            }, { t ->
                val error = ErrorEntity(ErrorType.ThrowableError, t.message, 0)
                fetchAccountTrucksLiveData.postValue(Resource.error(error, null))
            })
        addDisposable(disposable)
    }

    fun fetchDrivers() {
        this.driversLiveData.postValue(Resource.loading(null))
        // Follows the same loading, io-scheduler and main-thread sequence as fetchAccountVehicles,
        // posting to driversLiveData.
        val disposable = this.fetchDriversUseCase.execute()
            .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .subscribe({ pair ->
                val drivers = pair.first
                val errorEntity = pair.second
                when {
                    // Passes the use case's error entity through as is. A null driver list without
                    // an error throws at the !! and ends in the error consumer below.
                    errorEntity != null -> driversLiveData.postValue(Resource.error(errorEntity, null))
                    else -> driversLiveData.postValue(Resource.success(convertDriverEntityToModelsArrayList(drivers!!)))
                }
            }, { t ->
                val error = ErrorEntity(ErrorType.ThrowableError, t.message, 0)
                driversLiveData.postValue(Resource.error(error, null))
            })
        addDisposable(disposable)
    }



}
