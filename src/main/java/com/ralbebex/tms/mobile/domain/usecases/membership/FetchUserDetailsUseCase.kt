/*
 * Fetches user details through the profile management repository and emits a Single pair whose two
 * sides, details and error, are both nullable.
 */
package com.ralbebex.tms.mobile.domain.usecases.membership

import com.ralbebex.tms.mobile.domain.entities.membership.ErrorEntity
import com.ralbebex.tms.mobile.domain.entities.membership.UserDetailsEntity
import com.ralbebex.tms.mobile.domain.framework.SingleUseCase
import com.ralbebex.tms.mobile.domain.repositories.membership.IProfileManagementRepository

import io.reactivex.Single

import kotlin.Pair

class FetchUserDetailsUseCase(private val repo: IProfileManagementRepository) :
    SingleUseCase<Pair<UserDetailsEntity?, ErrorEntity?>> {

    /**
     * Calls fetchUserDetails, not fetchUserAndProfileInfo.
     */
    override fun execute(): Single<Pair<UserDetailsEntity?, ErrorEntity?>> {
        return repo.fetchUserDetails()
    }

}
