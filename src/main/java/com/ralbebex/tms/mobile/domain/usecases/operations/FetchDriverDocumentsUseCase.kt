/*
 * Turns a string parameter into a request for driver documents by handing it unchanged to the
 * operations repository. The result comes back as a Single of a nullable document list paired with
 * a nullable error.
 */
package com.ralbebex.tms.mobile.domain.usecases.operations

import com.ralbebex.tms.mobile.domain.entities.membership.ErrorEntity
import com.ralbebex.tms.mobile.domain.entities.operations.DocumentEntity
import com.ralbebex.tms.mobile.domain.framework.SingleUseCaseWithParameter
import com.ralbebex.tms.mobile.domain.repositories.operations.IOperationsRepository

import io.reactivex.Single

class FetchDriverDocumentsUseCase(private val repo: IOperationsRepository) :
    SingleUseCaseWithParameter<Pair<ArrayList<DocumentEntity>?, ErrorEntity?>, String> {
    /**
     * No mapping, validation or scheduling happens here, so any change to the result shape must be
     * made in the repository.
     */
    override fun execute(parameter: String): Single<Pair<ArrayList<DocumentEntity>?, ErrorEntity?>> {
        return repo.fetchDriverDocuments(parameter)
    }
}
