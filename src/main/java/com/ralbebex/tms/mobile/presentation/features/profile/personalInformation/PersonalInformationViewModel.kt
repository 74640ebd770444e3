/*
 * Loads the current user's details through a use case and publishes the progress as Resource
 * values in one LiveData. The call runs on the io scheduler and is observed on the main thread.
 * Its subscription is handed to the base class through addDisposable.
 */
package com.ralbebex.tms.mobile.presentation.features.profile.personalInformation

import androidx.lifecycle.MutableLiveData
import com.ralbebex.tms.mobile.domain.entities.membership.ErrorEntity
import com.ralbebex.tms.mobile.domain.entities.membership.ErrorType
import com.ralbebex.tms.mobile.domain.entities.membership.UserDetailsEntity
import com.ralbebex.tms.mobile.domain.usecases.membership.FetchUserDetailsUseCase
import com.ralbebex.tms.mobile.presentation.base.framework.base.BaseViewModel
import com.ralbebex.tms.mobile.presentation.base.models.resources.Resource
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject

class PersonalInformationViewModel @Inject constructor(
    private val fetchUserDetailsUseCase: FetchUserDetailsUseCase
) : BaseViewModel() {

    val userInfoLiveData = MutableLiveData<Resource<UserDetailsEntity>>()

    fun fetchUserDetails() {
        // postValue delivers on the main thread later, and if a newer value is posted first, only
        // that newer value is delivered, so observers may never see LOADING.
        userInfoLiveData.postValue(Resource.loading(null))

        val disposable = fetchUserDetailsUseCase.execute()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ pair ->
                pair.second?.let {
                    userInfoLiveData.postValue(Resource.error(it, null))
                } ?: userInfoLiveData.postValue(Resource.success(pair.first))
            }, {
                // A thrown error becomes an ErrorEntity of type ThrowableError carrying its
                // message and 0.
                val error = ErrorEntity(ErrorType.ThrowableError, it.message, 0)
                userInfoLiveData.postValue(Resource.error(error, null))
            })

        addDisposable(disposable)
    }
}
