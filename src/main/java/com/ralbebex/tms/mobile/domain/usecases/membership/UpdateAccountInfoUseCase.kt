/*
 * Exposes the profile management repository's account update as a use case. An AccountEntity goes
 * in, and a Single comes out carrying a nullable ProfileEntity beside a nullable ErrorEntity.
 */
package com.ralbebex.tms.mobile.domain.usecases.membership

import com.ralbebex.tms.mobile.domain.entities.membership.AccountEntity
import com.ralbebex.tms.mobile.domain.entities.membership.ErrorEntity
import com.ralbebex.tms.mobile.domain.entities.membership.ProfileEntity
import com.ralbebex.tms.mobile.domain.framework.SingleUseCaseWithParameter
import com.ralbebex.tms.mobile.domain.repositories.membership.IProfileManagementRepository

import io.reactivex.Single

class UpdateAccountInfoUseCase(private val repo: IProfileManagementRepository) :
    SingleUseCaseWithParameter<Pair<ProfileEntity?, ErrorEntity?>, AccountEntity> {

    /**
     * Delegates directly, with no mapping or checks on the AccountEntity.
     */
    override fun execute(parameter: AccountEntity): Single<Pair<ProfileEntity?, ErrorEntity?>> {
        return repo.updateAccountInfo(parameter)
    }

}
