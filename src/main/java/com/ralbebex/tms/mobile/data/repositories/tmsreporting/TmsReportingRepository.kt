/*
 * Fetches driver earnings from the reporting edge service and exposes the result as an RxJava
 * Single. On subscription, fetchDriverEarnings reads the current profile's authorization token and
 * the request fields, then calls the callback-based service. The callback maps either the response
 * or the API error into domain entities and completes the emitter with a Pair. API errors are
 * logged with the endpoint path and service name before they are emitted.
 */
package com.ralbebex.tms.mobile.data.repositories.tmsreporting

import com.quataro.mobile.apiedgeservices.common.APIError
import com.quataro.mobile.apiedgeservices.edgeTmsReporting.APITmsReportingService
import com.quataro.mobile.apiedgeservices.edgeTmsReporting.APITmsReportingService.FetchDriverEarningsCallback
import com.quataro.mobile.apiedgeservices.edgeTmsReporting.models.APIDriverEarningsResponse
import com.quataro.mobile.membership.IMembershipManager
import com.ralbebex.tms.mobile.common.logging.ILoggingManager
import com.ralbebex.tms.mobile.data.extensions.toDriverEarningsResponseEntity
import com.ralbebex.tms.mobile.data.extensions.toErrorEntity
import com.ralbebex.tms.mobile.domain.entities.membership.ErrorEntity
import com.ralbebex.tms.mobile.domain.entities.tmsreporting.DriverEarningsRequestEntity
import com.ralbebex.tms.mobile.domain.entities.tmsreporting.DriverEarningsResponseEntity
import com.ralbebex.tms.mobile.domain.repositories.tmsreporting.ITmsReportingRepository
import io.reactivex.Single
import javax.inject.Singleton

@Singleton
class TmsReportingRepository(
    private val membershipManager: IMembershipManager,
    private val tmsReportingService: APITmsReportingService,
    val loggingManager: ILoggingManager

) : ITmsReportingRepository {

    override fun fetchDriverEarnings(parameter: DriverEarningsRequestEntity): Single<Pair<DriverEarningsResponseEntity?, ErrorEntity?>> {
        val single: Single<Pair<DriverEarningsResponseEntity?, ErrorEntity?>> =
            Single.create { singleSubscriber ->
                val callback: FetchDriverEarningsCallback = object : FetchDriverEarningsCallback {
                    override fun onFetchDriverEarningsResult(
                        apiDriverEarningsResponse: APIDriverEarningsResponse?,
                        apiError: APIError?
                    ) {
                        // Success depends only on apiError being null, so a null response with no
                        // error is emitted as (null, null).
                        if (apiError == null) {
                            val responseEntity = apiDriverEarningsResponse?.toDriverEarningsResponseEntity()
                            val result = Pair(responseEntity, null)
                            singleSubscriber.onSuccess(result)
                        } else {
                            val errorEntity = apiError.toErrorEntity()
                            // A null error message is logged as an empty string.
                            loggingManager.logSomethingWentWrong(
                                errorEntity.message ?: "",
                                errorEntity.responseCode, "api/reports/driver-earnings","tms-reporting"
                            )
                            val result = Pair(null, errorEntity)
                            singleSubscriber.onSuccess(result)
                        }
                    }
                }

                // Requires an authorized profile and non-null start, end and cursor. Otherwise the
                // !! operators throw inside Single.create, which reaches the subscriber through
                // onError rather than as an error pair.
                val authorizationToken =
                    membershipManager.currentAuthorizedProfile?.authorizationToken
                tmsReportingService.fetchDriverEarnings(
                    authorizationHeader = authorizationToken!!,
                    start = parameter.start!!,
                    end = parameter.end!!,
                    cursor = parameter.cursor!!,
                    callback = callback
                )
            }

        // The returned Single is cold, so the service request is sent only when it is subscribed,
        // and again for each subscriber.
        return single
    }
}
