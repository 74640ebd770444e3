/*
 * Runs four data loads for the More screen: the authorized profile, sign-out, user details and the
 * selected app language, each reported through its own LiveData of Resource. Every call first
 * posts a loading state, then runs its use case on the io scheduler and switches to the main
 * thread for the result. It then posts either success or an error wrapped in ErrorEntity. Each
 * subscription is handed to addDisposable from BaseViewModel. Nothing stops calls from
 * overlapping, and a repeated call starts another subscription that posts to the same LiveData.
 */
package com.ralbebex.tms.mobile.presentation.features.more

import androidx.lifecycle.MutableLiveData
import com.ralbebex.tms.mobile.domain.entities.membership.AuthorizedProfileEntity
import com.ralbebex.tms.mobile.domain.entities.membership.ErrorEntity
import com.ralbebex.tms.mobile.domain.entities.membership.ErrorType
import com.ralbebex.tms.mobile.domain.entities.membership.UserDetailsEntity
import com.ralbebex.tms.mobile.domain.usecases.locale.GetSelectedAppLanguageUseCase
import com.ralbebex.tms.mobile.domain.usecases.membership.FetchUserDetailsUseCase
import com.ralbebex.tms.mobile.domain.usecases.membership.GetCurrentAuthorizedProfileUseCase
import com.ralbebex.tms.mobile.domain.usecases.membership.SignOutUseCase
import com.ralbebex.tms.mobile.presentation.base.framework.base.BaseViewModel
import com.ralbebex.tms.mobile.presentation.base.models.resources.Resource
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject

class MoreViewModel @Inject constructor(
    private val signOutUseCase: SignOutUseCase,
    private val getCurrentAuthorizedProfileUseCase: GetCurrentAuthorizedProfileUseCase,
    private val userAndProfileInfoUseCase: FetchUserDetailsUseCase,
    private val getSelectedLanguageUseCase: GetSelectedAppLanguageUseCase
): BaseViewModel() {
    // LiveData holding UI status
    val logoutLiveData: MutableLiveData<Resource<Any>> = MutableLiveData()
    val languageLiveData: MutableLiveData<Resource<String>> = MutableLiveData()
    val userInfoLiveData: MutableLiveData<Resource<UserDetailsEntity>> = MutableLiveData()
    val authorizeProfileLiveData: MutableLiveData<Resource<AuthorizedProfileEntity>> = MutableLiveData()

    /**
     * Fetches the currently authorized profile.
     */
    fun getCurrentAuthorizedProfile() {
        // Loading is posted before subscribing so observers can show progress while the io work
        // runs.
        authorizeProfileLiveData.postValue(Resource.loading(null))
        // postValue is used even in callbacks already on the main thread, so delivery to observers
        // is queued rather than immediate.
        val disposable = getCurrentAuthorizedProfileUseCase.execute()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { response ->
                    if (response != null) {
                        authorizeProfileLiveData.postValue(Resource.success(response))
                    } else {
                        // A null profile is reported as a ThrowableError with an empty message and
                        // code 0, the same shape used for a thrown failure.
                        val errorEntityModel = ErrorEntity(ErrorType.ThrowableError, "", 0)
                        authorizeProfileLiveData.postValue(Resource.error(errorEntityModel, null))
                    }
                },
                {
                    // Failures from the use case stream end here as error resources with code 0
                    // and are not rethrown.
                    val errorEntityModel = ErrorEntity(ErrorType.ThrowableError, it.message, 0)
                    authorizeProfileLiveData.postValue(Resource.error(errorEntityModel, null))
                }
            )
        addDisposable(disposable)
    }

    fun performLogout() {
        logoutLiveData.postValue(Resource.loading(null))
        val disposable = signOutUseCase.execute()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                {
                    // Success carries no data, so observers act on the status alone.
                    logoutLiveData.postValue(Resource.success(null))
                },
                {
                    val errorEntityModel = ErrorEntity(ErrorType.ThrowableError, it.message, 0)
                    logoutLiveData.postValue(Resource.error(errorEntityModel, null))
                }
            )

        addDisposable(disposable)
    }

    /**
     * Fetches user info.
     */
    fun getUserInfoData() {
        userInfoLiveData.postValue(Resource.loading(null))
        val disposable = userAndProfileInfoUseCase.execute()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { result ->
                    val userInfo = result.first
                    // The use case yields a pair of user details and an error; a non-null error
                    // wins even when details are present, so (details, error) posts only the
                    // error.
                    val error = result.second

                    if (error != null) {
                        userInfoLiveData.postValue(Resource.error(error, null))
                    } else {
                        userInfoLiveData.postValue(Resource.success(userInfo))
                    }
                },
                {
                    val errorEntityModel = ErrorEntity(ErrorType.ThrowableError, it.message, 0)
                    userInfoLiveData.postValue(Resource.error(errorEntityModel, null))
                }
            )
        addDisposable(disposable)
    }

    fun getSelectedAppLanguage() {
        languageLiveData.postValue(Resource.loading(null))
        val disposable = getSelectedLanguageUseCase.execute()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { appLanguage ->
                    if (appLanguage != null) {
                        languageLiveData.postValue(Resource.success(appLanguage))
                    } else {
                        // A null language is turned into an error with an empty message, the same
                        // way as the null profile case.
                        val errorEntityModel = ErrorEntity(ErrorType.ThrowableError, "", 0)
                        languageLiveData.postValue(Resource.error(errorEntityModel, null))
                    }
                },
                {
                    val errorEntityModel = ErrorEntity(ErrorType.ThrowableError, it.message, 0)
                    languageLiveData.postValue(Resource.error(errorEntityModel, null))
                }
            )
        addDisposable(disposable)
    }
}
