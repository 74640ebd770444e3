/*
 * A view model that runs membership, vehicle, push-notification and currency use cases off the
 * main thread and publishes their outcomes as loading, success or error resources on LiveData
 * fields. Most reactive calls follow one pattern: post loading, subscribe on the IO scheduler,
 * observe on the main thread, unpack a (value, error) pair or a single value, and post the result.
 * Each subscription is handed to BaseViewModel's addDisposable. Both authorizeSelectedProfile and
 * getCurrentAuthorizedProfile write to authorizeProfileLiveData, so an observer cannot tell which
 * call produced a given state. Selecting an active profile also fetches the user's vehicle, and
 * that result is stored through updateUserVehicle.
 */
package com.ralbebex.tms.mobile.presentation.features.main

import androidx.lifecycle.MutableLiveData
import com.google.gson.Gson
import com.ralbebex.tms.mobile.domain.entities.driverlocation.DriverLocationEntity
import com.ralbebex.tms.mobile.domain.entities.membership.ActionType
import com.ralbebex.tms.mobile.domain.entities.membership.AuthorizedProfileEntity
import com.ralbebex.tms.mobile.domain.entities.membership.ErrorEntity
import com.ralbebex.tms.mobile.domain.entities.membership.ErrorType
import com.ralbebex.tms.mobile.domain.entities.membership.ProfileEntity
import com.ralbebex.tms.mobile.domain.entities.membership.ProfileStatus
import com.ralbebex.tms.mobile.domain.usecases.locale.UpdateSelectedProfileUseCase
import com.ralbebex.tms.mobile.domain.usecases.locale.UpdateUserVehicleUseCase
import com.ralbebex.tms.mobile.domain.usecases.membership.AuthorizeProfileUseCase
import com.ralbebex.tms.mobile.domain.usecases.membership.FetchEligibleCachedProfilesUseCase
import com.ralbebex.tms.mobile.domain.usecases.membership.FetchProfilesUseCase
import com.ralbebex.tms.mobile.domain.usecases.membership.GetCurrentAuthorizedProfileUseCase
import com.ralbebex.tms.mobile.domain.usecases.membership.RefreshAWSClientUseCase
import com.ralbebex.tms.mobile.domain.usecases.operations.GetDefaultCurrencyUseCase
import com.ralbebex.tms.mobile.domain.usecases.pushnotification.RegisterPushNotificationChannelUseCase
import com.ralbebex.tms.mobile.domain.usecases.transportation.GetMyVehicleUseCase
import com.ralbebex.tms.mobile.domain.usecases.vehicle.UpdateDriverLocationUseCase
import com.ralbebex.tms.mobile.presentation.base.toVehicleInfoEntity
import com.ralbebex.tms.mobile.presentation.base.toVehicleInfoModel
import com.ralbebex.tms.mobile.presentation.base.framework.base.BaseViewModel
import com.ralbebex.tms.mobile.presentation.base.models.resources.Resource
import com.ralbebex.tms.mobile.presentation.base.models.vehicle.VehicleInfoModel
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject

