/*
 * Reads the driver's driving preferences from the transportation repository with no input. It
 * returns a Single of a nullable preference entity paired with a nullable error.
 */
package com.ralbebex.tms.mobile.domain.usecases.transportation

import com.ralbebex.tms.mobile.domain.entities.membership.ErrorEntity
import com.ralbebex.tms.mobile.domain.entities.transportation.DrivingPreferenceEntity
import com.ralbebex.tms.mobile.domain.framework.SingleUseCase
import com.ralbebex.tms.mobile.domain.repositories.transportation.ITransportationRepository

import io.reactivex.Single

class FetchDriverPreferencesUseCase(private val repo: ITransportationRepository) :
    SingleUseCase<Pair<DrivingPreferenceEntity?, ErrorEntity?>> {
    /**
     * The repository's Single is returned directly, with no caching, defaults or mapping added, so
     * a null preference reaches the caller unchanged.
     */
    override fun execute(): Single<Pair<DrivingPreferenceEntity?, ErrorEntity?>> {
        return repo.fetchDriverPreferences()
    }
}
