/*
 * Closes a proof transaction identified by a string through the transportation repository. It
 * returns the same confirmation response type as the photo and signature proof use cases.
 */
package com.ralbebex.tms.mobile.domain.usecases.transportation

import com.ralbebex.tms.mobile.domain.entities.membership.ErrorEntity
import com.ralbebex.tms.mobile.domain.entities.transportation.ConfirmationResponseEntity
import com.ralbebex.tms.mobile.domain.framework.SingleUseCaseWithParameter
import com.ralbebex.tms.mobile.domain.repositories.transportation.ITransportationRepository

import io.reactivex.Single

class CloseProofTransactionUseCase(private val repo: ITransportationRepository) :
    SingleUseCaseWithParameter<Pair<ConfirmationResponseEntity?, ErrorEntity?>, String> {
    /**
     * The string goes through unchecked, so an empty or malformed value is left for the repository
     * to reject or pass on.
     */
    override fun execute(parameter: String): Single<Pair<ConfirmationResponseEntity?, ErrorEntity?>> {
        return repo.closeProofTransaction(parameter)
    }
}
