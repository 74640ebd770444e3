/*
 * Loads three kinds of data for the wallet screen, namely the selected app language, the driver's
 * preferences and the driver's earnings, and exposes each through its own MutableLiveData of
 * Resource. Each fetch follows the same path: it posts a loading state, runs the use case on the
 * io scheduler, observes on the main thread, then posts success or error. Each subscription is
 * handed to addDisposable from BaseViewModel. The preference and earnings streams emit a pair of
 * result and error entity, and any thrown error is wrapped into an ErrorEntity of type
 * ThrowableError with code 0.
 */
package com.ralbebex.tms.mobile.presentation.features.wallet

import android.util.Log
import androidx.lifecycle.MutableLiveData
import com.ralbebex.tms.mobile.domain.entities.membership.ErrorEntity
import com.ralbebex.tms.mobile.domain.entities.membership.ErrorType
import com.ralbebex.tms.mobile.domain.entities.tmsreporting.DriverEarningsResponseEntity
import com.ralbebex.tms.mobile.domain.usecases.locale.GetSelectedAppLanguageUseCase
import com.ralbebex.tms.mobile.domain.usecases.tmsreporting.FetchDriverEarningsUseCase
import com.ralbebex.tms.mobile.domain.usecases.transportation.FetchDriverPreferencesUseCase
import com.ralbebex.tms.mobile.presentation.base.toDrivingPreferenceModel
import com.ralbebex.tms.mobile.presentation.base.toDriverEarningsRequestEntity
import com.ralbebex.tms.mobile.presentation.base.framework.base.BaseViewModel
import com.ralbebex.tms.mobile.presentation.base.models.DriverEarningsRequestModel
import com.ralbebex.tms.mobile.presentation.base.models.DrivingPreferenceModel
import com.ralbebex.tms.mobile.presentation.base.models.resources.Resource
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject

class WalletAdapterViewModel @Inject constructor(
    private val fetchDriverPreferencesUseCase: FetchDriverPreferencesUseCase,
    private val fetchDriverEarningsUseCase: FetchDriverEarningsUseCase,
    private val getSelectedAppLanguageUseCase: GetSelectedAppLanguageUseCase
) : BaseViewModel() {

    /**
     * Observers see loading first, then either success holding the mapped model or error holding
     * the ErrorEntity with null data.
     */
    val driverPreferencesLiveData = MutableLiveData<Resource<DrivingPreferenceModel>>()
    val driverEarningsLiveData = MutableLiveData<Resource<DriverEarningsResponseEntity>>()
    val selectedAppLanguageLiveData = MutableLiveData<Resource<String>>()

    /**
     * Unlike the other two fetches, the language stream emits the language value directly, so only
     * a thrown error leads to an error state here.
     */
    fun getLocale() {
        selectedAppLanguageLiveData.postValue(Resource.loading(null))
        addDisposable(
            getSelectedAppLanguageUseCase
                .execute()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { selectedLanguage ->
                        selectedAppLanguageLiveData.postValue(Resource.success(selectedLanguage))
                    },
                    { throwable ->
                        val errorEntity = ErrorEntity(
                            ErrorType.ThrowableError,
                            throwable.message,
                            0
                        )
                        selectedAppLanguageLiveData.postValue(Resource.error(errorEntity, null))
                    }
                )
        )
    }

    fun getDriverPreferences() {
        driverPreferencesLiveData.postValue(Resource.loading(null))
        addDisposable(
            fetchDriverPreferencesUseCase
                .execute()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { (preferenceEntity, errorEntity) ->
                        if (errorEntity == null) {
                            // A null preference entity with no error still posts success, with
                            // null data, because the safe call skips the mapping.
                            val driverPreferenceModel = preferenceEntity?.toDrivingPreferenceModel()
                            driverPreferencesLiveData.postValue(Resource.success(driverPreferenceModel))
                        } else {
                            driverPreferencesLiveData.postValue(Resource.error(errorEntity, null))
                        }
                    },
                    { throwable ->
                        val errorEntity = ErrorEntity(ErrorType.ThrowableError, throwable.message, 0)
                        driverPreferencesLiveData.postValue(Resource.error(errorEntity, null))
                    }
                )
        )
    }

    /**
     * Converts the presentation request model into the domain entity before subscribing. Each call
     * starts a new subscription, and every result posts to the same LiveData, so observers keep
     * whichever result arrives last.
     */
    fun getDriverEarnings(requestModel: DriverEarningsRequestModel) {
        driverEarningsLiveData.postValue(Resource.loading(null))
        val driverEarningsRequestEntity = requestModel.toDriverEarningsRequestEntity()
        addDisposable(
            fetchDriverEarningsUseCase
                .execute(driverEarningsRequestEntity)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { (driverEarningsResponseEntity, errorEntity) ->
                        if (errorEntity == null) {
                            // This success branch requires both the response and its data to be
                            // non-null, and the !! operators throw otherwise. The loop only writes
                            // each result's waybill to the debug log.
                            driverEarningsResponseEntity!!.data!!.results.forEach { driverEarningsEntity ->
                                Log.d("walletTesty", "from ViewModel" + driverEarningsEntity.waybill)
                            }
                            // Posts the whole response rather than only the results list, so
                            // observers read the entries from data.results.
                            driverEarningsLiveData.postValue(Resource.success(driverEarningsResponseEntity))
                        } else {
                            driverEarningsLiveData.postValue(Resource.error(errorEntity, null))
                        }
                    },
                    { throwable ->
                        val errorEntity = ErrorEntity(ErrorType.ThrowableError, throwable.message, 0)
                        driverEarningsLiveData.postValue(Resource.error(errorEntity, null))
                    }
                )
        )
    }
}
