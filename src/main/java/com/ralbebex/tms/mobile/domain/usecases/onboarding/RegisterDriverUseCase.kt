/*
 * Registers the user as a driver by passing a String and a DriverRegisterRequestEntity to the
 * onboarding repository. The repository answers with a Single of a nullable DriverInfoEntity and a
 * nullable ErrorEntity.
 */
package com.ralbebex.tms.mobile.domain.usecases.onboarding

import com.ralbebex.tms.mobile.domain.entities.membership.ErrorEntity
import com.ralbebex.tms.mobile.domain.entities.onboarding.DriverInfoEntity
import com.ralbebex.tms.mobile.domain.entities.onboarding.DriverRegisterRequestEntity
import com.ralbebex.tms.mobile.domain.framework.SingleUseCaseWithParameter
import com.ralbebex.tms.mobile.domain.repositories.onboarding.IOnboardingRepository

import io.reactivex.Single

class RegisterDriverUseCase(private val repo: IOnboardingRepository) :
    SingleUseCaseWithParameter<Pair<DriverInfoEntity?, ErrorEntity?>, Pair<String, DriverRegisterRequestEntity>> {

    /**
     * Both parts of the pair travel in one argument, and this class neither reads nor checks them.
     */
    override fun execute(parameter: Pair<String, DriverRegisterRequestEntity>): Single<Pair<DriverInfoEntity?, ErrorEntity?>> {
        return repo.registerAsDriver(parameter)
    }

}
