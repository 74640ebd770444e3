/*
 * Runs the forgotten-password flow for a screen: it asks for a reset code for a user name, sends
 * that code with a new password to be verified, and can ask for the code again. Each request first
 * posts loading to its own LiveData, runs its use case on the io scheduler, observes on the main
 * thread, and then posts success or error into that same LiveData. A use case result is a pair: a
 * non-null second value marks an error, and a thrown exception becomes a ThrowableError with code
 * 0. Reset attempts per phone number are read and recorded synchronously through two local use
 * cases.
 */
package com.ralbebex.tms.mobile.presentation.features.forgetpassword

import androidx.lifecycle.MutableLiveData
import com.ralbebex.tms.mobile.domain.entities.membership.ErrorEntity
import com.ralbebex.tms.mobile.domain.entities.membership.ErrorType
import com.ralbebex.tms.mobile.domain.entities.membership.ResetPasswordRequestEntity
import com.ralbebex.tms.mobile.domain.entities.membership.VerifyUserNameResponseEntity
import com.ralbebex.tms.mobile.domain.usecases.locale.AddPassResetAttemptUseCase
import com.ralbebex.tms.mobile.domain.usecases.locale.GetPassResetAttemptsUseCase
import com.ralbebex.tms.mobile.domain.usecases.membership.ForgetPasswordUseCase
import com.ralbebex.tms.mobile.domain.usecases.membership.VerifyPasswordUseCase
import com.ralbebex.tms.mobile.presentation.base.framework.base.BaseViewModel
import com.ralbebex.tms.mobile.presentation.base.models.ResetPasswordAttempts
import com.ralbebex.tms.mobile.presentation.base.models.resources.Resource
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject

/**
 * The four use cases are injected, and the only state the class holds is the three LiveData fields
 * below, one per network action.
 */
class ForgetPasswordViewModel @Inject constructor(
    private val forgetPasswordUseCase: ForgetPasswordUseCase,
    private val verifyPasswordUseCase: VerifyPasswordUseCase,
    private val getPassResetAttemptsUseCase: GetPassResetAttemptsUseCase,
    private val addPassResetAttemptsUseCase: AddPassResetAttemptUseCase
) : BaseViewModel() {

    /**
     * Holds the reply to the first reset request; on success the data is the pair's first value.
     */
    val forgetPasswordLiveData: MutableLiveData<Resource<VerifyUserNameResponseEntity>> =
        MutableLiveData<Resource<VerifyUserNameResponseEntity>>()

    val verifyPasswordLiveData: MutableLiveData<Resource<Boolean>> =
        MutableLiveData<Resource<Boolean>>()

    val resendCodeLiveData: MutableLiveData<Resource<VerifyUserNameResponseEntity>> =
        MutableLiveData<Resource<VerifyUserNameResponseEntity>>()

    fun requestForgetPassword(userName: String) {

        // Posting loading before subscribing lets observers show progress before the io work
        // starts; the subscription is handed to addDisposable.
        forgetPasswordLiveData.postValue(Resource.loading(null))

        addDisposable(
            forgetPasswordUseCase.execute(userName)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ result ->
                    if (result.second != null) {
                        // A non-null second element is checked first, so a result carrying both
                        // values is reported as an error with null data.
                        forgetPasswordLiveData.postValue(Resource.error(result.second!!, null))
                    } else {
                        forgetPasswordLiveData.postValue(Resource.success(result.first))
                    }
                }, { exception ->
                    val errorEntity = ErrorEntity(
                        ErrorType.ThrowableError,
                        exception.message,
                        0
                    )
                    // Stream exceptions are wrapped so observers only ever receive an ErrorEntity;
                    // its message is whatever the exception had, possibly null.
                    forgetPasswordLiveData.postValue(Resource.error(errorEntity, null))
                })
        )
    }

    /**
     * Bundles the user name, code and new password into one request; on success the LiveData
     * carries the Boolean from the pair's first value.
     */
    fun verifyPassword(
        userName: String,
        verificationCode: String,
        password: String
    ) {

        val resetPasswordRequestEntity = ResetPasswordRequestEntity(
            code = verificationCode,
            username = userName,
            password = password
        )

        verifyPasswordLiveData.postValue(Resource.loading(null))

        addDisposable(
            verifyPasswordUseCase.execute(resetPasswordRequestEntity)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ result ->
                    if (result.second != null) {
                        verifyPasswordLiveData.postValue(Resource.error(result.second!!, null))
                    } else {
                        verifyPasswordLiveData.postValue(Resource.success(result.first))
                    }
                }, { exception ->
                    val errorEntity = ErrorEntity(
                        ErrorType.ThrowableError,
                        exception.message,
                        0
                    )
                    verifyPasswordLiveData.postValue(Resource.error(errorEntity, null))
                })
        )
    }

    /**
     * Calls the same use case as requestForgetPassword but posts to resendCodeLiveData, so a
     * screen can tell a resend from the first request.
     */
    fun resendCode(
        userName: String
    ) {
        resendCodeLiveData.postValue(Resource.loading(null))

        addDisposable(
            forgetPasswordUseCase.execute(userName)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ result ->
                    if (result.second != null) {
                        resendCodeLiveData.postValue(Resource.error(result.second!!, null))
                    } else {
                        resendCodeLiveData.postValue(Resource.success(result.first))
                    }
                }, { exception ->
                    val errorEntity = ErrorEntity(
                        ErrorType.ThrowableError,
                        exception.message,
                        0
                    )
                    resendCodeLiveData.postValue(Resource.error(errorEntity, null))
                })
        )
    }

    /**
     * Runs on the calling thread with no scheduler, and the result is nullable, so callers must
     * handle null.
     */
    fun getPassResetAttempts(
        phoneNumber: String
    ): ResetPasswordAttempts? = getPassResetAttemptsUseCase.execute(phoneNumber)

    fun addPassResetAttempt(
        phoneNumber: String
    ) {
        // Also synchronous; nothing is posted to any LiveData, so callers get no success or
        // failure signal from here.
        addPassResetAttemptsUseCase.execute(phoneNumber)
    }
}
