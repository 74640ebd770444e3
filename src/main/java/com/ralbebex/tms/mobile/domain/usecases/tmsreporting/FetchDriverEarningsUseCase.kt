/*
 * Wraps the reporting repository's driver-earnings call as a use case that takes a request entity
 * and returns a Single of a nullable response paired with a nullable error.
 */
package com.ralbebex.tms.mobile.domain.usecases.tmsreporting

import com.ralbebex.tms.mobile.domain.entities.membership.ErrorEntity
import com.ralbebex.tms.mobile.domain.entities.tmsreporting.DriverEarningsRequestEntity
import com.ralbebex.tms.mobile.domain.entities.tmsreporting.DriverEarningsResponseEntity
import com.ralbebex.tms.mobile.domain.framework.SingleUseCaseWithParameter
import com.ralbebex.tms.mobile.domain.repositories.tmsreporting.ITmsReportingRepository

import io.reactivex.Single

class FetchDriverEarningsUseCase(private val repo: ITmsReportingRepository) :
    SingleUseCaseWithParameter<Pair<DriverEarningsResponseEntity?, ErrorEntity?>, DriverEarningsRequestEntity> {
    /**
     * The request entity is passed by reference without copying or checks, so whatever the caller
     * built in it reaches the repository exactly as given. No error mapping or retry happens at
     * this layer.
     */
    override fun execute(parameter: DriverEarningsRequestEntity): Single<Pair<DriverEarningsResponseEntity?, ErrorEntity?>> {
        return repo.fetchDriverEarnings(parameter)
    }
}
