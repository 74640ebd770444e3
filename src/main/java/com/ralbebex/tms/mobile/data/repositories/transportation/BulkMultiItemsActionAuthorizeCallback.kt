/*
 * Runs a bulk action on several itinerary items after profile authorization returns a token. In
 * onAuthorizeProfileResult, the update data is mapped with toAPIUpdateMultiItems and sent with the
 * token to the transportation service's bulkMultiItemsAction. The service answers the trips-info
 * callback given at construction.
 */
package com.ralbebex.tms.mobile.data.repositories.transportation

import com.quataro.mobile.apiedgeservices.edgeTransportation.APITransportationService
import com.quataro.mobile.membership.domain.entities.MembershipAuthorizedProfileEntity
import com.quataro.mobile.membership.domain.entities.MembershipError
import com.quataro.mobile.membership.domain.usecases.ProfileAuthorizationUseCase
import com.ralbebex.tms.mobile.data.extensions.toAPIUpdateMultiItems
import com.ralbebex.tms.mobile.domain.entities.transportation.UpdateMultiItemsEntity

class BulkMultiItemsActionAuthorizeCallback(
    private val repository: TransportationRepository,
    private val data: UpdateMultiItemsEntity,
    private val callback: APITransportationService.RequestTripsInfoCallBack
) : ProfileAuthorizationUseCase.AuthorizeProfileAndRefreshCallback {

    override fun onAuthorizeProfileResult(
        authorizedProfileEntity: MembershipAuthorizedProfileEntity?,
        error: MembershipError?
    ) {
        // When the profile or its token is null, !! throws NullPointerException and the bulk
        // action is not sent, whatever the error argument holds.
        val authorizationToken = authorizedProfileEntity?.authorizationToken!!
        repository.transportationService.bulkMultiItemsAction(
            authorizationToken,
            data.toAPIUpdateMultiItems(),
            callback
        )
    }
}
