/*
 * Lists the cached profiles that the profile management repository judges eligible, as a Single
 * list; the filtering happens in the repository, not here.
 */
package com.ralbebex.tms.mobile.domain.usecases.membership

import com.ralbebex.tms.mobile.domain.entities.membership.ProfileEntity
import com.ralbebex.tms.mobile.domain.framework.SingleUseCase
import com.ralbebex.tms.mobile.domain.repositories.membership.IProfileManagementRepository

import io.reactivex.Single

class FetchEligibleCachedProfilesUseCase(private val repo: IProfileManagementRepository) :
    SingleUseCase<List<ProfileEntity>> {

    override fun execute(): Single<List<ProfileEntity>> =
        repo.fetchEligibleCachedProfiles()

}
