/*
 * Fetches the accessorials for a String parameter from the onboarding repository. The result is a
 * Single of a nullable ArrayList of String paired with a nullable ErrorEntity.
 */
package com.ralbebex.tms.mobile.domain.usecases.onboarding

import com.ralbebex.tms.mobile.domain.entities.membership.ErrorEntity
import com.ralbebex.tms.mobile.domain.framework.SingleUseCaseWithParameter
import com.ralbebex.tms.mobile.domain.repositories.onboarding.IOnboardingRepository

import io.reactivex.Single

import java.util.ArrayList

class FetchAccessorialsUsecase(private val repo: IOnboardingRepository) :
    SingleUseCaseWithParameter<Pair<ArrayList<String>?, ErrorEntity?>, String> {

    /**
     * Delegates directly; callers must null-check the list before use.
     */
    override fun execute(parameter: String): Single<Pair<ArrayList<String>?, ErrorEntity?>> {
        return repo.fetchAccessorials(parameter)
    }

}
