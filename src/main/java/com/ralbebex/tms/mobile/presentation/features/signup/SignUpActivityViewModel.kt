/*
 * Builds a sign-up request from the form fields and checks a company code, running each use case
 * on the io scheduler and delivering its result on the main thread. Each call first posts a
 * loading Resource and then a success or error Resource to its own LiveData. Sign-up results go to
 * membershipActionTypeLiveData, and code checks go to tokenLiveData. Every subscription is passed
 * to addDisposable from BaseViewModel.
 */
package com.ralbebex.tms.mobile.presentation.features.signup

import androidx.annotation.VisibleForTesting
import androidx.lifecycle.MutableLiveData
import com.ralbebex.tms.mobile.domain.entities.membership.ActionType
import com.ralbebex.tms.mobile.domain.entities.membership.ErrorEntity
import com.ralbebex.tms.mobile.domain.entities.membership.ErrorType
import com.ralbebex.tms.mobile.domain.entities.membership.SignUpEntity
import com.ralbebex.tms.mobile.domain.usecases.membership.SignUpUseCase
import com.ralbebex.tms.mobile.domain.usecases.onboarding.ValidateTokenUseCase
import com.ralbebex.tms.mobile.presentation.base.framework.base.BaseViewModel
import com.ralbebex.tms.mobile.presentation.base.models.resources.Resource
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject

class SignUpActivityViewModel @Inject constructor(
    private val signUpUseCase: SignUpUseCase,
    private val validateTokenUseCase: ValidateTokenUseCase
) : BaseViewModel() {

    /**
     * For each performUserSignUp call this receives loading, then either a success carrying an
     * ActionType, which may be null, or an error carrying an ErrorEntity.
     */
    val membershipActionTypeLiveData = MutableLiveData<Resource<ActionType>>()
    val tokenLiveData = MutableLiveData<Resource<Boolean>>()

    fun performUserSignUp(
        userName: String,
        email: String?,
        password: String,
        givenName: String,
        familyName: String,
        name: String,
        phoneNumber: String,
        companyCode: String?,
        companyName: String?,
        countryName: String,
        isIndividual: Boolean
    ) {
        val signUpEntity =
            SignUpEntity(
                userName,
                email,
                password,
                givenName,
                familyName,
                name,
                phoneNumber,
                companyName,
                companyCode,
                countryName,
                isIndividual
            )
        // Loading is posted before subscribing, so observers see it before any result can arrive.
        membershipActionTypeLiveData.postValue(
            Resource.loading(
                null
            )
        )
        addDisposable(
            signUpUseCase.execute(signUpEntity).subscribeOn(
                Schedulers.io()
            ).observeOn(AndroidSchedulers.mainThread()).subscribe(
                { result -> onResultReceived(result) },
                { throwable -> onError(throwable) }
            )
        )
    }

    @VisibleForTesting
    internal fun onResultReceived(result: Pair<ActionType?, ErrorEntity?>) {
        val actionType = result.first
        val errorEntity = result.second
        if (errorEntity != null) {
            membershipActionTypeLiveData.postValue(
                Resource.error(
                    errorEntity,
                    null
                )
            )
        } else {
            membershipActionTypeLiveData.postValue(Resource.success(actionType))
        }
    }

    @VisibleForTesting
    internal fun onError(errorThrowable: Throwable) {
        // A stream failure becomes a ThrowableError entity with code 0 and the throwable's
        // message, which may be null.
        val errorEntity = ErrorEntity(ErrorType.ThrowableError, errorThrowable.message, 0)
        membershipActionTypeLiveData.postValue(Resource.error(errorEntity, null))
    }

    fun validateToken(companyCode: String) {
        tokenLiveData.postValue(Resource.loading(null))
        addDisposable(
            validateTokenUseCase.execute(companyCode).subscribeOn(
                Schedulers.io()
            ).observeOn(AndroidSchedulers.mainThread())
                .subscribe({ tokenResultPair ->
                    val tokenResult = tokenResultPair.first
                    // Only the first element of the pair is published, and the second element is
                    // ignored.
                    tokenLiveData.postValue(Resource.success(tokenResult))
                }, { throwable ->
                    val errorEntity = ErrorEntity(ErrorType.ThrowableError, throwable.message, 0)
                    // This mirrors onError but posts to tokenLiveData instead.
                    tokenLiveData.postValue(Resource.error(errorEntity, null))
                })
        )
    }
}
