/*
 * Checks a token string through the onboarding repository and returns a Single of a non-null
 * Boolean paired with a nullable ErrorEntity.
 */
package com.ralbebex.tms.mobile.domain.usecases.onboarding

import com.ralbebex.tms.mobile.domain.entities.membership.ErrorEntity
import com.ralbebex.tms.mobile.domain.framework.SingleUseCaseWithParameter
import com.ralbebex.tms.mobile.domain.repositories.onboarding.IOnboardingRepository

import io.reactivex.Single

class ValidateTokenUseCase(private val repo: IOnboardingRepository) :
    SingleUseCaseWithParameter<Pair<Boolean, ErrorEntity?>, String> {

    /**
     * The token is forwarded unchanged, with no trimming or empty check.
     */
    override fun execute(token: String): Single<Pair<Boolean, ErrorEntity?>> {
        return repo.validateToken(token)
    }

}