class MainViewModel @Inject constructor(private val cachedProfilesUseCase: FetchEligibleCachedProfilesUseCase,
                                        private val fetchProfilesUseCase: FetchProfilesUseCase,
                                        private val authorizeProfileUseCase: AuthorizeProfileUseCase,
                                        private val getCurrentAuthorizedProfileUseCase: GetCurrentAuthorizedProfileUseCase,
                                        private val registerPushNotificationChannelUseCase: RegisterPushNotificationChannelUseCase,
                                        private val updateSelectedProfileUseCase: UpdateSelectedProfileUseCase,
                                        private val refreshAWSClientUseCase: RefreshAWSClientUseCase,
                                        private val updateDriverLocationUseCase: UpdateDriverLocationUseCase,
                                        private val getMyVehicleUseCase: GetMyVehicleUseCase,
                                        private val updateUserVehicleUseCase: UpdateUserVehicleUseCase,
                                        private val getDefaultCurrencyUseCase: GetDefaultCurrencyUseCase) : BaseViewModel() {

    val cachedProfilesListLiveData = MutableLiveData<Resource<List<ProfileEntity>>>()
    val fetchProfilesLiveData = MutableLiveData<Resource<ActionType>>()
    val authorizeProfileLiveData = MutableLiveData<Resource<AuthorizedProfileEntity>>()
    /**
     * Holds the outcome of registerPushNotificationChannel; the token's type is left as Any, so
     * observers must cast it themselves.
     */
    val tokenLiveData = MutableLiveData<Resource<Any>>()
    val defaultCurrencyLiveData = MutableLiveData<Resource<String>>()

    fun getDefaultCurrency(refresh: Boolean) {
        // postValue is used even though results arrive on the main thread; LiveData keeps only the
        // latest pending posted value, so a fast success can replace this loading state before any
        // observer sees it.
        defaultCurrencyLiveData.postValue(Resource.loading(null))
        // The refresh flag is passed straight to the use case, which decides whether a cached
        // currency may be reused.
        val disposable = getDefaultCurrencyUseCase.execute(refresh).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ (defaultCurrency, errorEntity) ->
                if (errorEntity != null || defaultCurrency == null) {
                    // A reported error or a missing currency is published as success with an empty
                    // string rather than as an error, so observers must treat an empty value as
                    // having no default currency.
                    defaultCurrencyLiveData.postValue(Resource.success(""))
                    return@subscribe
                }
                defaultCurrencyLiveData.postValue(Resource.success(defaultCurrency))
            }, {
                // Only an exception from the stream itself ends as an error resource; its message
                // may be null and the code is always 0.
                val errorEntity = ErrorEntity(ErrorType.ThrowableError, it.message, 0)
                defaultCurrencyLiveData.postValue(Resource.error(errorEntity, null))
            })
        addDisposable(disposable)
    }

    fun fetchEligibleCachedProfiles() {
        cachedProfilesListLiveData.postValue(Resource.loading(null))
        // Unlike the other use cases, this one emits the profile list directly with no paired
        // error, so the only failure path is the stream's error callback.
        val disposable = cachedProfilesUseCase.execute().subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({

                cachedProfilesListLiveData.postValue(Resource.success(it))


            }, {
                val error = ErrorEntity(ErrorType.ThrowableError, it.message, 0)
                cachedProfilesListLiveData.postValue(Resource.error(error, null))

            })
        addDisposable(disposable)

    }

    /**
     * An error in the second element of the use case result is posted as an error; otherwise
     * success is posted with the actionType that came back.
     */
    fun fetchProfiles() {
        fetchProfilesLiveData.postValue(Resource.loading(null))

        val disposable = fetchProfilesUseCase.execute()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ (actionType, error) ->

                error?.let {
                    fetchProfilesLiveData.postValue(Resource.error(it, null))
                    return@subscribe
                }
                fetchProfilesLiveData.postValue(Resource.success(actionType))


            }, {
                // Stream exceptions are wrapped the same way as in the other methods:
                // ThrowableError, the exception's message, and code 0.
                val error = ErrorEntity(ErrorType.ThrowableError, it.message, 0)
                fetchProfilesLiveData.postValue(Resource.error(error, null))

            })
        addDisposable(disposable)

    }



    fun refreshAWSMobile(){
        // Runs synchronously on the caller's thread and posts nothing, so callers get no
        // completion or failure signal.
        refreshAWSClientUseCase.refreshAWSMobileClient()
    }

    fun updateSelectedProfile(profile : ProfileEntity){
        // Only ACTIVE profiles trigger the vehicle fetch, which runs asynchronously; the selected
        // profile is stored on the next line without waiting for that fetch to finish.
        if(profile.profileStatus == ProfileStatus.ACTIVE) fetchMyVehicle()
        updateSelectedProfileUseCase.execute(profile)
    }

    fun updateUserVehicle(info : VehicleInfoModel){
        // Converts the presentation model back to a domain entity, because the use case works on
        // entities.
        updateUserVehicleUseCase.execute(info.toVehicleInfoEntity())
    }

    fun authorizeSelectedProfile(selectedProfile: ProfileEntity) {
        //check for profile status
        //these profiles are not eligible for authorization
        if (selectedProfile.profileStatus in listOf(ProfileStatus.SUSPENDED,
                ProfileStatus.PENDING_USER_ACTION, ProfileStatus.PENDING_ACTIVATION)
        ) {
            // These statuses return without posting anything, so observers of
            // authorizeProfileLiveData receive no loading or error state for them and must handle
            // such profiles themselves.
            return
        }

        authorizeProfileLiveData.postValue(Resource.loading(null))


        val disposable = authorizeProfileUseCase.execute(selectedProfile)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ (authProfile, error) ->

                //check error
                error?.let {
                    authorizeProfileLiveData.postValue(Resource.error(it, null))
                    return@subscribe
                }

                // An error in the pair takes priority; success is posted only when no error came
                // back, whatever authProfile holds.
                authorizeProfileLiveData.postValue(Resource.success(authProfile))


            }, {
                val error = ErrorEntity(ErrorType.ThrowableError, it.message, 0)
                authorizeProfileLiveData.postValue(Resource.error(error, null))

            })
        addDisposable(disposable)


    }

    fun getCurrentAuthorizedProfile() {
        // This method shares authorizeProfileLiveData with authorizeSelectedProfile, so calling
        // both at once interleaves their loading and result states.
        authorizeProfileLiveData.postValue(Resource.loading(null))
        val disposable = getCurrentAuthorizedProfileUseCase.execute().subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())

            .subscribe({

                //check for a missing profile
                if (it != null) {
                    authorizeProfileLiveData.postValue(Resource.success(it))
                    return@subscribe
                } else {
                    // A missing profile is reported as an error with an empty message and code 0,
                    // which callers cannot tell apart from a failed stream except by the message.
                    val errorEntity = ErrorEntity(ErrorType.ThrowableError, "", 0)
                    authorizeProfileLiveData.postValue(Resource.error(errorEntity, null))
                }


            }, {
                val error = ErrorEntity(ErrorType.ThrowableError, it.message, 0)
                authorizeProfileLiveData.postValue(Resource.error(error, null))
            })
        addDisposable(disposable)


    }

    fun registerPushNotificationChannel(profileId : String) {
        tokenLiveData.postValue(Resource.loading(null))
        // Registration is tied to the given profile id; the resulting token, or an error, is
        // posted to tokenLiveData.
        val disposable = registerPushNotificationChannelUseCase.execute(profileId).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ (token, error) ->

                //check error

                error?.let {
                    tokenLiveData.postValue(Resource.error(it, null))
                    return@subscribe
                }
                tokenLiveData.postValue(Resource.success(token))


            }, {

                val error = ErrorEntity(ErrorType.ThrowableError, it.message, 0)
                tokenLiveData.postValue(Resource.error(error, null))

            })
        addDisposable(disposable)

    }

    fun updateDriverLocation(vehicleData: DriverLocationEntity) {
        // The AWS client is refreshed before the location is sent, on the caller's thread, so the
        // update goes through a freshly refreshed client.
        refreshAWSMobile()
        // The location entity is serialized with Gson into a JSON string, because the use case
        // takes the record as a string.
        val vehicleRecord = Gson().toJson(vehicleData, DriverLocationEntity::class.java)
        updateDriverLocationUseCase.execute(vehicleRecord)

    }

    fun fetchMyVehicle(){
        // No loading state is posted and nothing goes to LiveData; the only visible effect is the
        // vehicle being stored.
        val disposable = getMyVehicleUseCase.execute().subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ (vehicleInfoEntity, errorEntity) ->
                //check error
                if(errorEntity==null && vehicleInfoEntity != null){
                    // The entity is converted to a model here, and updateUserVehicle converts it
                    // back to an entity before storing it.
                    updateUserVehicle(vehicleInfoEntity.toVehicleInfoModel())
                    return@subscribe
                }


            },{
                // failures are ignored
            })
        addDisposable(disposable)
    }


}
