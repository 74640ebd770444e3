/*
 * Fetches user details together with profile info through the profile management repository,
 * emitting a Single pair of a nullable UserDetailsEntity and a nullable ErrorEntity.
 */
package com.ralbebex.tms.mobile.domain.usecases.membership

import com.ralbebex.tms.mobile.domain.entities.membership.ErrorEntity
import com.ralbebex.tms.mobile.domain.entities.membership.UserDetailsEntity
import com.ralbebex.tms.mobile.domain.framework.SingleUseCase
import com.ralbebex.tms.mobile.domain.repositories.membership.IProfileManagementRepository

import io.reactivex.Single

import kotlin.Pair

class FetchUserAndProfileInfoUseCase(private val repo: IProfileManagementRepository) :
    SingleUseCase<Pair<UserDetailsEntity?, ErrorEntity?>> {

    /**
     * Same result type as FetchUserDetailsUseCase, but backed by a different repository call.
     */
    override fun execute(): Single<Pair<UserDetailsEntity?, ErrorEntity?>> {
        return repo.fetchUserAndProfileInfo()
    }

}
