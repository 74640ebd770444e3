/*
 * Reads the current authorized profile from the profile management repository as a Single whose
 * value type is nullable.
 */
package com.ralbebex.tms.mobile.domain.usecases.membership

import com.ralbebex.tms.mobile.domain.entities.membership.AuthorizedProfileEntity
import com.ralbebex.tms.mobile.domain.framework.SingleUseCase
import com.ralbebex.tms.mobile.domain.repositories.membership.IProfileManagementRepository

import io.reactivex.Single

class GetCurrentAuthorizedProfileUseCase(private val repo: IProfileManagementRepository) :
    SingleUseCase<AuthorizedProfileEntity?> {

    /**
     * Passed straight from the repository without mapping.
     */
    override fun execute(): Single<AuthorizedProfileEntity?> =
        repo.getCurrentAuthorizedProfile()

}
