/*
 * Sends a signature proof, packaged in the same confirmation request entity that photo proofs use,
 * to the transportation repository. It returns a Single of a nullable confirmation response paired
 * with a nullable error.
 */
package com.ralbebex.tms.mobile.domain.usecases.transportation

import com.ralbebex.tms.mobile.domain.entities.membership.ErrorEntity
import com.ralbebex.tms.mobile.domain.entities.transportation.ConfirmationRequestEntity
import com.ralbebex.tms.mobile.domain.entities.transportation.ConfirmationResponseEntity
import com.ralbebex.tms.mobile.domain.framework.SingleUseCaseWithParameter
import com.ralbebex.tms.mobile.domain.repositories.transportation.ITransportationRepository

import io.reactivex.Single

class AddSignatureProofUseCase(private val repo: ITransportationRepository) :
    SingleUseCaseWithParameter<Pair<ConfirmationResponseEntity?, ErrorEntity?>, ConfirmationRequestEntity> {
    /**
     * Because the request type is shared with AddPhotoProofUseCase, the compiler cannot catch a
     * photo request sent here. The route is fixed only by which use case the caller invokes.
     */
    override fun execute(confirmationBody: ConfirmationRequestEntity): Single<Pair<ConfirmationResponseEntity?, ErrorEntity?>> {
        return repo.addSignatureProof(confirmationBody)
    }
}
