/*
 * Validates an OTP by handing a ValidateOtpEntity to the repository and returning its Single of a
 * nullable ConfirmationResponseEntity and a nullable error.
 */
package com.ralbebex.tms.mobile.domain.usecases.transportation

import com.ralbebex.tms.mobile.domain.entities.membership.ErrorEntity
import com.ralbebex.tms.mobile.domain.entities.transportation.ConfirmationResponseEntity
import com.ralbebex.tms.mobile.domain.entities.transportation.ValidateOtpEntity
import com.ralbebex.tms.mobile.domain.framework.SingleUseCaseWithParameter
import com.ralbebex.tms.mobile.domain.repositories.transportation.ITransportationRepository

import io.reactivex.Single

class ValidateOtpUseCase(private val repo: ITransportationRepository) : SingleUseCaseWithParameter<Pair<ConfirmationResponseEntity?, ErrorEntity?>, ValidateOtpEntity> {
    override fun execute(confirmationBody: ValidateOtpEntity): Single<Pair<ConfirmationResponseEntity?, ErrorEntity?>> {
        // The parameter is named confirmationBody here, but it is the single value that execute
        // receives under the SingleUseCaseWithParameter contract, and it reaches the repository
        // unchanged.
        return repo.validateOtp(confirmationBody)
    }
}
