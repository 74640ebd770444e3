/*
 * Backs CreateProfileActivity with two Rx calls: fetchProfiles runs FetchProfilesUseCase and
 * publishes the resulting ActionType on membershipActionTypeLiveData, and createProfile runs
 * CreateProfileUseCase and publishes on createProfileLiveData. Each call posts LOADING first,
 * subscribes on the io scheduler, observes on the main thread and registers its subscription with
 * addDisposable. Both can be called repeatedly, and every call starts a new subscription.
 */
package com.ralbebex.tms.mobile.presentation.features.createprofile

import androidx.lifecycle.MutableLiveData
import com.ralbebex.tms.mobile.domain.entities.membership.ActionType
import com.ralbebex.tms.mobile.domain.entities.membership.ErrorEntity
import com.ralbebex.tms.mobile.domain.entities.membership.ErrorType
import com.ralbebex.tms.mobile.domain.usecases.membership.CreateProfileUseCase
import com.ralbebex.tms.mobile.domain.usecases.membership.FetchProfilesUseCase
import com.ralbebex.tms.mobile.domain.usecases.membership.FetchUserAndProfileInfoUseCase
import com.ralbebex.tms.mobile.presentation.base.framework.base.BaseViewModel
import com.ralbebex.tms.mobile.presentation.base.models.resources.Resource
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject

class ProfileManagementViewModel @Inject constructor(
        private val fetchProfilesUseCase: FetchProfilesUseCase,
        private val createProfileUseCase: CreateProfileUseCase,
        private val userAndProfileInfoUseCase: FetchUserAndProfileInfoUseCase

) : BaseViewModel() {
    val membershipActionTypeLiveData = MutableLiveData<Resource<ActionType>>()
    /**
     * Typed as Any because the activity reads only the status of a create result, never its data.
     */
    val createProfileLiveData = MutableLiveData<Resource<Any>>()

    fun fetchProfiles() {
        membershipActionTypeLiveData.postValue(Resource.loading(null))

        val disposable = fetchProfilesUseCase.execute()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe ({ (actionType, errorEntity) ->
                    if (errorEntity != null) {
                        membershipActionTypeLiveData.postValue(Resource.error(errorEntity, null))
                    } else {
                        membershipActionTypeLiveData.postValue(Resource.success(actionType))
                    }
                }, { t ->
                    val errorEntity = ErrorEntity(ErrorType.ThrowableError, t.message, 0)
                    membershipActionTypeLiveData.postValue(Resource.error(errorEntity, null))
                })

        addDisposable(disposable)
    }

    fun createProfile() {
        createProfileLiveData.postValue(Resource.loading(null))

        val disposable = createProfileUseCase.execute()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe ({ (actionType, errorEntity) ->
                    if (errorEntity != null) {
                        createProfileLiveData.postValue(Resource.error(errorEntity, null))
                    } else {
                        // The first component of the create result is posted as the success
                        // payload.
                        createProfileLiveData.postValue(Resource.success(actionType))
                    }
                }, { t ->
                    val errorEntity = ErrorEntity(ErrorType.ThrowableError, t.message, 0)
                    createProfileLiveData.postValue(Resource.error(errorEntity, null))
                })

        addDisposable(disposable)
    }
}
