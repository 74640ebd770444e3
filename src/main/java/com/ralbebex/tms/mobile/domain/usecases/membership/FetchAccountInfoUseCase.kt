/*
 * Fetches account info for a string key through the profile management repository, returning a
 * Single pair of a nullable account and a nullable error.
 */
package com.ralbebex.tms.mobile.domain.usecases.membership

import com.ralbebex.tms.mobile.domain.entities.membership.AccountEntity
import com.ralbebex.tms.mobile.domain.entities.membership.ErrorEntity
import com.ralbebex.tms.mobile.domain.framework.SingleUseCaseWithParameter
import com.ralbebex.tms.mobile.domain.repositories.membership.IProfileManagementRepository

import io.reactivex.Single

import kotlin.Pair

class FetchAccountInfoUseCase(private val repo: IProfileManagementRepository) :
    SingleUseCaseWithParameter<Pair<AccountEntity?, ErrorEntity?>, String> {

    /**
     * The string goes to getAccountInfo unchanged, and no blank check is made here.
     */
    override fun execute(parameter: String): Single<Pair<AccountEntity?, ErrorEntity?>> {
        return repo.getAccountInfo(parameter)
    }

}
