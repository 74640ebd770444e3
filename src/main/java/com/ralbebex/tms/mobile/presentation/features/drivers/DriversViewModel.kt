/*
 * Loads drivers through FetchDriversUseCase and publishes the outcome on driversLiveData as
 * Resource states. A loading state comes first, then one success or error. The use case emits a
 * pair of driver entities and an optional error. The work subscribes on the io scheduler and
 * delivers on the main thread. The subscription is handed to BaseViewModel through addDisposable.
 */
package com.ralbebex.tms.mobile.presentation.features.drivers

import androidx.lifecycle.MutableLiveData
import com.ralbebex.tms.mobile.domain.entities.membership.ErrorEntity
import com.ralbebex.tms.mobile.domain.entities.membership.ErrorType
import com.ralbebex.tms.mobile.domain.usecases.transportation.FetchDriversUseCase
import com.ralbebex.tms.mobile.presentation.base.convertDriverEntityToModelsArrayList
import com.ralbebex.tms.mobile.presentation.base.framework.base.BaseViewModel
import com.ralbebex.tms.mobile.presentation.base.models.DriverModel
import com.ralbebex.tms.mobile.presentation.base.models.resources.Resource
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject

class DriversViewModel @Inject constructor(
    private val fetchDriversUseCase: FetchDriversUseCase
) : BaseViewModel() {

    val driversLiveData: MutableLiveData<Resource<List<DriverModel>>> = MutableLiveData()

    fun fetchDrivers() {
        // postValue is used, so the value is delivered to observers on the main thread. Loading
        // carries no data.
        driversLiveData.postValue(Resource.loading(null))
        fetchDriversUseCase.execute()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ pair ->
                val items = pair.first
                // A null first element with no error present throws at the !! below;
                // RxJava sends that exception to the error handler below.
                val errorResponse = pair.second
                // A non-null error in the second element wins even when the first element holds
                // drivers. Those drivers are then discarded.
                if (null == errorResponse) {
                    driversLiveData.postValue(Resource.success(convertDriverEntityToModelsArrayList(items!!)))
                } else {
                    driversLiveData.postValue(Resource.error(errorResponse, null))
                }
            }, {
                // Stream failures are wrapped as a ThrowableError with code 0. The message may be
                // null, and the data is null.
                driversLiveData.postValue(Resource.error(ErrorEntity(ErrorType.ThrowableError, it.message, 0), null))
            })
            .also {
                addDisposable(it)
            }
    }

}
