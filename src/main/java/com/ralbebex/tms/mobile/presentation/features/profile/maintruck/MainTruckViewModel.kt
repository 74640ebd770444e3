/*
 * Bridges two vehicle use cases to the UI. Each fetch posts a LOADING Resource, runs its use case
 * on the io scheduler, switches to the main thread, and posts SUCCESS or ERROR into its own
 * MutableLiveData. Both use cases emit a pair whose first item is the data and whose second is an
 * error entity, with null meaning none. Each subscription is handed to addDisposable from
 * BaseViewModel.
 */
package com.ralbebex.tms.mobile.presentation.features.profile.maintruck

import androidx.lifecycle.MutableLiveData
import com.ralbebex.tms.mobile.domain.entities.membership.ErrorEntity
import com.ralbebex.tms.mobile.domain.entities.membership.ErrorType
import com.ralbebex.tms.mobile.domain.usecases.transportation.FetchAccountVehiclesUseCase
import com.ralbebex.tms.mobile.domain.usecases.transportation.GetMyVehicleUseCase
import com.ralbebex.tms.mobile.presentation.base.convertVehicleEntitiesToModelArrayList
import com.ralbebex.tms.mobile.presentation.base.framework.base.BaseViewModel
import com.ralbebex.tms.mobile.presentation.base.models.resources.Resource
import com.ralbebex.tms.mobile.presentation.base.models.vehicle.VehicleInfoModel
import com.ralbebex.tms.mobile.presentation.base.models.vehicle.VehicleModel
import com.ralbebex.tms.mobile.presentation.base.toVehicleInfoModel
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject

class MainTruckViewModel @Inject constructor(
    private val fetchAccountVehiclesUseCase: FetchAccountVehiclesUseCase,
    private val getMyVehicleUseCase: GetMyVehicleUseCase): BaseViewModel() {

    val fetchAccountTrucksLiveData = MutableLiveData<Resource<ArrayList<VehicleModel>>>()
    val vehiclesListIdsLiveData = MutableLiveData<Resource<VehicleInfoModel>>()

    fun fetchAccountVehicles() {

        // postValue hands the value to the main thread later; if a newer value is posted before
        // dispatch, observers see only the newer one.
        this.fetchAccountTrucksLiveData.postValue(Resource.loading(null))

        // The subscription starts immediately, so calling a fetch again starts a second one
        // alongside the first.
        val disposable = this.fetchAccountVehiclesUseCase.execute()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({

                // If first is null with no error, the NPE thrown below inside onNext goes to the
                // error lambda. The UI then gets an ERROR with the NPE's message.
                val vehicleEntities = it.first
                val errorEntity = it.second

                if (errorEntity == null) {

                    val vehicleList: ArrayList<VehicleModel> =
                        convertVehicleEntitiesToModelArrayList(vehicleEntities!!)

                    this.fetchAccountTrucksLiveData.postValue(Resource.success(vehicleList))

                } else {

                    // The use case's error is rebuilt with type ThrowableError and code 0, keeping
                    // only its message.
                    val feedbackErrorEntity = ErrorEntity(
                        ErrorType.ThrowableError,
                        errorEntity.message,
                        0)

                    this.fetchAccountTrucksLiveData.postValue(Resource.error(feedbackErrorEntity, null))
                }

            }, {

                // Stream failures land here; only the throwable's message reaches the UI.
                val feedbackErrorEntity = ErrorEntity(ErrorType.ThrowableError, it.message, 0)

                this.fetchAccountTrucksLiveData.postValue(Resource.error(feedbackErrorEntity, null))
            })

        this.addDisposable(disposable)
    }

    fun fetchUserVehicle() {

        this.vehiclesListIdsLiveData.postValue(Resource.loading(null))

        val disposable = this.getMyVehicleUseCase.execute()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({

                val vehicleInfosListEntity = it.first
                val errorEntity = it.second

                // Success needs both no error and non-null data. Otherwise the error entity is
                // passed through unchanged, so a pair of two nulls posts ERROR with a null error
                // entity.
                if (errorEntity == null && vehicleInfosListEntity != null) {

                    this.vehiclesListIdsLiveData.postValue(Resource
                        .success(vehicleInfosListEntity.toVehicleInfoModel()))
                } else {

                    this.vehiclesListIdsLiveData.postValue(Resource.error(errorEntity, null))
                }

            }, {

                // Unlike the use-case error above, a thrown failure is wrapped as ThrowableError
                // with code 0.
                val errorEntity = ErrorEntity(ErrorType.ThrowableError, it.message, 0)

                this.vehiclesListIdsLiveData.postValue(Resource.error(errorEntity, null))
            })

        this.addDisposable(disposable)
    }
}
