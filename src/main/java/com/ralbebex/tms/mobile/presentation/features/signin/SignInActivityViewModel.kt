/*
 * Runs the sign-in use case and republishes its outcome as Resource states on a single LiveData
 * that the activity observes. performUserLogin posts LOADING, runs the use case on the io
 * scheduler and delivers its result on the main thread. A returned pair becomes SUCCESS or ERROR,
 * and a thrown error becomes a ThrowableError entity with code 0.
 */
package com.ralbebex.tms.mobile.presentation.features.signin

import androidx.lifecycle.MutableLiveData

import com.ralbebex.tms.mobile.domain.entities.membership.ActionType
import com.ralbebex.tms.mobile.domain.entities.membership.ErrorEntity
import com.ralbebex.tms.mobile.domain.entities.membership.ErrorType
import com.ralbebex.tms.mobile.domain.entities.membership.SignInEntity
import com.ralbebex.tms.mobile.domain.usecases.membership.SignInUseCase
import com.ralbebex.tms.mobile.presentation.base.framework.base.BaseViewModel
import com.ralbebex.tms.mobile.presentation.base.models.resources.Resource

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import javax.inject.Inject

import kotlin.Pair

class SignInActivityViewModel @Inject constructor(private val signInUseCase: SignInUseCase) : BaseViewModel() {

    val membershipActionTypeLiveData: MutableLiveData<Resource<ActionType>> = MutableLiveData()
    fun performUserLogin(userName: String, password: String) {
        val signInEntity = SignInEntity(userName, password)
        // postValue hands the value to the main thread asynchronously. If several values are
        // posted before it runs, only the last one reaches observers.
        membershipActionTypeLiveData.postValue(Resource.loading(null))
        val signInDataFlowFunction = signInUseCase.execute(signInEntity)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
        // The subscription is handed to addDisposable in BaseViewModel, so it is tracked together
        // with this view model.
        addDisposable(signInDataFlowFunction.subscribe({ this.onResultReceived(it) }, { this.onError(it) }))
    }

    private fun onResultReceived(result: Pair<ActionType?, ErrorEntity?>) {
        val actionType = result.first
        val errorEntity = result.second
        // An error entity takes precedence even when an action type is also present.
        if (errorEntity != null) {
            membershipActionTypeLiveData.postValue(Resource.error(errorEntity, null))
        } else {
            // The action type may be null, and the activity then takes no action.
            membershipActionTypeLiveData.postValue(Resource.success(actionType))
        }
    }

    private fun onError(errorThrowable: Throwable) {
        // The throwable's message may be null, and the code is fixed at 0 because a throwable has
        // none.
        val errorEntity = ErrorEntity(ErrorType.ThrowableError, errorThrowable.message, 0)
        membershipActionTypeLiveData.postValue(Resource.error(errorEntity, null))

    }

}
