/*
 * Loads vehicles through the fetch use case and publishes loading, success or error states on a
 * LiveData for the screen. fetchVehicleModel posts loading first, runs the use case on the IO
 * scheduler and, on the main thread, turns the result pair into either a filtered model list or an
 * error entity. The subscription is handed to the base class through addDisposable.
 */
package com.ralbebex.tms.mobile.presentation.features.profile.vehiclesselection

import androidx.lifecycle.MutableLiveData
import com.ralbebex.tms.mobile.domain.entities.membership.ErrorEntity
import com.ralbebex.tms.mobile.domain.entities.membership.ErrorType
import com.ralbebex.tms.mobile.domain.usecases.vehicle.FetchVehiclesUseCase
import com.ralbebex.tms.mobile.presentation.base.convertVehicleEntitiesToModelArrayList
import com.ralbebex.tms.mobile.presentation.base.framework.base.BaseViewModel
import com.ralbebex.tms.mobile.presentation.base.models.supportedVehicles
import com.ralbebex.tms.mobile.presentation.base.models.resources.Resource
import com.ralbebex.tms.mobile.presentation.base.models.vehicle.VehicleModel
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject

class VehiclesViewModel @Inject constructor(
    private val fetchVehiclesUseCase: FetchVehiclesUseCase
) : BaseViewModel() {

    val vehiclesListLiveData = MutableLiveData<Resource<List<VehicleModel>>>()

    /**
     * [fetchVehicleModel] function retrieves list of vehicles
     * and posts the supported ones.
     */
    fun fetchVehicleModel() {
        vehiclesListLiveData.postValue(Resource.loading(null))

        val observable = fetchVehiclesUseCase.execute()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())

        val disposable = observable.subscribe({ pair ->
            val vehicles = pair.first
            val error = pair.second
            // A pair carrying an error, or lacking the vehicle list, counts as failure even if the
            // other half is set; when only the list is missing the message is null.
            if (error != null || vehicles == null) {
                val errorEntity = ErrorEntity(
                    ErrorType.ThrowableError,
                    error?.message, 0
                )
                vehiclesListLiveData.postValue(Resource.error(errorEntity, null))
            } else {
                // Only models whose type is in supportedVehicles are kept, so a response with no
                // supported types posts success with an empty list.
                val vehiclesList = convertVehicleEntitiesToModelArrayList(vehicles)
                    .filter { supportedVehicles.contains(it.type) }.toList()
                vehiclesListLiveData.postValue(Resource.success(vehiclesList))
            }
        }, { throwable ->
            val errorEntity = ErrorEntity(
                ErrorType.ThrowableError,
                throwable.message, 0
            )
            // Stream failures post the same error shape as an error inside the pair.
            vehiclesListLiveData.postValue(Resource.error(errorEntity, null))
        })
        // The disposable is kept nowhere else, so this call is the only handle on the
        // subscription.
        addDisposable(disposable)
    }
}
