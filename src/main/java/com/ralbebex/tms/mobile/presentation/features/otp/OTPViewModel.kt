/*
 * Runs the two OTP requests for the screen: generating a code and validating one. Each public
 * method first posts a loading state to its own LiveData. It then runs its use case on the IO
 * scheduler and posts success or error from the main thread. Each use case emits a pair of a
 * response and an error, and the two methods judge that pair differently. Subscriptions go to the
 * base class through addDisposable, so their lifetime follows its disposal logic.
 */
package com.ralbebex.tms.mobile.presentation.features.otp

import androidx.lifecycle.MutableLiveData
import com.ralbebex.tms.mobile.domain.entities.membership.ErrorEntity
import com.ralbebex.tms.mobile.domain.entities.membership.ErrorType
import com.ralbebex.tms.mobile.domain.entities.transportation.ConfirmationRequestEntity
import com.ralbebex.tms.mobile.domain.entities.transportation.ConfirmationResponseEntity
import com.ralbebex.tms.mobile.domain.entities.transportation.ValidateOtpEntity
import com.ralbebex.tms.mobile.domain.usecases.transportation.GenerateOtpUseCase
import com.ralbebex.tms.mobile.domain.usecases.transportation.ValidateOtpUseCase
import com.ralbebex.tms.mobile.presentation.base.framework.base.BaseViewModel
import com.ralbebex.tms.mobile.presentation.base.models.resources.Resource
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject

class OTPViewModel @Inject constructor(private val generateOtpUseCase: GenerateOtpUseCase,
                                       private val validateOtpUseCase: ValidateOtpUseCase) : BaseViewModel() {

    /**
     * One LiveData per request, so observers of one request never see the other request's states.
     */
    val generateOtpLiveData = MutableLiveData<Resource<ConfirmationResponseEntity>>()
    val validateOtpLiveData = MutableLiveData<Resource<ConfirmationResponseEntity>>()

    fun generateOtp(entity: ConfirmationRequestEntity) {
        // Loading is posted before subscribing, so observers see it before any result can arrive.
        generateOtpLiveData.postValue(Resource.loading(null))
        val disposable = generateOtpUseCase.execute(entity)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    // Only an error without a response counts as a failure
                    if (it.second == null || it.first != null) {
                        // The response wins here. A pair holding both a response and an error
                        // gives success with the response, and a pair holding neither gives
                        // success with null data.
                        generateOtpLiveData.postValue(Resource.success(it.first))
                    } else {
                        // This branch is reached only when the first element is null and the
                        // second is not, so the non-null assertion cannot throw.
                        generateOtpLiveData.postValue(Resource.error(it.second!!, null))
                    }
                }, {
                    // A stream failure becomes an ErrorEntity of type ThrowableError with code 0,
                    // and its message may be null.
                    generateOtpLiveData.postValue(Resource.error(ErrorEntity(ErrorType.ThrowableError, it.message, 0), null))

                })
        addDisposable(disposable)
    }

    fun validateOtp(entity: ValidateOtpEntity) {
        validateOtpLiveData.postValue(Resource.loading(null))
        val disposable = validateOtpUseCase.execute(entity)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    // This check is stricter than the one in generateOtp: any error marks a
                    // failure even when a response is present. For example, a pair with both set
                    // posts an error here but a success there.
                    if (it.second == null) {
                        validateOtpLiveData.postValue(Resource.success(it.first))
                    } else {
                        validateOtpLiveData.postValue(Resource.error(it.second!!, null))
                    }
                }, {
                    validateOtpLiveData.postValue(Resource.error(ErrorEntity(ErrorType.ThrowableError, it.message, 0), null))

                })
        addDisposable(disposable)
    }

}
