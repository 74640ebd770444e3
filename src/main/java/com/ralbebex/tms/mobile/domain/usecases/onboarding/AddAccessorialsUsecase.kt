/*
 * Sends a list of accessorial strings, paired with a String, to the onboarding repository. It
 * reports back through a Single of a non-null Boolean and a nullable ErrorEntity.
 */
package com.ralbebex.tms.mobile.domain.usecases.onboarding

import com.ralbebex.tms.mobile.domain.entities.membership.ErrorEntity
import com.ralbebex.tms.mobile.domain.framework.SingleUseCaseWithParameter
import com.ralbebex.tms.mobile.domain.repositories.onboarding.IOnboardingRepository

import io.reactivex.Single

import java.util.ArrayList

class AddAccessorialsUsecase(private val repo: IOnboardingRepository) :
    SingleUseCaseWithParameter<Pair<Boolean, ErrorEntity?>, Pair<String, ArrayList<String>>> {

    /**
     * The pair goes to the repository as is; the list is neither split off nor copied here.
     */
    override fun execute(parameter: Pair<String, ArrayList<String>>): Single<Pair<Boolean, ErrorEntity?>> {
        return repo.addAccessorials(parameter)
    }

}
