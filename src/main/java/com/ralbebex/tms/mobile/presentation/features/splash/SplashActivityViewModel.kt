/*
 * Fetches the launcher status from LauncherUseCase off the main thread and publishes it, wrapped
 * in a Resource, through one LiveData. getLauncherStatus first posts a loading state, then either
 * a success holding the use case's action/error pair or an error built from the thrown exception.
 * The subscription is handed to BaseViewModel through addDisposable.
 */
package com.ralbebex.tms.mobile.presentation.features.splash

import androidx.lifecycle.MutableLiveData

import com.ralbebex.tms.mobile.domain.entities.membership.ActionType
import com.ralbebex.tms.mobile.domain.entities.membership.ErrorEntity
import com.ralbebex.tms.mobile.domain.entities.membership.ErrorType
import com.ralbebex.tms.mobile.domain.usecases.membership.LauncherUseCase
import com.ralbebex.tms.mobile.presentation.base.framework.base.BaseViewModel
import com.ralbebex.tms.mobile.presentation.base.models.resources.Resource

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

import javax.inject.Inject

class SplashActivityViewModel @Inject internal constructor(
    private val launcherUseCase: LauncherUseCase
) : BaseViewModel() {
    val membershipActionTypeLiveData: MutableLiveData<Resource<Pair<ActionType, ErrorEntity?>>> =
        MutableLiveData()

    fun getLauncherStatus() {
        // The loading state is posted before subscribing, so observers see progress before any
        // result; postValue can be called from any thread.
        membershipActionTypeLiveData.postValue(Resource.loading(null))

        val disposable: Disposable = launcherUseCase
            .execute()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(this::onLaunchStatusReceived, this::onError)

        // Registering the disposable keeps the subscription tied to the BaseViewModel rather than
        // left unreferenced.
        addDisposable(disposable)
    }

    private fun onLaunchStatusReceived(it: Pair<ActionType, ErrorEntity?>) {
        membershipActionTypeLiveData.postValue(Resource.success(it))
    }

    private fun onError(errorThrowable: Throwable) {
        // A failure from the use case becomes a ThrowableError entity carrying the exception
        // message, which may be null, and 0 as the last argument.
        val errorEntity = ErrorEntity(ErrorType.ThrowableError, errorThrowable.message, 0)
        membershipActionTypeLiveData.postValue(Resource.error(errorEntity, null))
    }

}
