/*
 * Maps the transportation service's driver list into DriverEntity values and delivers them through
 * an RxJava Single as a Pair of list and error. Unlike the other result callbacks, it does not log
 * failures.
 */
package com.ralbebex.tms.mobile.data.repositories.transportation

import com.quataro.mobile.apiedgeservices.common.APIError
import com.quataro.mobile.apiedgeservices.edgeTransportation.APITransportationService
import com.quataro.mobile.apiedgeservices.edgeTransportation.models.APIDriverProfile
import com.ralbebex.tms.mobile.data.extensions.toErrorEntity
import com.ralbebex.tms.mobile.domain.entities.membership.ErrorEntity
import com.ralbebex.tms.mobile.domain.entities.transportation.DriverEntity
import io.reactivex.SingleEmitter
import kotlin.Pair

class FetchAccountDriversCallback internal constructor(
    private val singleSubscriber: SingleEmitter<Pair<List<DriverEntity>?, ErrorEntity?>>
) : APITransportationService.FetchDriversCallback {
    
    override fun onFetchDriversResult(response: ArrayList<APIDriverProfile>?, apiError: APIError?) {
        // A non-null response wins even if apiError is also set, and an empty response yields an
        // empty list as a success.
        if (response != null) {
            val newList = ArrayList<DriverEntity>()
            for (dp in response) {
                // First and last name are joined with one space, so "Ana" and "Diaz" become "Ana
                // Diaz".
                val driverName = dp.userInfo?.firstName + " " + dp.userInfo?.lastName
                val driverNumber = dp.userInfo?.phone
                val status = dp.profile?.status
                newList.add(DriverEntity(driverName, driverNumber, status))
            }
            singleSubscriber.onSuccess(Pair(newList, null))
        } else {
            val error = apiError?.toErrorEntity()
            // A null response with no apiError emits Pair(null, null).
            singleSubscriber.onSuccess(Pair(null, error))
        }
    }
}
