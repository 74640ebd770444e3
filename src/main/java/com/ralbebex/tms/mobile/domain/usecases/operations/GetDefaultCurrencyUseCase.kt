/*
 * Exposes the operations repository's default-currency lookup as a use case that takes a Boolean
 * parameter.
 */
package com.ralbebex.tms.mobile.domain.usecases.operations

import com.ralbebex.tms.mobile.domain.entities.membership.ErrorEntity
import com.ralbebex.tms.mobile.domain.framework.SingleUseCaseWithParameter
import com.ralbebex.tms.mobile.domain.repositories.operations.IOperationsRepository

import io.reactivex.Single

class GetDefaultCurrencyUseCase(private val repo: IOperationsRepository) :
    SingleUseCaseWithParameter<Pair<String?, ErrorEntity?>, Boolean> {
    /**
     * The refresh flag is forwarded untouched, and the repository's Single is returned as is, with
     * the currency string and error both nullable.
     */
    override fun execute(refresh: Boolean): Single<Pair<String?, ErrorEntity?>> {
        return repo.getDefaultCurrency(refresh)
    }
}
