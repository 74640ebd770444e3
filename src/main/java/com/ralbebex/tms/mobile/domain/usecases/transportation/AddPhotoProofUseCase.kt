/*
 * Sends a photo proof, packaged in a confirmation request entity, to the transportation
 * repository. It yields a Single of a nullable confirmation response paired with a nullable error,
 * the same types the signature-proof and close-transaction use cases return.
 */
package com.ralbebex.tms.mobile.domain.usecases.transportation

import com.ralbebex.tms.mobile.domain.entities.membership.ErrorEntity
import com.ralbebex.tms.mobile.domain.entities.transportation.ConfirmationRequestEntity
import com.ralbebex.tms.mobile.domain.entities.transportation.ConfirmationResponseEntity
import com.ralbebex.tms.mobile.domain.framework.SingleUseCaseWithParameter
import com.ralbebex.tms.mobile.domain.repositories.transportation.ITransportationRepository

import io.reactivex.Single

class AddPhotoProofUseCase(private val repo: ITransportationRepository) :
    SingleUseCaseWithParameter<Pair<ConfirmationResponseEntity?, ErrorEntity?>, ConfirmationRequestEntity> {
    /**
     * Only the repository method name separates this from AddSignatureProofUseCase. Passing a
     * request here routes it to addPhotoProof, so callers must pick the use case that matches the
     * proof kind.
     */
    override fun execute(confirmationBody: ConfirmationRequestEntity): Single<Pair<ConfirmationResponseEntity?, ErrorEntity?>> {
        return repo.addPhotoProof(confirmationBody)
    }
}
