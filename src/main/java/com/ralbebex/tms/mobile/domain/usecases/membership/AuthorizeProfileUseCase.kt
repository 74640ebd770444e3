/*
 * Authorizes a given profile through the profile management repository and returns the result as a
 * Single pair.
 */
package com.ralbebex.tms.mobile.domain.usecases.membership

import com.ralbebex.tms.mobile.domain.entities.membership.AuthorizedProfileEntity
import com.ralbebex.tms.mobile.domain.entities.membership.ErrorEntity
import com.ralbebex.tms.mobile.domain.entities.membership.ProfileEntity
import com.ralbebex.tms.mobile.domain.framework.SingleUseCaseWithParameter
import com.ralbebex.tms.mobile.domain.repositories.membership.IProfileManagementRepository

import io.reactivex.Single

import kotlin.Pair

class AuthorizeProfileUseCase(private val repo: IProfileManagementRepository) :
    SingleUseCaseWithParameter<Pair<AuthorizedProfileEntity?, ErrorEntity?>, ProfileEntity> {

    /**
     * Both sides of the pair are nullable and this class does not inspect them, so callers decide
     * how to treat an empty or error side.
     */
    override fun execute(parameter: ProfileEntity): Single<Pair<AuthorizedProfileEntity?, ErrorEntity?>> {
        return repo.authorizeProfile(parameter)
    }

}
