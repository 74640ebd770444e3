/*
 * Triggers a profile fetch through the profile management repository and passes on its Single pair
 * of a nullable ActionType and a nullable ErrorEntity.
 */
package com.ralbebex.tms.mobile.domain.usecases.membership

import com.ralbebex.tms.mobile.domain.entities.membership.ActionType
import com.ralbebex.tms.mobile.domain.entities.membership.ErrorEntity
import com.ralbebex.tms.mobile.domain.framework.SingleUseCase
import com.ralbebex.tms.mobile.domain.repositories.membership.IProfileManagementRepository

import io.reactivex.Single

import kotlin.Pair

class FetchProfilesUseCase(private val repo: IProfileManagementRepository) :
    SingleUseCase<Pair<ActionType?, ErrorEntity?>> {

    /**
     * The result is returned as the repository emits it.
     */
    override fun execute(): Single<Pair<ActionType?, ErrorEntity?>> =
        repo.fetchProfiles()

}
