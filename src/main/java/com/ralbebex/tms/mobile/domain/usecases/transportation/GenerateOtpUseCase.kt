/*
 * Wraps the repository's OTP generation call as a use case that takes a ConfirmationRequestEntity.
 * It returns the repository's Single of a nullable ConfirmationResponseEntity and a nullable
 * ErrorEntity as is, with no validation or mapping in between.
 */
package com.ralbebex.tms.mobile.domain.usecases.transportation

import com.ralbebex.tms.mobile.domain.entities.membership.ErrorEntity
import com.ralbebex.tms.mobile.domain.entities.transportation.ConfirmationRequestEntity
import com.ralbebex.tms.mobile.domain.entities.transportation.ConfirmationResponseEntity
import com.ralbebex.tms.mobile.domain.framework.SingleUseCaseWithParameter
import com.ralbebex.tms.mobile.domain.repositories.transportation.ITransportationRepository
import io.reactivex.Single

class GenerateOtpUseCase(private val repo: ITransportationRepository):
    SingleUseCaseWithParameter<Pair<ConfirmationResponseEntity?, ErrorEntity?>, ConfirmationRequestEntity> {

    /**
     * The parameter name differs from the interface's, but Kotlin still treats this as the
     * override, so callers using named arguments must use this name. The request body goes to the
     * repository exactly as given.
     */
    override fun execute(confirmationBody: ConfirmationRequestEntity): Single<Pair<ConfirmationResponseEntity?, ErrorEntity?>> {
        return repo.generateOtp(confirmationBody)
    }
}
