/*
 * Fetches driver earnings for a request entity, answering with a Single pair of nullable earnings
 * response and nullable ErrorEntity.
 */
package com.ralbebex.tms.mobile.domain.repositories.tmsreporting

import com.ralbebex.tms.mobile.domain.entities.membership.ErrorEntity
import com.ralbebex.tms.mobile.domain.entities.tmsreporting.DriverEarningsRequestEntity
import com.ralbebex.tms.mobile.domain.entities.tmsreporting.DriverEarningsResponseEntity

import io.reactivex.Single

interface ITmsReportingRepository {

    fun fetchDriverEarnings(parameter: DriverEarningsRequestEntity): Single<Pair<DriverEarningsResponseEntity?, ErrorEntity?>>
}
