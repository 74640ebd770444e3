/*
 * Asks the profile management repository to create a profile and passes on a Single pair of a
 * nullable ActionType and a nullable ErrorEntity.
 */
package com.ralbebex.tms.mobile.domain.usecases.membership

import com.ralbebex.tms.mobile.domain.entities.membership.ActionType
import com.ralbebex.tms.mobile.domain.entities.membership.ErrorEntity
import com.ralbebex.tms.mobile.domain.framework.SingleUseCase
import com.ralbebex.tms.mobile.domain.repositories.membership.IProfileManagementRepository

import io.reactivex.Single

import kotlin.Pair

class CreateProfileUseCase(private val repo: IProfileManagementRepository) :
    SingleUseCase<Pair<ActionType?, ErrorEntity?>> {

    /**
     * No parameter is passed to the repository.
     */
    override fun execute(): Single<Pair<ActionType?, ErrorEntity?>> =
        repo.createProfile()

}
